package collect;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates an array without changing it.
 */
public final class ItemListIterator implements Iterator {
    public final Object[] items;
    public int index;

    public ItemListIterator(Object[] items) {
        this.items = items;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.items.length;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return this.items[this.index++];
    }
}
