/*
 * Holds one View reference, fixed at construction.
 */
package widget;

import android.view.View;

public final class ViewHolder {
    public final View view;

    public ViewHolder(View view) {
        this.view = view;
    }
}
