/*
 * Serves one banner per ViewPager page. Each page inflates item_banner, Glide loads the banner's
 * image into it, and a click opens the banner's url through a view intent. The inflated view
 * itself is the page key, so instantiateItem, isViewFromObject and destroyItem match pages by
 * identity.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.apps.roblox.skins.R;
import com.bumptech.glide.Glide;

import java.util.List;

import model.AppBanner;

/** Pages of the main screen's banner slider: the banner's image; a click opens its url. */
public class BannerAdapter extends PagerAdapter {

    private final Context context;
    /**
     * The list is held, not copied, so its current size is the page count each time the pager
     * asks.
     */
    private final List<AppBanner> banners;

    public BannerAdapter(Context context, List<AppBanner> banners) {
        this.context = context;
        this.banners = banners;
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        AppBanner banner = banners.get(position);
        // Inflated with attachToRoot false and added by hand below, because a PagerAdapter must
        // add its page to the container itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_banner, container, false);
        ImageView image = view.findViewById(R.id.bannerImage);
        Glide.with(context).load(banner.getBannerImage()).into(image);
        view.setOnClickListener(v -> context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(banner.getBannerUrl()))));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
