/*
 * Computes the next length for an array that must grow.
 */
package sizing;

public abstract class Capacity {
    /**
     * Grows by half plus one, and at least to required.
     */
    public static int expand(int oldLength, int required) {
        // Example: oldLength 10 gives 10 + 5 + 1 = 16; with required 20, the result is 20 instead.
        int length = oldLength + (oldLength >> 1) + 1;
        return length < required ? required : length;
    }
}
