/*
 * Relays a held player to a PlayerTarget: invoke passes the holder's state, and handle asks the
 * target to refresh.
 */
package app.player;

import event.ActionHandler;
import event.ListenerEvent;
import common.Listener;
import playback.PlayerTarget;

public final class PlayerCommand implements ActionHandler, ListenerEvent {
    public final Holder player;

    public PlayerCommand(Holder holder) {
        this.player = holder;
    }

    @Override
    public final void invoke(Object obj) {
        ((PlayerTarget) obj).onStateChanged(player.state);
    }

    @Override
    public final void handle(Object obj, Listener listener) {
        PlayerTarget playerTarget = (PlayerTarget) obj;
        // Throws NullPointerException for a null holder before the refresh is requested.
        this.player.getClass();
        playerTarget.onRefresh();
    }
}
