package collect;

import java.util.Map;

/**
 * Takes one value out of a map entry, as ByFunctionOrdering uses it.
 */
public interface EntryMapper {
    Object apply(Map.Entry entry);
}
