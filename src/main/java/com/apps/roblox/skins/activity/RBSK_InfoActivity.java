/*
 * Shows a screen whose title is set from a string resource, logs one analytics event each time it
 * is created, and lets a back arrow close it the same way the system back key does.
 */
package com.apps.roblox.skins.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import app.skins.AnalyticsLogger;
import app.ui.binding.InfoBinding;

import com.apps.roblox.skins.R;

import base.BaseActivity;

@SuppressLint("SetTextI18n")
public class RBSK_InfoActivity extends BaseActivity {

    InfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setupViews runs, since setupViews reads its title and
        // backArrow views.
        binding = InfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        AnalyticsLogger.INSTANCE.logEvent(RBSK_InfoActivity.this, "info_activity");

        setupViews();
    }

    private void setupViews() {

        binding.title.setText(getResources().getString(R.string.setting_how_use));
        // Back-arrow taps are routed through onBackClick to onBackPressed.
        binding.backArrow.setOnClickListener(this::onBackClick);

    }
    private void onBackClick(View view) {
        onBackPressed();
    }
}
