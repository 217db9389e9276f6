/*
 * Eagerly maps a list through a Transformer into a new ArrayList, calling apply once per item in
 * source order.
 */
package streams;

import java.util.ArrayList;
import java.util.List;

import codec.Transformer;

public abstract class Observables {
    /**
     * A new list of what transformer makes of each item of source, in order.
     */
    public static List map(Transformer transformer, List source) {
        // Sized to the source up front; an empty source gives an empty list, and a null one throws
        // NullPointerException here.
        ArrayList mapped = new ArrayList(source.size());
        for (Object item : source) {
            mapped.add(transformer.apply(item));
        }
        return mapped;
    }
}
