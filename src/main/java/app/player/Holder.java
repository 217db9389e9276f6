/*
 * Holds one mutable int, zero until set, with no checks on its value.
 */
package app.player;

/**
 * Keeps the player's state.
 */
public final class Holder {
    public int state;
}
