package collect;

import java.util.AbstractList;

/**
 * An unmodifiable list.
 */
public abstract class ItemList extends AbstractList {
    public static final ItemListIterator EMPTY_ITERATOR = new ItemListIterator(new Object[0]);
}
