/*
 * Callback interface for three player events: a new type, a new state, and a refresh that takes no
 * argument.
 */
package playback;

/**
 * Listens to player events.
 */
public interface PlayerTarget {
    void onTypeChanged(int type);

    void onStateChanged(int state);

    void onRefresh();
}
