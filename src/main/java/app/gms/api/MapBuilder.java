/*
 * Accumulates key-value pairs in one flat array, key at index 2i and value at 2i+1, and turns them
 * into an ImmutableArrayMap. The second constructor instead fills the fields that ListenerTask
 * reads from a RegistrationRecord: error holds a Registration, comparator a ListenerHolder, sorted
 * the auto-resolve flag, and entries stays null.
 */
package app.gms.api;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Map;
import java.util.Objects;

import collect.ByFunctionOrdering;
import collect.DuplicateKeyError;
import collect.EntryMapper;
import collect.EntryMappers;
import collect.ImmutableArrayMap;
import collect.Ordering;
import sizing.Capacity;

public final class MapBuilder {

    public Object[] entries;
    public int size;
    public boolean sorted;
    public Object error;
    public ListenerHolder comparator;

    public MapBuilder(int initialCapacity) {
        // Room for initialCapacity pairs; for example 3 gives an array of length 6.
        this.entries = new Object[initialCapacity * 2];
        this.size = 0;
        this.sorted = false;
    }

    public MapBuilder(Registration error, ListenerHolder comparator, int size) {
        this.error = error;
        this.comparator = comparator;
        this.entries = null;
        this.sorted = true;
        this.size = size;
    }

    public final ImmutableArrayMap build() {
        DuplicateKeyError err = (DuplicateKeyError) this.error;
        // A duplicate key already recorded in error stops the build before any work is done.
        if (err != null) throw err.toException();

        int size = this.size;
        Comparator cmp = (Comparator) (Object) this.comparator;

        if (cmp != null) {
            if (this.sorted) {
                // build sets sorted after handing entries to ImmutableArrayMap.create, so this
                // copy keeps the reorder below off an array passed on by an earlier build; put
                // clears sorted whenever it has just allocated a fresh array.
                this.entries = Arrays.copyOf(this.entries, size * 2);
            }
            Object[] e = this.entries;
            Map.Entry[] entryArray = new Map.Entry[size];
            int i = 0;
            while (i < size) {
                int i2 = i * 2;
                // A null key or value among the first size pairs throws NullPointerException here.
                Object k = e[i2]; Objects.requireNonNull(k);
                Object v = e[i2 + 1]; Objects.requireNonNull(v);
                entryArray[i] = new AbstractMap.SimpleImmutableEntry(k, v);
                i++;
            }
            Ordering ordered = Ordering.from(cmp);
            EntryMapper valueOrder = EntryMappers.VALUE;
            // Pairs are ordered by value using the comparator's ordering, then written back into
            // the flat array in that order.
            Arrays.sort(entryArray, 0, size, new ByFunctionOrdering(valueOrder, ordered));
            for (int j = 0; j < size; j++) {
                int j2 = j * 2;
                e[j2]     = entryArray[j].getKey();
                e[j2 + 1] = entryArray[j].getValue();
            }
        }

        this.sorted = true;
        ImmutableArrayMap result = ImmutableArrayMap.create(this.size, this.entries, this);
        DuplicateKeyError check = (DuplicateKeyError) this.error;
        // Read again after create, which receives this builder; a DuplicateKeyError present at
        // this point is thrown instead of returning the map.
        if (check != null) throw check.toException();
        return result;
    }

    public final void put(Object key, Object value) {
        int requiredCapacity = (this.size + 1) * 2;
        // Example: size 2 in a length-4 array needs 6 slots, so the array is grown with
        // Capacity.expand(4, 6) before the third pair is stored.
        if (requiredCapacity > this.entries.length) {
            this.entries = Arrays.copyOf(this.entries, Capacity.expand(this.entries.length, requiredCapacity));
            this.sorted = false;
        }
        EntryChecks.checkNotNull(key, value);
        Object[] e = this.entries;
        int i = this.size;
        e[i * 2]     = key;
        e[i * 2 + 1] = value;
        this.size = i + 1;
    }
}
