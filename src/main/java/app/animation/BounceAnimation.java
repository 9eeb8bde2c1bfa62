package app.animation;

import android.animation.ObjectAnimator;
import android.view.View;

/** Bounces the view up and down, each bounce lower. */
public class BounceAnimation extends Animation {

    @Override
    protected ObjectAnimator[] animators() {
        float height = target.getResources().getDisplayMetrics().density * 24;
        return new ObjectAnimator[]{ObjectAnimator.ofFloat(target, View.TRANSLATION_Y, 0, 0, -height, 0, -height / 2, 0, 0)};
    }
}
