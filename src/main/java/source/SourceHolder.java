/*
 * One-method interface for anything that can hand out its SourceInfo.
 */
package source;

public interface SourceHolder {
    SourceInfo getSourceInfo();
}
