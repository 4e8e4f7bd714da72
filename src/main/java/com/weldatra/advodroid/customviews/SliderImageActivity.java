/*
 * Shows a pager of full-screen images. The URLs, the starting page and an optional feed id arrive
 * as intent extras filled by createIntent. Each page is a plain ImageView that Glide fills from
 * its URL, created and removed as the pager asks. On first creation only, the pager jumps to the
 * requested page and the repository marks the content viewed.
 */
package com.weldatra.advodroid.customviews;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.igec.android.googleplay.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.feed.repository.FeedRepositoryImpl;
import base.BaseActivity;
import bindings.SliderImageViewBinding;
import logging.Logger;

/**
 * A post's images full screen, swiped one by one, opened at the tapped one; opening it counts as viewing the post.
 */
public class SliderImageActivity extends BaseActivity {
    public static final String EXTRA_IMAGE_URLS = "image_urls";
    public static final String EXTRA_POSITION = "position";
    public static final String EXTRA_FEED_ID = "feed_id";

    @Inject
    public FeedRepositoryImpl feedRepositoryImpl;

    @Inject
    public CacheManager cacheManager;

    /**
     * Fills the three extras that onCreate reads. feedId may be null, in which case the viewed
     * call is skipped.
     */
    public static Intent createIntent(Context context, ArrayList<String> imageUrls, int position, String feedId) {
        return new Intent(context, SliderImageActivity.class)
                .putStringArrayListExtra(EXTRA_IMAGE_URLS, imageUrls)
                .putExtra(EXTRA_POSITION, position)
                .putExtra(EXTRA_FEED_ID, feedId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SliderImageViewBinding binding = DataBindingUtil.setContentView(this, R.layout.slider_image_view);
        List<String> urls = getIntent().getStringArrayListExtra(EXTRA_IMAGE_URLS);
        // A missing list becomes an empty one, so getCount returns 0 and the pager shows no pages
        // instead of failing on a null list.
        binding.imagePager.setAdapter(new ImagesAdapter(urls == null ? new ArrayList<>() : urls));
        // Checking for saved state keeps a re-creation, such as a rotation, from resetting the
        // page or counting the view a second time.
        if (savedInstanceState == null) {
            // This must come after setAdapter, because the pager ignores a page change when it has
            // no adapter. An index past the end lands on the last page: 5 with three images shows
            // page 2.
            binding.imagePager.setCurrentItem(getIntent().getIntExtra(EXTRA_POSITION, 0));
            String feedId = getIntent().getStringExtra(EXTRA_FEED_ID);
            if (feedId != null) {
                feedRepositoryImpl.markContentViewed(feedId).subscribe(() -> { }, Logger::logError);
            }
        }
    }

    /**
     * Each page's ImageView is itself the page key, which is why isViewFromObject compares
     * identities and destroyItem can remove the object directly.
     */
    private static class ImagesAdapter extends PagerAdapter {
        private final List<String> urls;

        ImagesAdapter(List<String> urls) {
            this.urls = urls;
        }

        @Override
        public int getCount() {
            return urls.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            Glide.with(image).load(urls.get(position)).into(image);
            return image;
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
}
