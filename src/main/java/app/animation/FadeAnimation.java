/*
 * Animates alpha from fully transparent to opaque, so the view starts out invisible when the
 * animation plays.
 */
package app.animation;

import android.animation.ObjectAnimator;
import android.view.View;

/** Fades the view in. */
public class FadeAnimation extends Animation {

    @Override
    protected ObjectAnimator[] animators() {
        return new ObjectAnimator[]{ObjectAnimator.ofFloat(target, View.ALPHA, 0f, 1f)};
    }
}
