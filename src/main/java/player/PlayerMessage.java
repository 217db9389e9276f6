/*
 * Immutable value of three fields set once in the constructor; the class is not final, so
 * TargetMessage reuses it without adding state.
 */
package player;

import com.google.android.gms.internal.clearcut.ErrorCause;

/**
 * A message to the player: a type, a cause and an error code.
 */
public class PlayerMessage {
    public final int type;
    public final ErrorCause cause;
    public final int errorCode;

    public PlayerMessage(int type, ErrorCause cause, int errorCode) {
        this.type = type;
        this.cause = cause;
        this.errorCode = errorCode;
    }
}
