package player;

import com.google.android.gms.internal.clearcut.r1_2;

/**
 * A message to the player: a type, a cause and an error code.
 */
public class PlayerMessage {
    public final int type;
    public final r1_2 cause;
    public final int errorCode;

    public PlayerMessage(int type, r1_2 cause, int errorCode) {
        this.type = type;
        this.cause = cause;
        this.errorCode = errorCode;
    }
}
