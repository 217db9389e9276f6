/*
 * Validates both halves of a map entry before it is stored.
 */
package app.gms.api;

public abstract class EntryChecks {
    /**
     * Names the null part of the entry, key first.
     */
    public static void checkNotNull(Object key, Object value) {
        // The key is checked first, so (null, 5) reports "null key in entry: null=5" even when the
        // value is null too.
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }
}
