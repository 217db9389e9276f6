/*
 * Forwards an Animator's start, end and cancel events to the action object, which must be an
 * AnimationCallback; target and trigger are only stored in public fields for callers to read.
 */
package app.media;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimatorStateListener extends AnimatorListenerAdapter {
    public final Object target;
    public final Object action;
    public final Object trigger;

    public AnimatorStateListener(Object target, Object action, View trigger) {
        this.target = target;
        this.action = action;
        this.trigger = trigger;
    }

    /**
     * Each callback casts action at call time, so an action that is not an AnimationCallback
     * throws ClassCastException on the first animator event rather than at construction.
     */
    @Override
    public final void onAnimationCancel(Animator animator) {
        ((AnimationCallback) this.action).onCancel();
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        ((AnimationCallback) this.action).onEnd();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        ((AnimationCallback) this.action).onStart();
    }
}
