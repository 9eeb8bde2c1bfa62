package app.animation;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * A property animation of one view.
 */
public abstract class Animation {

    protected View target;

    public void attach(View view) {
        target = view;
    }

    /** The property animators of the attached view, played together. */
    protected abstract ObjectAnimator[] animators();
}
