/*
 * Callback that receives a KeyEvent and returns a boolean result.
 */
package app.media;

import android.view.KeyEvent;

public interface KeyEventListener {

    boolean onKeyEvent(KeyEvent event);
}
