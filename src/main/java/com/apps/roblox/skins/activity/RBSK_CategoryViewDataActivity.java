/*
 * Shows one skin picked from a list passed in the launching Intent, with its thumbnail, name, view
 * and like counts, a like toggle, a grid of the same list, and an optional native ad and premium
 * button. onCreate runs its setup steps in a fixed order: shared objects are created, then ads,
 * then the Intent extras are read, then the like button, recycler and listeners. Likes are stored
 * locally through LikeManager and posted through SkinApi. A successful reply replaces the current
 * skin in the list and rebuilds the grid. Picking a grid item restarts this activity at that index
 * with the same list.
 */
package com.apps.roblox.skins.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.roblox.skins.R;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ads.InterstitialAdManager;
import ads.NativeAdLoader;

import adapters.SkinAdapter;
import base.BaseActivity;
import likes.LikeManager;
import model.SkinModel;
import app.network.DataLoadError;
import app.prefs.AppPrefs;
import app.prefs.CounterPrefs;
import app.skins.AnalyticsLogger;
import app.skins.SkinApi;
import app.ui.binding.CategoryViewDataBinding;

public class RBSK_CategoryViewDataActivity extends BaseActivity {

    /**
     * Comes from the "skinModelArrayList" extra; the adapter is built on this same list, and a
     * like reply overwrites the entry at position.
     */
    ArrayList<SkinModel> skinModels;
    int position;
    CategoryViewDataBinding binding;
    private LikeManager likeManager;

    /**
     * Read and flipped only in onLikeClicked, after each branch has already updated the stored
     * like and sent its request.
     */
    boolean likeToggled = true;
    /**
     * Cached copy of LikeManager's ids, reloaded after every add or remove and in onResume;
     * onLikeClicked picks its branch from this cache, not a fresh read.
     */
    ArrayList<Integer> likedIds;
    private SkinAdapter adapter;


    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The steps below read binding, so it must be inflated and set first.
        binding = CategoryViewDataBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AnalyticsLogger.INSTANCE.logEvent(RBSK_CategoryViewDataActivity.this, "category_view_data_activity");
        initManagers();
        setupAds();
        bindSkinData();
        setupLikeButton();
        setupRecycler();
        setupClickListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads likes and redraws the grid on each return, so likes changed on other screens
        // show here; adapter already exists because onCreate built it before the first onResume.
        likedIds = likeManager.getLikedIds();
        adapter.refresh(likeManager.getLikeState(), skinModels);
    }

    private void initManagers() {
        // Each shared field on RBSK_PrivacyActivity is created only while still null, so instances
        // made elsewhere are reused; bindSkinData and sendLikeRequest use prefs and skinApi
        // without null checks, so this must run first.
        if (RBSK_PrivacyActivity.interstitialAdManager == null) RBSK_PrivacyActivity.interstitialAdManager = new InterstitialAdManager();

        if (RBSK_PrivacyActivity.nativeAdLoader == null) RBSK_PrivacyActivity.nativeAdLoader = new NativeAdLoader();

        if (RBSK_PrivacyActivity.prefs == null) RBSK_PrivacyActivity.prefs = new AppPrefs(RBSK_CategoryViewDataActivity.this);

        if (RBSK_PrivacyActivity.productStore == null) RBSK_PrivacyActivity.productStore = new CounterPrefs(RBSK_CategoryViewDataActivity.this);

        if (RBSK_PrivacyActivity.skinApi == null) RBSK_PrivacyActivity.skinApi = new SkinApi();
        
        likeManager = new LikeManager(this);
    }

    private void setupAds() {
        try {
            // Ads load only when app ads are on and isPurchasing is false; otherwise the ad
            // container is hidden.
            if (RBSK_PrivacyActivity.prefs.isAppAds() && !RBSK_PrivacyActivity.prefs.isPurchasing()) {
                if (RBSK_PrivacyActivity.nativeAdLoader != null) {
                    try {
                        // requireNonNull throws if no ad id is stored; the inner catch rethrows
                        // and the outer catch logs, so no ad failure escapes onCreate. The shimmer
                        // layout fills the container while loading, and the ad is shown only after
                        // a successful load.
                        RBSK_PrivacyActivity.nativeAdLoader.loadNativeAd(this, Objects.requireNonNull(RBSK_PrivacyActivity.prefs.getNativeAdsThree()), binding.nativeAds, R.layout.ad_shimmer_layout_large, new NativeAdLoader.LoadCallback() {
                            @Override
                            public void onSuccess(String message) {
                                Log.e("CategoryViewDataActivity", "onAdLoaded: " + message);
                                RBSK_PrivacyActivity.nativeAdLoader.showNativeAd(RBSK_CategoryViewDataActivity.this, binding.nativeAds, R.layout.ad_native_google_large, R.layout.ad_native_facebook_large, new NativeAdLoader.ShowCallback() {
                                    @Override
                                    public void onSuccess(String message) {
                                        Log.e("CategoryViewDataActivity", "onAdShowed: " + message);
                                    }

                                    @Override
                                    public void onFailure(String message) {
                                        Log.e("CategoryViewDataActivity", "onAdFailedToShow: " + message);
                                    }
                                });
                            }

                            @Override
                            public void onFailure(String message) {
                                Log.e("CategoryViewDataActivity", "onAdFailed: " + message);
                            }
                        });
                    } catch (Exception e) {
                        Log.e("CategoryViewDataActivity", "aiSetAds: " + e.getMessage());
                        throw new RuntimeException(e);
                    }
                }
            } else {
                binding.nativeAds.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.e("CategoryViewDataActivity", "gsshSetAds: " + e.getMessage());
        }
    }

    @SuppressLint("SetTextI18n")
    private void bindSkinData() {
        // Unchecked cast; a missing extra leaves skinModels null, and the get calls below then
        // throw. A missing "position" defaults to 0.
        skinModels = (ArrayList<SkinModel>) getIntent().getSerializableExtra("skinModelArrayList");
        position = getIntent().getIntExtra("position", 0);

        // The remove-ads button appears only when subscriptions are on and isPurchasing is false.
        if (RBSK_PrivacyActivity.prefs.isAppSubscription() && !RBSK_PrivacyActivity.prefs.isPurchasing()) {
            binding.btnRemoveAds.setVisibility(View.VISIBLE);
            binding.btnRemoveAds.setOnClickListener(this::openPremium);
        } else {
            binding.btnRemoveAds.setVisibility(View.GONE);
        }

        com.bumptech.glide.Glide.with(getApplicationContext()).load(skinModels.get(position).getThumbnail()).into(binding.blImage);
        binding.blTitle.setText(skinModels.get(position).getName());
        // Marquee scrolling only runs on a selected TextView, hence setSelected(true) right after.
        binding.blTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        binding.blTitle.setSelected(true);
        binding.views.setText(skinModels.get(position).getViews());
        binding.likes.setText(skinModels.get(position).getLikes());

        binding.cardNext.setOnClickListener(this::openDownload);
    }

    private void setupRecycler() {
        // The linear manager is replaced a few lines later; only the two-column grid is in effect.
        binding.recyclerviewCategoryViewData.setLayoutManager(new LinearLayoutManager(RBSK_CategoryViewDataActivity.this));
        // reopenAt receives the tapped index; the adapter shares the skinModels reference rather
        // than a copy.
        adapter = new SkinAdapter(RBSK_CategoryViewDataActivity.this, skinModels, this::reopenAt);
        binding.recyclerviewCategoryViewData.setAdapter(adapter);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2, RecyclerView.VERTICAL, false);
        binding.recyclerviewCategoryViewData.setLayoutManager(gridLayoutManager);
    }

    /**
     * Shows the liked drawable only if the current id is stored; otherwise the layout's default
     * icon stays. An exception here is logged and can leave the click listener unset.
     */
    private void setupLikeButton() {
        try {
            likedIds = likeManager.getLikedIds();
            if (likedIds.contains(skinModels.get(position).getId())) {
                binding.iconLike.setImageResource(R.drawable.like);
            }
            binding.iconLike.setOnClickListener(this::onLikeClicked);
        } catch (Exception e) {
            Log.e("CategoryViewDataActivity", "bsSetOnClickListener: " + e.getMessage());
        }
    }

    @SuppressLint("SetTextI18n")
    private void setupClickListeners() {
        binding.title.setText("Skin");
        binding.backArrow.setOnClickListener(this::onBackClicked);
        binding.info.setOnClickListener(this::openInfo);
    }

    /**
     * When the cached list lacks the id, the like is added, the icon set, the ids reloaded and
     * "Like" sent; otherwise the like is removed and "Unlike" sent. Only after that does
     * likeToggled decide whether the nested check runs.
     */
    private void onLikeClicked(View view) {
        if (!likedIds.contains(skinModels.get(position).getId())) {
            likeManager.addLike(skinModels.get(position).getId());
            binding.iconLike.setImageResource(R.drawable.like);
            likedIds = likeManager.getLikedIds();
            sendLikeRequest(skinModels.get(position).getId(), "Like");

            // With likeToggled true the flag just drops to false; with it false and the reloaded
            // ids holding the id, the new like is removed again and the flag reset to true.
            if (likeToggled) {
                likeToggled = false;
            } else if (likedIds.contains(skinModels.get(position).getId())) {
                likeManager.removeLike(skinModels.get(position).getId());
                binding.iconLike.setImageResource(R.drawable.dislike);
                likedIds = likeManager.getLikedIds();
                likeToggled = true;
            } else {
                likeToggled = false;
            }
        } else {
            likeManager.removeLike(skinModels.get(position).getId());
            binding.iconLike.setImageResource(R.drawable.dislike);
            likedIds = likeManager.getLikedIds();
            sendLikeRequest(skinModels.get(position).getId(), "Unlike");

            // With likeToggled true, the like is re-added only if the reloaded ids still hold the
            // id; with it false the flag just becomes true.
            if (likeToggled) {
                if (likedIds.contains(skinModels.get(position).getId())) {
                    likeManager.addLike(skinModels.get(position).getId());
                    binding.iconLike.setImageResource(R.drawable.like);
                    likedIds = likeManager.getLikedIds();
                    likeToggled = false;
                }
            } else {
                likeToggled = true;
            }
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void openInfo(View view) {
        startActivity(new Intent(RBSK_CategoryViewDataActivity.this, RBSK_InfoActivity.class));
    }

    /**
     * The parameter shadows the field. The same list goes back in the Intent, and finish keeps
     * repeated picks from stacking copies of this screen.
     */
    private void reopenAt(int position) {
        Intent intent = new Intent(RBSK_CategoryViewDataActivity.this, RBSK_CategoryViewDataActivity.class);
        intent.putExtra("skinModelArrayList", skinModels);
        intent.putExtra("position", position);
        startActivity(intent);
        finish();
    }

    private void openDownload(View view) {
        Intent intent = new Intent(getApplicationContext(), RBSK_DownloadActivity.class);
        // Hands only the current skin to the download screen, under the "dataObject" key.
        intent.putExtra("dataObject", skinModels.get(position));
        startActivity(intent);
    }

    private void openPremium(View view) {
        startActivity(new Intent(this, RBSK_PremiumActivity.class));
    }

    /**
     * Runs after the local like state has changed; the server reply only refreshes counts and
     * never touches LikeManager.
     */
    private void sendLikeRequest(int id, String likeStatus) {
        RBSK_PrivacyActivity.skinApi.postSkinLikes(RBSK_CategoryViewDataActivity.this, id, likeStatus, new SkinApi.ResponseHandler() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String message = jsonObject.getString("message");
                    // The reply is applied only when its trimmed message equals "success",
                    // ignoring case; any other message leaves the screen as it is.
                    if (message.trim().equalsIgnoreCase("success")) {
                        JSONArray dataArray = jsonObject.getJSONArray("data");
                        // Only the first data element is read; a missing array, element or key
                        // throws JSONException, which is logged and leaves the list and labels
                        // unchanged.
                        JSONObject data = dataArray.getJSONObject(0);

                        int skinId = data.getInt("skin_id");
                        String skinName = data.getString("skin_name");
                        String skinThumbnail = data.getString("skin_thumbnail");
                        String skinBundle = data.getString("skin_bundle");
                        String skinDownloads = data.getString("skin_downloads");
                        String skinLikes = data.getString("skin_likes");
                        String skinViews = data.getString("skin_views");
                        String skinType = data.getString("skin_type");

                        // Writes at the value of position when the reply arrives, building a new
                        // SkinModel from the eight reply fields.
                        skinModels.set(position, new SkinModel(skinId, skinName, skinThumbnail, skinBundle, skinDownloads, skinLikes, skinViews, skinType));

                        binding.views.setText(skinModels.get(position).getViews());
                        binding.likes.setText(skinModels.get(position).getLikes());

                        // Builds a new adapter over the updated list and stores it in adapter, so
                        // the next onResume refreshes that one.
                        setupRecycler();
                    }
                } catch (JSONException e) {
                    Log.e("CategoryViewDataActivity", "response: " + e.getMessage());
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(DataLoadError error) {
                Log.e("CategoryViewDataActivity", "failure: " + error.getMessage());
            }
        });
    }

}
