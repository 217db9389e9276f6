/*
 * Presents an array as a fixed-size list. AbstractList makes add and set throw
 * UnsupportedOperationException, yet writes to the array itself show through. EMPTY is shared by
 * all users.
 */
package collect;

import java.util.AbstractList;

/**
 * An unmodifiable list over an array.
 */
public final class ArrayItemList extends AbstractList {
    public static final ArrayItemList EMPTY = new ArrayItemList(new Object[0]);

    public final Object[] items;

    public ArrayItemList(Object[] items) {
        this.items = items;
    }

    @Override
    public final Object get(int index) {
        return this.items[index];
    }

    @Override
    public final int size() {
        return this.items.length;
    }
}
