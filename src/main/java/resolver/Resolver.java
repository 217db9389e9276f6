/*
 * Single-method interface; callers compare the ints it returns and prefer the highest.
 */
package resolver;

/**
 * Ranks a candidate; a higher rank is preferred.
 */
public interface Resolver {
    int rank(Object candidate);
}
