package com.weldatra.advodroid.ui.common;

import android.content.Intent;
import android.os.Bundle;

import com.weldatra.advodroid.cache.CacheManager;

import javax.inject.Inject;

import api.ProfileService;
import base.BaseActivity;

/**
 * Receives content shared from other apps: keeps it (with its MIME type under "intent_type") for the submit screen,
 * which the main screen opens on resume, and starts the app.
 */
public class ShareIntentBlankActivity extends BaseActivity {
    @Inject
    public ProfileService profileService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle shared = getIntent().getExtras() == null ? new Bundle() : new Bundle(getIntent().getExtras());
        shared.putString("intent_type", getIntent().getType());
        CacheManager.getInstance().setPendingSubmitBundle(shared);
        Intent start = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (start != null) startActivity(start);
        finish();
    }
}
