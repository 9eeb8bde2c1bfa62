/*
 * Wraps one Animation with a duration, 1000 ms by default, and a repeat count, 0 by default. On
 * start it attaches the view, collects the animation's animators and plays them together in an
 * AnimatorSet.
 */
package app.animation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Plays an {@link Animation} on a view: {@code create(type).duration(ms).into(view)} or
 * {@code with(animation).setDuration(ms).setRepeat(n).start(view)}.
 */
public final class ViewAnimator {

    private final Animation animation;
    private long duration = 1000;
    private int repeat;

    private ViewAnimator(Animation animation) {
        this.animation = animation;
    }

    public static ViewAnimator with(Animation animation) {
        return new ViewAnimator(animation);
    }

    public static ViewAnimator create(Class<? extends Animation> type) {
        try {
            // The type needs a public no-argument constructor; reflection failures come back as
            // IllegalArgumentException.
            return new ViewAnimator(type.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public ViewAnimator setDuration(long millis) {
        duration = millis;
        return this;
    }

    public ViewAnimator duration(long millis) {
        return setDuration(millis);
    }

    public ViewAnimator setRepeat(int count) {
        repeat = count;
        return this;
    }

    public void start(View view) {
        // Attaching must come first because animators() builds its animators from the attached
        // view.
        animation.attach(view);
        ObjectAnimator[] animators = animation.animators();
        for (ObjectAnimator animator : animators) {
            // The count means extra runs: with a value of 2, each animator plays three times.
            animator.setRepeatCount(repeat);
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setDuration(duration);
        set.start();
    }

    public void into(View view) {
        start(view);
    }
}
