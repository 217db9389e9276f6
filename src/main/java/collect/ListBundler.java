package collect;

import java.util.Collections;
import java.util.List;

/**
 * of copies the elements into an array, so later changes to list do not show; wrap is only a view,
 * so they do.
 */
public abstract class ListBundler {
    /**
     * An unmodifiable copy of list.
     */
    public static List of(List list) {
        return new ArrayItemList(list.toArray());
    }

    /**
     * list itself, unmodifiable.
     */
    public static List wrap(List list) {
        return Collections.unmodifiableList(list);
    }
}
