/*
 * Passes a click on to onSafeClick only if at least a second has passed since the last accepted
 * click. For example, if a click is accepted at 5000 ms, a click at 5600 is dropped and one at
 * 6000 passes.
 */
package app.skins;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that ignores clicks coming faster than one a second.
 */
public abstract class DebouncedClickListener implements View.OnClickListener {

    private static final long INTERVAL_MS = 1000;
    private long lastClickTime = 0;

    public abstract void onSafeClick(View v);

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < INTERVAL_MS) return;
        lastClickTime = now;
        onSafeClick(v);
    }
}
