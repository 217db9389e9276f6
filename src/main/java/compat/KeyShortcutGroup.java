/*
 * Stores the shortcuts without a type, so a reader casts them to Shortcut[] before use.
 */
package compat;

/**
 * A group of keyboard shortcuts; shortcuts holds a Shortcut[].
 */
public final class KeyShortcutGroup {
    public final Object shortcuts;

    public KeyShortcutGroup(Object shortcuts) {
        this.shortcuts = shortcuts;
    }
}
