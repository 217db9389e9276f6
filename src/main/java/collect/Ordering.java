/*
 * Every comparison goes to the wrapped Comparator with the arguments in the same order, so results
 * match exactly; from is the same as the constructor.
 */
package collect;

import java.util.Comparator;

/**
 * A Comparator that compares as the one it was made from.
 */
public final class Ordering implements Comparator {
    public final Comparator comparator;

    public Ordering(Comparator comparator) {
        this.comparator = comparator;
    }

    public static Ordering from(Comparator comparator) {
        return new Ordering(comparator);
    }

    @Override
    public final int compare(Object a, Object b) {
        return this.comparator.compare(a, b);
    }
}
