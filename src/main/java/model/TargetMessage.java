/*
 * Adds nothing to PlayerMessage: the constructor hands type, cause and error code straight up, so
 * only the class itself tells these messages apart.
 */
package model;

import com.google.android.gms.internal.clearcut.ErrorCause;

import player.PlayerMessage;

/**
 * A PlayerMessage sent to a Controller.
 */
public final class TargetMessage extends PlayerMessage {
    public TargetMessage(int type, ErrorCause cause, int errorCode) {
        super(type, cause, errorCode);
    }
}
