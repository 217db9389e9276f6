/*
 * Records a repeated key with its two values and builds the exception only on request. For key one
 * with values 1 and 3 the message reads "Multiple entries with same key: one=1 and one=3".
 */
package collect;

/**
 * A key given twice, with both of its values.
 */
public final class DuplicateKeyError {
    public final Object key;
    public final Object value1;
    public final Object value2;

    public DuplicateKeyError(Object key, Object value1, Object value2) {
        this.key = key;
        this.value1 = value1;
        this.value2 = value2;
    }

    public final IllegalArgumentException toException() {
        return new IllegalArgumentException("Multiple entries with same key: " + this.key + "=" + this.value1 + " and " + this.key + "=" + this.value2);
    }
}
