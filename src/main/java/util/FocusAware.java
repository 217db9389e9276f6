/*
 * One-method interface that answers a yes-or-no question about a View.
 */
package util;

import android.view.View;

public interface FocusAware {
    boolean test(View view);
}
