package app.skins;

import android.content.Context;
import android.util.Log;

/**
 * Records the app's analytics events; no analytics service is named by the app, so they go to the log.
 */
public final class AnalyticsLogger {

    public static final AnalyticsLogger INSTANCE = new AnalyticsLogger();

    private AnalyticsLogger() {
    }

    public void logEvent(Context context, String event) {
        Log.i("AnalyticsLogger", context.getClass().getSimpleName() + ": " + event);
    }
}
