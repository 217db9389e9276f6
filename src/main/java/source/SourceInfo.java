/*
 * Immutable reference to a raw List of chunks; the list is stored as given, so its owner can still
 * change it.
 */
package source;

import java.util.List;

/**
 * The chunks a source holds.
 */
public final class SourceInfo {
    public final List source;

    public SourceInfo(List source) {
        this.source = source;
    }
}
