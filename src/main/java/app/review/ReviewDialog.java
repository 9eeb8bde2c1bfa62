/*
 * Builds and shows a five-star rating dialog and acts on the choice. show() fills arrays of
 * per-rating texts and emoji indexed 0–5 and inflates the layout. It then posts an intro on a
 * Handler that fills the stars one by one, preselects rating 4 and bounces star five. A star tap
 * cancels the pending intro steps and hands its value to selectRating, which redraws stars, texts
 * and the submit button and records selectedRating. On submit, ratings up to 3 open a feedback box
 * and then send its text, higher ratings log an event and open the store page, and both mark the
 * app reviewed.
 */
package app.review;

import app.animation.BounceAnimation;
import app.animation.FadeAnimation;
import app.animation.ViewAnimator;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.prefs.AppPrefs;
import app.skins.AnalyticsLogger;
import app.skins.SkinApi;
import app.ui.binding.ReviewBinding;

import com.apps.roblox.skins.R;
import com.apps.roblox.skins.activity.RBSK_PrivacyActivity;

import java.util.Objects;

import app.links.AppLinkHelper;

public class ReviewDialog {
    /**
     * Starts at 11, which no star produces, so the first tap on any star selects it instead of
     * clearing it; onSubmitClick splits on this value at 3.
     */
    private int selectedRating = 11;
    /**
     * Indexed by rating: 0 for the initial or cleared state and 1–5 for the stars. All three
     * arrays are filled by show(), so selectRating depends on show() having run first.
     */
    private String[] ratingTitles;
    private String[] ratingMessages;
    private int[] ratingEmojis;

    /**
     * Applies a tapped rating. It toggles the value against selectedRating and enables or dims the
     * submit button. It then sets the emoji, title, message and star images for the resulting
     * value and hides the feedback box for anything outside 1–3.
     */
    private void selectRating(Context context, ReviewBinding binding, int rating) {
        // tapping the already selected star clears the rating
        if (this.selectedRating == rating) {
            // The cleared state: 45 is above 3 and matches no star, so the next tap selects again,
            // while the local 11 falls to the reset branch below. Example: tapping 2 and then 2
            // again leaves all stars empty, shows the index 0 texts and disables the button.
            this.selectedRating = 45;
            rating = 11;
            binding.submitButton.setAlpha(0.5f);
            binding.submitButton.setEnabled(false);
        } else {
            binding.submitButton.setAlpha(1.0f);
            binding.submitButton.setEnabled(true);
            this.selectedRating = rating;
        }

        Drawable starEmpty = ContextCompat.getDrawable(context, R.drawable.rv_ic_star_unfill);
        Drawable starFull = ContextCompat.getDrawable(context, R.drawable.rv_ic_star_fill);

        // The 1–3 branches set only the first three stars; the block after this chain empties
        // stars four and five for them.
        if (rating == 1) {
            binding.emojiImage.setImageResource(this.ratingEmojis[1]);
            binding.titleText.setText(this.ratingTitles[1]);
            binding.messageText.setText(this.ratingMessages[1]);
            binding.starOne.setImageDrawable(starFull);
            binding.starTwo.setImageDrawable(starEmpty);
            binding.starThree.setImageDrawable(starEmpty);
        } else if (rating == 2) {
            binding.emojiImage.setImageResource(this.ratingEmojis[2]);
            binding.titleText.setText(this.ratingTitles[2]);
            binding.messageText.setText(this.ratingMessages[2]);
            binding.starOne.setImageDrawable(starFull);
            binding.starTwo.setImageDrawable(starFull);
            binding.starThree.setImageDrawable(starEmpty);
        } else if (rating == 3) {
            binding.emojiImage.setImageResource(this.ratingEmojis[3]);
            binding.titleText.setText(this.ratingTitles[3]);
            binding.messageText.setText(this.ratingMessages[3]);
            binding.starOne.setImageDrawable(starFull);
            binding.starTwo.setImageDrawable(starFull);
            binding.starThree.setImageDrawable(starFull);
        } else if (rating == 4) {
            binding.emojiImage.setImageResource(this.ratingEmojis[4]);
            binding.titleText.setText(this.ratingTitles[4]);
            binding.messageText.setText(this.ratingMessages[4]);
            binding.starOne.setImageDrawable(starFull);
            binding.starTwo.setImageDrawable(starFull);
            binding.starThree.setImageDrawable(starFull);
            binding.starFour.setImageDrawable(starFull);
            binding.starFive.setImageDrawable(starEmpty);
        } else if (rating == 5) {
            binding.emojiImage.setImageResource(this.ratingEmojis[5]);
            binding.titleText.setText(this.ratingTitles[5]);
            binding.messageText.setText(this.ratingMessages[5]);
            binding.starOne.setImageDrawable(starFull);
            binding.starTwo.setImageDrawable(starFull);
            binding.starThree.setImageDrawable(starFull);
            binding.starFour.setImageDrawable(starFull);
            binding.starFive.setImageDrawable(starFull);
        } else {
            binding.titleText.setText(this.ratingTitles[0]);
            binding.messageText.setText(this.ratingMessages[0]);
            binding.emojiImage.setImageResource(this.ratingEmojis[0]);
            binding.starOne.setImageDrawable(starEmpty);
            binding.starTwo.setImageDrawable(starEmpty);
            binding.starThree.setImageDrawable(starEmpty);
            binding.starFour.setImageDrawable(starEmpty);
            binding.starFive.setImageDrawable(starEmpty);
        }

        // For 1–3 the feedback box and the button label stay as they are, so a box opened by an
        // earlier submit stays open while the user switches among 1–3. Any other value hides the
        // box and restores the rate label, for example moving from 2 to 5 after opening it.
        if (rating >= 1 && rating <= 3) {
            binding.starFour.setImageDrawable(starEmpty);
            binding.starFive.setImageDrawable(starEmpty);
        } else {
            binding.feedbackLayout.setVisibility(View.GONE);
            binding.submitButton.setText(R.string.rv_btn_rate);
        }

    }

    /**
     * Static entry point that ReviewClickListener uses to reach the private selectOneStar; every
     * argument is passed through unchanged.
     */
    public static void onViewClick(ReviewDialog owner, Handler handler, Runnable starOne, Runnable starTwo, Runnable starThree, Runnable starFour, Runnable starFive, Runnable showFinal, Activity activity, ReviewBinding binding, View v) {
        owner.selectOneStar(handler, starOne, starTwo, starThree, starFour, starFive, showFinal, activity, binding, v);
    }

    /**
     * Removes any still-queued posts of the six intro Runnables; removeCallbacks matches by
     * instance, so these must be the objects show() posted. Steps that already ran are not undone.
     * For example, a tap at 1000 ms drops only the star four, star five and final steps, and
     * selectRating then redraws every star itself.
     */
    private void cancelPending(
            Handler handler,
            Runnable starOne,
            Runnable starTwo,
            Runnable starThree,
            Runnable starFour,
            Runnable starFive,
            Runnable showFinal
    ) {
        handler.removeCallbacks(starOne);
        handler.removeCallbacks(starTwo);
        handler.removeCallbacks(starThree);
        handler.removeCallbacks(starFour);
        handler.removeCallbacks(starFive);
        handler.removeCallbacks(showFinal);
    }

    private void selectOneStar(
            Handler handler,
            Runnable starOne,
            Runnable starTwo,
            Runnable starThree,
            Runnable starFour,
            Runnable starFive,
            Runnable showFinal,
            Activity activity,
            ReviewBinding binding,
            View v
    ) {
        // Cancelling first keeps a later intro step from overriding the tap, such as the 2200 ms
        // step that would otherwise select rating 4.
        this.cancelPending(handler, starOne, starTwo, starThree, starFour, starFive, showFinal);
        this.selectRating(activity, binding, 1);

    }

    private void selectTwoStars(
            Handler handler,
            Runnable starOne,
            Runnable starTwo,
            Runnable starThree,
            Runnable starFour,
            Runnable starFive,
            Runnable showFinal,
            Activity activity,
            ReviewBinding binding,
            View v
    ) {
        this.cancelPending(handler, starOne, starTwo, starThree, starFour, starFive, showFinal);
        this.selectRating(activity, binding, 2);
    }

    private void selectThreeStars(
            Handler handler,
            Runnable starOne,
            Runnable starTwo,
            Runnable starThree,
            Runnable starFour,
            Runnable starFive,
            Runnable showFinal,
            Activity activity,
            ReviewBinding binding,
            View v
    ) {
        this.cancelPending(handler, starOne, starTwo, starThree, starFour, starFive, showFinal);
        this.selectRating(activity, binding, 3);
    }

    private void selectFourStars(
            Handler handler,
            Runnable starOne,
            Runnable starTwo,
            Runnable starThree,
            Runnable starFour,
            Runnable starFive,
            Runnable showFinal,
            Activity activity,
            ReviewBinding binding,
            View v
    ) {
        this.cancelPending(handler, starOne, starTwo, starThree, starFour, starFive, showFinal);
        this.selectRating(activity, binding, 4);
    }

    private void selectFiveStars(
            Handler handler,
            Runnable starOne,
            Runnable starTwo,
            Runnable starThree,
            Runnable starFour,
            Runnable starFive,
            Runnable showFinal,
            Activity activity,
            ReviewBinding binding,
            View v
    ) {
        this.cancelPending(handler, starOne, starTwo, starThree, starFour, starFive, showFinal);
        this.selectRating(activity, binding, 5);
    }

    /**
     * Intro step for one star: it shows the filled drawable and runs an 800 ms fade on that view;
     * animateStar2 to animateStar5 do the same for the other stars.
     */
    private static void animateStar1(ReviewBinding binding, Drawable drawable) {
        binding.starOne.setImageDrawable(drawable);
        ViewAnimator.create(FadeAnimation.class).duration(800L).into(binding.starOne);
    }

    private static void animateStar2(ReviewBinding binding, Drawable drawable) {
        binding.starTwo.setImageDrawable(drawable);
        ViewAnimator.create(FadeAnimation.class).duration(800L).into(binding.starTwo);
    }

    private static void animateStar3(ReviewBinding binding, Drawable drawable) {
        binding.starThree.setImageDrawable(drawable);
        ViewAnimator.create(FadeAnimation.class).duration(800L).into(binding.starThree);

    }

    private static void animateStar4(ReviewBinding binding, Drawable drawable) {
        binding.starFour.setImageDrawable(drawable);
        ViewAnimator.create(FadeAnimation.class).duration(800L).into(binding.starFour);
    }

    private static void animateStar5(ReviewBinding binding, Drawable drawable) {
        binding.starFive.setImageDrawable(drawable);
        ViewAnimator.create(FadeAnimation.class).duration(800L).into(binding.starFive);

    }

    /**
     * Handles submit in two stages for ratings up to 3. The first press reveals the feedback box
     * and relabels the button without closing the dialog, and a later press sends the text. Higher
     * ratings go straight to the store page.
     */
    private void onSubmitClick(Activity activity,ReviewBinding binding,Dialog dialog,View v) {
        // prefs is a static field on RBSK_PrivacyActivity; it is created here while still null so
        // that both branches can call setReviewed.
        if (RBSK_PrivacyActivity.prefs == null) {
            RBSK_PrivacyActivity.prefs = new AppPrefs(activity);
        }

        // selectedRating only ever holds 11, 45 or 1–5, so this branch means a rating of 1–3; the
        // else branch could also see 11 or 45, but submit is disabled in both of those states.
        if (this.selectedRating <= 3) {
            if (binding.feedbackLayout.getVisibility() != View.VISIBLE) {
                binding.feedbackLayout.setVisibility(View.VISIBLE);
                binding.submitButton.setText(activity.getString(R.string.rv_send_feedback));
                return;
            }

            Editable feedback = binding.feedbackInput.getText();
            Objects.requireNonNull(feedback);
            // An empty box shows a toast and returns, keeping the dialog open for another try.
            if (feedback.toString().isEmpty()) {
                Toast.makeText(activity, R.string.rv_feedback_enter_txt, Toast.LENGTH_SHORT).show();
                return;
            }

            SkinApi api = new SkinApi();
            feedback = binding.feedbackInput.getText();
            Objects.requireNonNull(feedback);
            // ReviewCallback only logs the reply, so the thanks toast and the reviewed flag below
            // follow right after the request starts, whatever its outcome.
            api.sendFeedback(activity, feedback.toString(),
                    "en",
                    new ReviewCallback(this)
            );
            Toast.makeText(activity, R.string.rv_feedback_thanks, Toast.LENGTH_SHORT).show();
            RBSK_PrivacyActivity.prefs.setReviewed(Boolean.TRUE);
        } else {
            // In practice this handles ratings 4 and 5: it logs the success event and records the
            // review before opening the store listing.
            AnalyticsLogger.INSTANCE.logEvent(activity, "dialog_review_success");
            RBSK_PrivacyActivity.prefs.setReviewed(Boolean.TRUE);
            new AppLinkHelper().openUrl(activity, "http://play.google.com/store/apps/details?id=com.apps.roblox.skins");
        }

        // Reached only after feedback was sent or the store link was opened; the early returns
        // above leave the dialog showing.
        dialog.dismiss();

    }

    /**
     * Last intro step, at 2200 ms. selectRating(4) fills four stars, sets selectedRating to 4 and
     * enables submit, and then star five, still empty, bounces for 2000 ms.
     */
    private void showFinalStarAnimation(Activity activity, ReviewBinding binding) {
        this.selectRating(activity, binding, 4);
        ViewAnimator.create(BounceAnimation.class).duration(2000L).into(binding.starFive);
    }

    @SuppressLint({"SetTextI18n"})
    public void show(Activity activity) {

        // Six entries, so index 5 exists; ratings 1–3 share one title and 4–5 share another, and
        // ratingMessages follows the same split.
        this.ratingTitles = new String[]{
                activity.getString(R.string.rv_rate_your_experience),
                activity.getString(R.string.rv_oh_no),
                activity.getString(R.string.rv_oh_no),
                activity.getString(R.string.rv_oh_no),
                activity.getString(R.string.rv_we_like_you_too),
                activity.getString(R.string.rv_we_like_you_too),
        };

        this.ratingMessages = new String[]{
                activity.getString(R.string.rv_rate_your_experience_to_help_us_improve),
                activity.getString(R.string.rv_please_leave_us_some_feedback),
                activity.getString(R.string.rv_please_leave_us_some_feedback),
                activity.getString(R.string.rv_please_leave_us_some_feedback),
                activity.getString(R.string.rv_thanks_for_your_feedback),
                activity.getString(R.string.rv_thanks_for_your_feedback),
        };

        // One emoji per index from 0 to 5, so unlike the texts every rating gets its own image.
        this.ratingEmojis = new int[]{
                R.drawable.rv_ic_emoji_0,
                R.drawable.rv_ic_emoji_01,
                R.drawable.rv_ic_emoji_02,
                R.drawable.rv_ic_emoji_03,
                R.drawable.rv_ic_emoji_04,
                R.drawable.rv_ic_emoji_05,
        };

        ReviewBinding binding = ReviewBinding.inflate(LayoutInflater.from(activity));
        Dialog dialog = new Dialog(activity, R.style.RVTheme_Dialog);

        // Window features must be requested before content is set, so this runs ahead of
        // setContentView below.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // A transparent background at match-parent size lets the inflated layout fill the screen
        // and supply everything that is drawn.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        Drawable starFull = ContextCompat.getDrawable(activity, R.drawable.rv_ic_star_fill);
        binding.titleText.setText(this.ratingTitles[0]);
        binding.messageText.setText(this.ratingMessages[0]);
        // Submit starts disabled and dimmed until selectRating enables it for a chosen star.
        binding.submitButton.setEnabled(false);
        binding.submitButton.setAlpha(0.5f);
        Editable initialText = binding.feedbackInput.getText();
        Objects.requireNonNull(initialText);
        // The counter is computed from the existing text, for example 0/500 when the box starts
        // empty.
        binding.counterText.setText(initialText.toString().length() + "/500");
        binding.feedbackInput.addTextChangedListener(new TextWatcher() {
            @SuppressLint({"SetTextI18n"})
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Editable current = binding.feedbackInput.getText();
                Objects.requireNonNull(current);
                // Up to 500 characters the counter shows the new length. Beyond that a toast
                // appears and the counter keeps its previous value, while the text itself stays as
                // typed.
                if (current.toString().length() <= 500) {
                    binding.counterText.setText(binding.feedbackInput.getText().toString().length() + "/500");
                } else {
                    Toast.makeText(activity, activity.getString(R.string.rv_str_toast_feedback_txt_limit), Toast.LENGTH_SHORT).show();
                }

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
        // The no-argument Handler binds to the calling thread's Looper, so show() must run on a
        // thread that has one, normally the UI thread.
        Handler handler = new Handler();
        // Each step is kept in a variable because the same instances are posted here and later
        // reach cancelPending through the star listeners.
        Runnable star1 = () -> animateStar1(binding, starFull);
        Runnable star2 = () -> animateStar2(binding, starFull);
        Runnable star3 = () -> animateStar3(binding, starFull);
        Runnable star4 = () -> animateStar4(binding, starFull);
        Runnable star5 = () -> animateStar5(binding, starFull);
        Runnable showFinal = () -> showFinalStarAnimation(activity, binding);

        // Stars fill 300 ms apart, from 300 to 1500 ms. Each fade lasts 800 ms, so the last one
        // ends at 2300 ms, just after the 2200 ms final step starts its bounce.
        handler.postDelayed(star1, 300);
        handler.postDelayed(star2, 600);
        handler.postDelayed(star3, 900);
        handler.postDelayed(star4, 1200);
        handler.postDelayed(star5, 1500);
        handler.postDelayed(showFinal, 2200);

        dialog.setContentView(binding.getRoot());
        // Star one goes through ReviewClickListener and onViewClick to selectOneStar, while the
        // other stars call their select method directly; every path cancels the intro and then
        // calls selectRating.
        binding.starOne.setOnClickListener(new ReviewClickListener(this, handler, star1, star2, star3, star4, star5, showFinal, activity, binding));
        binding.starTwo.setOnClickListener((View v) -> selectTwoStars(handler, star1, star2, star3, star4, star5, showFinal, activity, binding, v));
        binding.starThree.setOnClickListener((View v) -> selectThreeStars(handler, star1, star2, star3, star4, star5, showFinal, activity, binding, v));
        binding.starFour.setOnClickListener((View v) -> selectFourStars(handler, star1, star2, star3, star4, star5, showFinal, activity, binding, v));
        binding.starFive.setOnClickListener((View v) -> selectFiveStars(handler, star1, star2, star3, star4, star5, showFinal, activity, binding, v));
        binding.submitButton.setOnClickListener((View v) -> this.onSubmitClick(activity, binding, dialog, v));
        dialog.show();
    }
}
