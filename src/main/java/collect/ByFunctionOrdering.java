/*
 * Maps each entry through the EntryMapper, then compares the two results with the Ordering. With
 * EntryMappers.VALUE, entries a=3 and b=1 compare as 3 against 1, so a sorts after b.
 */
package collect;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders entries by what the mapper takes from each.
 */
public final class ByFunctionOrdering implements Comparator<Map.Entry> {
    public final EntryMapper function;
    public final Ordering ordering;

    public ByFunctionOrdering(EntryMapper function, Ordering ordering) {
        this.function = function;
        this.ordering = ordering;
    }

    @Override
    public final int compare(Map.Entry a, Map.Entry b) {
        return this.ordering.compare(this.function.apply(a), this.function.apply(b));
    }
}
