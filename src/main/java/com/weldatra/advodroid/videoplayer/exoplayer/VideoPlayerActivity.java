/*
 * Plays the URL from the intent in a VideoView with a MediaController and keeps the playback
 * position across recreation. createIntent supplies the URL and the feed id; without a URL the
 * activity closes at once. On a fresh start with a feed id, the post is marked viewed through the
 * feed repository, and a playback error shows a toast and closes the screen.
 */
package com.weldatra.advodroid.videoplayer.exoplayer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.weldatra.igec.android.googleplay.R;

import javax.inject.Inject;

import app.feed.repository.FeedRepositoryImpl;
import base.BaseActivity;
import bindings.PlayerActivityBinding;
import caching.VideoPlaybackCache;
import logging.Logger;

/** Plays a video post's file full screen with the standard controls; playing it counts as viewing the post. */
public class VideoPlayerActivity extends BaseActivity {
    public static final String EXTRA_VIDEO_URL = "video_url";
    public static final String EXTRA_FEED_ID = "feed_id";
    private static final String STATE_POSITION = "position";

    @Inject
    public VideoPlaybackCache videoPlaybackCache;

    @Inject
    public FeedRepositoryImpl feedRepositoryImpl;

    private PlayerActivityBinding binding;

    public static Intent createIntent(Context context, String videoUrl, String feedId) {
        return new Intent(context, VideoPlayerActivity.class)
                .putExtra(EXTRA_VIDEO_URL, videoUrl)
                .putExtra(EXTRA_FEED_ID, feedId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.player_activity);
        String url = getIntent().getStringExtra(EXTRA_VIDEO_URL);
        // There is nothing to play, so the screen closes before any player setup.
        if (url == null) {
            finish();
            return;
        }
        MediaController controller = new MediaController(this);
        controller.setAnchorView(binding.videoView);
        binding.videoView.setMediaController(controller);
        binding.videoView.setOnErrorListener((player, what, extra) -> {
            Toast.makeText(this, R.string.error_no_video_activity, Toast.LENGTH_SHORT).show();
            finish();
            // Returning true marks the error as handled, so VideoView shows no error dialog of its
            // own next to the toast.
            return true;
        });
        binding.videoView.setVideoURI(Uri.parse(url));
        // A restored instance resumes at the saved position (in milliseconds, or 0 if absent) and
        // does not mark the post as viewed again, so a rotation still counts as one view.
        if (savedInstanceState != null) {
            binding.videoView.seekTo(savedInstanceState.getInt(STATE_POSITION));
        } else {
            String feedId = getIntent().getStringExtra(EXTRA_FEED_ID);
            if (feedId != null) {
                // A failure here is only logged, and playback goes on regardless.
                feedRepositoryImpl.markContentViewed(feedId).subscribe(() -> { }, Logger::logError);
            }
        }
        binding.videoView.start();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // VideoView reports the position in milliseconds, the same unit seekTo takes on restore.
        if (binding != null) outState.putInt(STATE_POSITION, binding.videoView.getCurrentPosition());
    }
}
