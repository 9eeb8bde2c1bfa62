/*
 * Click listener for the review dialog's first star. The constructor stores the dialog, its
 * Handler, the six intro Runnables, the activity and the view binding. onClick forwards all of
 * them to ReviewDialog.onViewClick, which cancels the pending intro tasks and applies a one-star
 * rating.
 */
package app.review;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import app.ui.binding.ReviewBinding;

public final class ReviewClickListener implements View.OnClickListener {
    public final Runnable showFinalTask;
    public final Runnable starFiveTask;
    public final Runnable starFourTask;
    public final Runnable starOneTask;
    public final Runnable starThreeTask;
    public final Runnable starTwoTask;

    public final Activity activity;
    public final ReviewBinding binding;
    public final ReviewDialog owner;
    public final Handler handler;

    /**
     * The Runnables must be the very instances show() posted on the handler, because
     * removeCallbacks matches them by identity; other objects would leave the intro steps queued.
     */
    public ReviewClickListener(
            final ReviewDialog owner,
            final Handler handler,
            final Runnable starOne,
            final Runnable starTwo,
            final Runnable starThree,
            final Runnable starFour,
            final Runnable starFive,
            final Runnable showFinal,
            final Activity activity,
            final ReviewBinding binding
    ) {
        this.owner = owner;
        this.handler = handler;
        starOneTask = starOne;
        starTwoTask = starTwo;
        starThreeTask = starThree;
        starFourTask = starFour;
        starFiveTask = starFive;
        showFinalTask = showFinal;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        // A second tap on this star clears the rating instead of reselecting it, because
        // selectRating toggles when the value repeats.
        ReviewDialog.onViewClick(
                this.owner,
                this.handler,
                this.starOneTask,
                this.starTwoTask,
                this.starThreeTask,
                this.starFourTask,
                this.starFiveTask,
                this.showFinalTask,
                this.activity,
                this.binding,
                v
        );
    }
}
