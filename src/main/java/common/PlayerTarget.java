/*
 * Takes PlayerMessages one at a time and can be cleared.
 */
package common;

import player.PlayerMessage;

public interface PlayerTarget {
    void sendMessage(PlayerMessage message);

    void clear();
}
