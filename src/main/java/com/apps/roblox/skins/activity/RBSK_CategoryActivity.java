package com.apps.roblox.skins.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.roblox.skins.R;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ads.BannerAdManager;

import adapters.SkinAdapter;
import base.BaseActivity;
import likes.LikeManager;
import model.SkinModel;
import app.network.DataLoadError;
import app.prefs.AppPrefs;
import app.skins.AnalyticsLogger;
import app.skins.SkinApi;
import app.ui.binding.CategoryBinding;

/**
 * Lists one category's skins in a two-column grid, titled by the "getTitle" extra. A tap opens
 * RBSK_CategoryViewDataActivity with the whole list and the tapped position.
 */
public class RBSK_CategoryActivity extends BaseActivity {

    ArrayList<SkinModel> skinModels = new ArrayList<>();
    String title;
    CategoryBinding binding;
    private LikeManager likeManager;
    private SkinAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CategoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AnalyticsLogger.INSTANCE.logEvent(RBSK_CategoryActivity.this, "category_activity");
        // Order matters. Managers come before ads and loading, which read the shared prefs and
        // API. The title is read before loadSkins sends it. The adapter exists before any result
        // arrives.
        initManagers();
        setupAds();
        setupClickListeners();
        setupRecycler();
        loadSkins();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, before any skins arrive. The refresh reads the
        // like state again each time the screen returns to the front.
        adapter.refresh(likeManager.getLikeState(), skinModels);
    }

    private void initManagers() {
        // The shared instances on RBSK_PrivacyActivity are created here only if still null, so
        // this screen works whichever screen set them first.
        if (RBSK_PrivacyActivity.prefs == null) RBSK_PrivacyActivity.prefs = new AppPrefs(RBSK_CategoryActivity.this);

        if (RBSK_PrivacyActivity.skinApi == null) RBSK_PrivacyActivity.skinApi = new SkinApi();

        likeManager = new LikeManager(this);
    }

    private void setupAds() {
        // The banner shows only when ads are on and not purchased; otherwise the banner area is
        // hidden.
        if (RBSK_PrivacyActivity.prefs.isAppAds() && !RBSK_PrivacyActivity.prefs.isPurchasing()) {
            if (RBSK_PrivacyActivity.bannerAdManager == null) RBSK_PrivacyActivity.bannerAdManager = new BannerAdManager();
            // requireNonNull throws if no banner code is stored.
            RBSK_PrivacyActivity.bannerAdManager.showBanner(this, Objects.requireNonNull(RBSK_PrivacyActivity.prefs.getBannerAdsThree()), binding.shimmerLayout, binding.adsFrameLayout, R.layout.ad_banner_shimmer, new BannerAdManager.BannerAdListener() {
                @Override
                public void onLoaded(String message) {
                    Log.e("CategoryActivity", "onAdLoaded: " + message);
                }

                @Override
                public void onFailed(String error) {
                    Log.e("CategoryActivity", "onAdFailed: " + error);
                }

                @Override
                public void onClicked() {

                }

                @Override
                public void onClosed() {

                }
            });
        } else {
            binding.layoutOFBannerAds.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    private void setupClickListeners() {
        // A missing extra gives a null title, which is sent as is to fetchCategorySkins.
        title = getIntent().getStringExtra("getTitle");
        binding.title.setText(title);
        binding.backArrow.setOnClickListener(this::onBackClicked);
        binding.info.setOnClickListener(this::openInfo);
    }

    private void setupRecycler() {
        adapter = new SkinAdapter(RBSK_CategoryActivity.this, skinModels, this::openSkin);
        binding.recyclerviewCategory.setAdapter(adapter);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2, RecyclerView.VERTICAL, false);
        binding.recyclerviewCategory.setLayoutManager(gridLayoutManager);
    }

    private void loadSkins() {
        binding.progressbarCenter.setVisibility(View.VISIBLE);
        binding.dataNotFound.setVisibility(View.GONE);
        RBSK_PrivacyActivity.skinApi.fetchCategorySkins(RBSK_CategoryActivity.this, title, new SkinApi.ResponseHandler() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String message = jsonObject.getString("message");
                    // Any other message, trimmed and compared ignoring case, adds nothing and
                    // leads to "data not found".
                    if (message.trim().equalsIgnoreCase("success")) {
                        JSONArray dataArray = jsonObject.getJSONArray("data");
                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject data = dataArray.getJSONObject(i);

                            int skinId = data.getInt("skin_id");
                            String skinName = data.getString("skin_name");
                            String skinThumbnail = data.getString("skin_thumbnail");
                            String skinBundle = data.getString("skin_bundle");
                            String skinDownloads = data.getString("skin_downloads");
                            String skinLikes = data.getString("skin_likes");
                            String skinViews = data.getString("skin_views");
                            String skinType = data.getString("skin_type");

                            // Skins are appended without clearing the list; a JSON error midway
                            // keeps those already added.
                            skinModels.add(new SkinModel(skinId, skinName, skinThumbnail, skinBundle, skinDownloads, skinLikes, skinViews, skinType));
                        }
                    }
                } catch (JSONException e) {
                    Log.e("CategoryActivity", "response: " + e.getMessage());
                }
                // Success and failure both end in showSkins, which hides the spinner.
                showSkins();
            }

            @Override
            public void onError(DataLoadError error) {
                Log.e("CategoryActivity", "failure: " + error.getMessage());
                showSkins();
            }
        });
    }

    private void showSkins() {
        binding.progressbarCenter.setVisibility(View.GONE);
        if (skinModels.isEmpty()) {
            binding.dataNotFound.setVisibility(View.VISIBLE);
        } else {
            adapter.refresh(likeManager.getLikeState(), skinModels);
        }
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void openInfo(View view) {
        startActivity(new Intent(RBSK_CategoryActivity.this, RBSK_InfoActivity.class));
    }

    private void openSkin(int position) {
        Intent intent = new Intent(RBSK_CategoryActivity.this, RBSK_CategoryViewDataActivity.class);
        // The whole list travels with the tapped index.
        intent.putExtra("skinModelArrayList", skinModels);
        intent.putExtra("position", position);
        startActivity(intent);
    }
}
