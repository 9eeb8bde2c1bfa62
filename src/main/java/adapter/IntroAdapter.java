/*
 * Shows the onboarding pages from two parallel string resource arrays: the page at position n
 * takes the nth title and the nth description. The inflated page view is added to the pager and
 * also returned as its key.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.apps.roblox.skins.R;

/** The three onboarding pages. */
public class IntroAdapter extends PagerAdapter {

    /**
     * The page count comes from this array, so DESCRIPTIONS needs at least as many entries or the
     * later pages throw on lookup.
     */
    private static final int[] TITLES = {R.string.intro_title_one, R.string.intro_title_two, R.string.intro_title_three};
    private static final int[] DESCRIPTIONS = {R.string.intro_description_one, R.string.intro_description_two,
            R.string.intro_description_three};

    private final Context context;

    public IntroAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_intro, container, false);
        ((TextView) view.findViewById(R.id.introTitle)).setText(TITLES[position]);
        ((TextView) view.findViewById(R.id.introDescription)).setText(DESCRIPTIONS[position]);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity comparison works because instantiateItem returns the very view it added.
        return view == object;
    }
}
