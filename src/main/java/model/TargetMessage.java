package model;

import com.google.android.gms.internal.clearcut.r1_2;

import player.PlayerMessage;

/**
 * A PlayerMessage sent to a Controller.
 */
public final class TargetMessage extends PlayerMessage {
    public TargetMessage(int type, r1_2 cause, int errorCode) {
        super(type, cause, errorCode);
    }
}
