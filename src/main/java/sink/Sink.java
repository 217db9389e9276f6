/*
 * One-method interface that receives a new int type value.
 */
package sink;

public interface Sink {
    void setType(int type);
}
