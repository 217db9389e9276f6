/*
 * Takes one untyped target and returns nothing.
 */
package lifecycle;

public interface Acceptor {
    void accept(Object target);
}
