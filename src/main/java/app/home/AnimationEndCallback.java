/*
 * Animation callback whose behaviour is picked by mode. In mode 0 it restarts the
 * AnimatedVectorDrawable held in listener each time an animation ends, so the drawable loops. In
 * any other mode it forwards end events to an Animatable2Compat.AnimationCallback; only mode 1
 * also forwards start events, and other modes pass start events to the base class.
 */
package app.home;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;

public final class AnimationEndCallback extends Animatable2.AnimationCallback {
    public final int mode;
    /**
     * Its type must match mode: an AnimatedVectorDrawable for 0, a compat AnimationCallback for
     * any other value. A mismatch fails with ClassCastException only when the event fires.
     */
    public final Object listener;

    public AnimationEndCallback(int mode, Object listener) {
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        switch (this.mode) {
            case 0:
                // restart the animation so it loops
                super.onAnimationEnd(drawable);
                ((AnimatedVectorDrawable) this.listener).start();
                return;
            default:
                ((androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback) this.listener).onAnimationEnd(drawable);
                return;
        }
    }

    @Override
    public void onAnimationStart(Drawable drawable) {
        switch (this.mode) {
            case 1:
                ((androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback) this.listener).onAnimationStart(drawable);
                return;
            default:
                super.onAnimationStart(drawable);
                return;
        }
    }
}
