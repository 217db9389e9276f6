/*
 * Identity key for a listener: two keys are equal only when they wrap the very same object by
 * reference and have equal tags.
 */
package app.gms.api;

public final class ClientKey {
    public final Object object;
    public final String tag;

    public ClientKey(Object object, String tag) {
        this.object = object;
        this.tag = tag;
    }

    public final String toDebugString() {
        // Example: tag "loc" gives "loc@" followed by the object's identity hash in decimal.
        return this.tag + "@" + System.identityHashCode(this.object);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClientKey)) {
            return false;
        }
        ClientKey other = (ClientKey) obj;
        return this.object == other.object && this.tag.equals(other.tag);
    }

    @Override
    public final int hashCode() {
        // Uses the identity hash just as equals uses ==, so equal keys hash alike; tag must be
        // non-null or hashing throws.
        return this.tag.hashCode() + (System.identityHashCode(this.object) * 31);
    }
}
