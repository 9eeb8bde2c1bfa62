package app.links;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

// Opens a link, shares the app.
public class AppLinkHelper {

    /**
     * Uri.parse does not check the URL; if no app can handle it, startActivity throws.
     */
    public void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public void shareApp(Context context, String title, String description, String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        // Description and URL go on separate lines.
        intent.putExtra(Intent.EXTRA_TEXT, description + "\n" + url);
        context.startActivity(Intent.createChooser(intent, title));
    }
}
