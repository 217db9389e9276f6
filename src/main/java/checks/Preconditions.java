/*
 * Two guards that throw with no message: checkArgument throws IllegalArgumentException and check
 * throws IllegalStateException.
 */
package checks;

public abstract class Preconditions {
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void check(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
