/*
 * On every animation frame, invalidates the parent of the view held by target's ViewHolder so the
 * parent redraws. The holder must be a ViewHolder whose view's parent is a View, or the cast or
 * call fails.
 */
package app.media;

import android.animation.ValueAnimator;
import android.view.View;

import anim.Owner;

import widget.ViewHolder;

public final class InvalidatingAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Owner target;

    public InvalidatingAnimatorUpdateListener(Owner target, View view) {
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ((View) ((ViewHolder) this.target.holder).view
                .getParent()).invalidate();
    }
}
