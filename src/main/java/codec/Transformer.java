/*
 * Maps one object to another without types, so callers cast the result.
 */
package codec;

public interface Transformer {
    Object apply(Object source);
}
