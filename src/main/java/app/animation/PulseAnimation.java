/*
 * Scales the view on both axes from 1 to 1.1 and back; the two animators play together, so the
 * view grows evenly.
 */
package app.animation;

import android.animation.ObjectAnimator;
import android.view.View;

/** Grows the view a little and back. */
public class PulseAnimation extends Animation {

    @Override
    protected ObjectAnimator[] animators() {
        return new ObjectAnimator[]{
                ObjectAnimator.ofFloat(target, View.SCALE_X, 1f, 1.1f, 1f),
                ObjectAnimator.ofFloat(target, View.SCALE_Y, 1f, 1.1f, 1f)};
    }
}
