package slider;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

/** Moves a pager one page every interval while the lifecycle is resumed. */
public class AutoSlider implements LifecycleEventObserver {

    private final ViewPager pager;
    private final Lifecycle lifecycle;
    private final long interval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean smoothScroll;
    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            pager.setCurrentItem(pager.getCurrentItem() + 1, smoothScroll);
            handler.postDelayed(this, interval);
        }
    };

    public AutoSlider(ViewPager pager, Lifecycle lifecycle, long interval) {
        this.pager = pager;
        this.lifecycle = lifecycle;
        this.interval = interval;
    }

    public void start(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
        lifecycle.addObserver(this);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            handler.postDelayed(step, interval);
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            handler.removeCallbacks(step);
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            lifecycle.removeObserver(this);
        }
    }
}
