/*
 * Shows a single feed item full screen. createIntent serialises a Feed to JSON under KEY_FEED_ITEM
 * together with the deep link origin. handleIntent passes that string and the origin to a
 * FeedItemFragment placed in root_container, and re-reads them on each new intent. A missing or
 * empty value shows a 404 toast and finishes the activity. Back and toolbar up close the screen
 * with a slide-down exit animation.
 */
package com.weldatra.advodroid.deeplinking;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import base.BaseToolbarActivity;

import bindings.BaseFragmentContainerBinding;

import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.util.ui.UIUtil;
import com.weldatra.igec.android.googleplay.R;

import dagger.hilt.android.AndroidEntryPoint;

import feed.FeedItemFragment;

import app.util.JsonUtils;

import toast.Toaster;

import org.apache.commons.lang3.StringUtils;

@AndroidEntryPoint
public class DeepLinkingSingleFeedItemActivity extends BaseToolbarActivity {

    public static final int RESOURCE_ID_SLIDE_DOWN = R.anim.slide_down;
    public static final String KEY_FEED_ITEM = "feed_item";
    public BaseFragmentContainerBinding binding;
    /**
     * The KEY_FEED_ITEM extra holds the whole item as JSON. handleIntent stores it in feedItemId
     * and forwards it unchanged to the fragment.
     */
    public static Intent createIntent(Context context, Feed feedItem, String deepLinkOrigin) {
        Intent intent = new Intent(context, DeepLinkingSingleFeedItemActivity.class);

        intent.putExtra(DeepLinkingSingleFeedItemActivity.KEY_FEED_ITEM, JsonUtils.toJson(feedItem));
        intent.putExtra("deep_link_origin", deepLinkOrigin);
        return intent;
    }

    @Override
    public boolean supportsOverflowMenu() {
        return true;
    }

    /**
     * Raw KEY_FEED_ITEM string from the latest intent handled; null or empty when none was found.
     */
    public String feedItemId;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishWithTransition();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.base_fragment_container);

        Toolbar toolbar = binding.toolbarContainer.toolbar;
        // The toolbar comes from the container layout and is configured only when present.
        // Enabling home-as-up makes the arrow send android.R.id.home to onOptionsItemSelected.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayShowCustomEnabled(false);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        final Intent intent = getIntent();
        // A null intent is treated like a missing item: toast, then finish.
        if (intent != null) {
            handleIntent(intent);
        } else {
            showErrorAndFinish();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Up closes the activity and applies the slide-down transition instead of the default one.
        if(item.getItemId() == android.R.id.home){
            finish();
            finishWithTransition();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved under the same key the intent uses, and skipped when empty.
        if (StringUtils.isNotEmpty(feedItemId)) {
            outState.putString(KEY_FEED_ITEM, feedItemId);
        }
        super.onSaveInstanceState(outState);
    }

    public final void finishWithTransition() {
        // 0 means no enter animation for the screen being revealed, while this one leaves with
        // slide_down. The call takes effect only right after finish or back handling, which is
        // where both callers place it.
        overridePendingTransition(0, RESOURCE_ID_SLIDE_DOWN);
        UIUtil.handleActivityClose(this);

    }

    public final void handleIntent(Intent intent) {
        feedItemId = intent.getStringExtra(KEY_FEED_ITEM);
        if (StringUtils.isNotEmpty(feedItemId)) {
            // The fragment is swapped only while the activity is not destroyed, since a
            // transaction on a destroyed activity's FragmentManager throws IllegalStateException.
            if (!isDestroyed()) {
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.root_container, FeedItemFragment.newInstance(feedItemId,
                                intent.getStringExtra("deep_link_origin")))
                        .commit();
            }
        } else {
            showErrorAndFinish();
        }
    }

    /**
     * Shared by the null-intent and empty-item cases; the toast reuses the API 404 message.
     */
    public final void showErrorAndFinish() {
        Toaster.showToast(R.string.api_404_error);
        finish();
    }
}
