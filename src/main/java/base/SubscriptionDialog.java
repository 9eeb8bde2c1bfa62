package base;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * The app's message dialogs: the update dialog (Splash) and the exit dialog (Main).
 */
public class SubscriptionDialog {

    // update dialog: the button opens url; a forced update cannot be cancelled
    public void show(Activity activity, Boolean forceUpdate, String url, String title, String description, String button) {
        // A null forceUpdate counts as not forced, so the dialog stays cancelable.
        new MaterialAlertDialogBuilder(activity)
                .setTitle(title)
                .setMessage(description)
                .setCancelable(!Boolean.TRUE.equals(forceUpdate))
                .setPositiveButton(button, (dialog, which) ->
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))))
                .show();
    }

    // exit dialog: positive runs onPositive, negative dismisses
    public void show(Activity activity, int icon, String title, String description, String negative, String positive, Runnable onPositive) {
        new MaterialAlertDialogBuilder(activity)
                .setIcon(icon)
                .setTitle(title)
                .setMessage(description)
                .setNegativeButton(negative, (dialog, which) -> dialog.dismiss())
                .setPositiveButton(positive, (dialog, which) -> onPositive.run())
                .show();
    }
}
