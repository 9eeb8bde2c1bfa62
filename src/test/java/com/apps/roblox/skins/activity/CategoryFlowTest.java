package com.apps.roblox.skins.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.apps.roblox.skins.activity.MainLooperWait.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.roblox.skins.R;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.prefs.AppPrefs;
import app.prefs.CounterPrefs;
import app.skins.SkinApi;
import likes.LikeManager;
import model.SkinModel;
import server.SkinServer;

/** Category list, skin detail with likes, info screen; against the skins server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CategoryFlowTest {

    /**
     * Started in setUp and stopped in tearDown, so each test gets its own server on the fixed port
     * and the next start finds the port free.
     */
    private SkinServer server;
    private Context ctx;

    @Before
    public void setUp() {
        server = SkinServer.start(SkinServer.PORT);
        ctx = RuntimeEnvironment.getApplication();
        AppPrefs prefs = new AppPrefs(ctx);
        // The activities read these static fields, so they are set before any activity is built.
        RBSK_PrivacyActivity.prefs = prefs;
        RBSK_PrivacyActivity.productStore = new CounterPrefs(ctx);
        RBSK_PrivacyActivity.skinApi = new SkinApi();
        // Ads and subscription are off, so no ad layout or premium lock appears in these flows.
        prefs.setAppAds(false);
        prefs.setAppSubscription(false);
        // Marked as already checked, so category buttons start the category screen instead of
        // asking for permissions first.
        prefs.setCheckedPermission(true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void mainButtonListsCategoryAndOpensSkin() {
        RBSK_MainActivity main = Robolectric.buildActivity(RBSK_MainActivity.class).setup().get();
        main.findViewById(R.id.btnBoyShirt).performClick();
        Intent open = started(main, RBSK_CategoryActivity.class);

        RBSK_CategoryActivity category = Robolectric.buildActivity(RBSK_CategoryActivity.class, open).setup().get();
        assertEquals("Boy Shirts", text(category, R.id.title));
        RecyclerView list = category.findViewById(R.id.recyclerviewCategory);
        // findViewHolderForAdapterPosition(1) returns null until row 1 is laid out, so the wait
        // needs a second child as well as the 3 items.
        waitFor(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() > 1);
        assertEquals(View.GONE, category.findViewById(R.id.progressbarCenter).getVisibility());
        assertEquals(View.GONE, category.findViewById(R.id.dataNotFound).getVisibility());
        assertEquals(View.GONE, category.findViewById(R.id.layoutOFBannerAds).getVisibility());
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Green Camo Shirt", ((TextView) second.findViewById(R.id.itemName)).getText().toString());

        second.performClick();
        Intent detailIntent = started(category, RBSK_CategoryViewDataActivity.class);
        // The clicked adapter position and the whole list of 3 go to the detail screen, not just
        // the one skin.
        assertEquals(1, detailIntent.getIntExtra("position", -1));
        @SuppressWarnings("unchecked")
        ArrayList<SkinModel> skins = (ArrayList<SkinModel>) detailIntent.getSerializableExtra("skinModelArrayList");
        assertEquals(3, skins.size());

        RBSK_CategoryViewDataActivity detail =
                Robolectric.buildActivity(RBSK_CategoryViewDataActivity.class, detailIntent).setup().get();
        assertEquals("Green Camo Shirt", text(detail, R.id.blTitle));
        // "Green Camo Shirt" is id 5, so the detail counts must equal the server's numbers for id
        // 5.
        assertEquals(String.valueOf(server.views(5)), text(detail, R.id.views));
        assertEquals(String.valueOf(server.likes(5)), text(detail, R.id.likes));
        assertEquals(3, ((RecyclerView) detail.findViewById(R.id.recyclerviewCategoryViewData)).getAdapter().getItemCount());

        // info screen from the list; back arrows close
        category.findViewById(R.id.info).performClick();
        RBSK_InfoActivity info = Robolectric.buildActivity(RBSK_InfoActivity.class,
                started(category, RBSK_InfoActivity.class)).setup().get();
        assertEquals(info.getString(R.string.setting_how_use), text(info, R.id.title));
        info.findViewById(R.id.backArrow).performClick();
        assertTrue(info.isFinishing());
        category.findViewById(R.id.backArrow).performClick();
        assertTrue(category.isFinishing());
    }

    @Test
    public void emptyOrFailedCategoryShowsDataNotFound() {
        // An empty array from the server and an unknown title must end the same way: not-found
        // shown, spinner hidden, no items.
        server.putCategory("Trending", "[]");
        for (String title : new String[]{"Trending", "No Such Category"}) {
            Intent intent = new Intent(ctx, RBSK_CategoryActivity.class).putExtra("getTitle", title);
            RBSK_CategoryActivity category = Robolectric.buildActivity(RBSK_CategoryActivity.class, intent).setup().get();
            View notFound = category.findViewById(R.id.dataNotFound);
            waitFor(() -> notFound.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, category.findViewById(R.id.progressbarCenter).getVisibility());
            assertEquals(0, ((RecyclerView) category.findViewById(R.id.recyclerviewCategory)).getAdapter().getItemCount());
        }
    }

    @Test
    public void likeThenUnlikeUpdatesServerTextsAndStoredState() {
        RBSK_CategoryViewDataActivity detail = openDetail("Girl Shirts", 0);
        // Read from the server before the click, so the test does not depend on the seeded count.
        int likes = server.likes(1);
        ImageView like = detail.findViewById(R.id.iconLike);

        like.performClick();
        // The server count moves over HTTP, and the text only changes once the answer reaches the
        // main looper, so the wait checks both.
        waitFor(() -> server.likes(1) == likes + 1 && text(detail, R.id.likes).equals(String.valueOf(likes + 1)));
        assertEquals(R.drawable.like, shadowOf(like.getDrawable()).getCreatedFromResId());
        assertTrue(new LikeManager(ctx).getLikedIds().contains(1));
        // a detail opened later shows the stored like
        ImageView again = openDetail("Girl Shirts", 0).findViewById(R.id.iconLike);
        assertEquals(R.drawable.like, shadowOf(again.getDrawable()).getCreatedFromResId());

        // A second click on the same icon toggles the like back: the server count and the stored
        // id both return to their earlier state.
        like.performClick();
        waitFor(() -> server.likes(1) == likes && text(detail, R.id.likes).equals(String.valueOf(likes)));
        assertEquals(R.drawable.dislike, shadowOf(like.getDrawable()).getCreatedFromResId());
        assertFalse(new LikeManager(ctx).getLikedIds().contains(1));
    }

    @Test
    public void nextStartsDownloadWithTheSkin() {
        // Position 2 of "Girl Shirts" is id 3, "Orange Summer Tee".
        RBSK_CategoryViewDataActivity detail = openDetail("Girl Shirts", 2);
        detail.findViewById(R.id.cardNext).performClick();
        SkinModel skin = (SkinModel) started(detail, RBSK_DownloadActivity.class).getSerializableExtra("dataObject");
        assertEquals(3, skin.getId());
        assertEquals("Orange Summer Tee", skin.getName());
    }

    private RBSK_CategoryViewDataActivity openDetail(String title, int position) {
        Intent intent = new Intent(ctx, RBSK_CategoryActivity.class).putExtra("getTitle", title);
        RBSK_CategoryActivity category = Robolectric.buildActivity(RBSK_CategoryActivity.class, intent).setup().get();
        RecyclerView list = category.findViewById(R.id.recyclerviewCategory);
        // Waits until the row at position is a laid-out child; this holds only while all rows up
        // to it fit on screen.
        waitFor(() -> list.getChildCount() > position);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return Robolectric.buildActivity(RBSK_CategoryViewDataActivity.class,
                started(category, RBSK_CategoryViewDataActivity.class)).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Intent started(Activity activity, Class<?> target) {
        // getNextStartedActivity removes the intent from the queue, so each start can be read
        // once. A null here fails at getComponent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(target.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
