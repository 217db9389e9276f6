package collect;

import java.util.Map;

/**
 * VALUE maps each entry to its value by method reference.
 */
public abstract class EntryMappers {
    public static final EntryMapper VALUE = Map.Entry::getValue;
}
