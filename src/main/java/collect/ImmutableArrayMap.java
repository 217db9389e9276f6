/*
 * create fills a LinkedHashMap from a flat key/value array, so iteration follows insertion order.
 * The constructor wraps the map in an unmodifiable view, whose entrySet entries reject setValue.
 */
package collect;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.gms.api.MapBuilder;

/**
 * An unmodifiable map that keeps insertion order.
 */
public final class ImmutableArrayMap extends AbstractMap {
    public final Map map;

    public ImmutableArrayMap(Map map) {
        this.map = Collections.unmodifiableMap(map);
    }

    /**
     * Reads size pairs from the flat key/value array. A repeated key is recorded on the builder as
     * a DuplicateKeyError and ends the reading.
     */
    public static ImmutableArrayMap create(int size, Object[] entries, MapBuilder builder) {
        LinkedHashMap map = new LinkedHashMap();
        for (int i = 0; i < size; i++) {
            Object key = entries[i * 2];
            Object value = entries[i * 2 + 1];
            // put has already replaced the value when a repeat is seen. Size 3 over
            // one,1,two,2,one,3 records key one with values 1 and 3 and returns {one=3, two=2}.
            // entries needs at least 2*size elements.
            Object previous = map.put(key, value);
            if (previous != null) {
                builder.error = new DuplicateKeyError(key, previous, value);
                break;
            }
        }
        return new ImmutableArrayMap(map);
    }

    @Override
    public final Set entrySet() {
        return this.map.entrySet();
    }
}
