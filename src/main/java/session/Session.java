/*
 * Subclasses fill the shared sourceInfo field in load; the field starts null, so readers need load
 * to have run first.
 */
package session;

import source.SourceInfo;

/**
 * A playback session; load prepares its sourceInfo.
 */
public abstract class Session {
    public SourceInfo sourceInfo;

    /**
     * Sets sourceInfo.
     */
    public abstract void load();
}
