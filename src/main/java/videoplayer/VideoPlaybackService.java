/*
 * A started-only service that plays one URI through MediaPlayer at a time. Each start command
 * first releases any current player. It then either stops the service (for a null intent, the stop
 * action, or missing data) or builds a new player that starts itself once prepared. The end of
 * playback, a player error or a failed data source each call stopSelf, and onDestroy releases the
 * player.
 */
package videoplayer;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import com.weldatra.advodroid.cache.CacheManager;

import java.io.IOException;

import javax.inject.Inject;

import caching.VideoPlaybackCache;
import core.BaseApplication;
import logging.Logger;

/**
 * Keeps a video's sound playing after its screen is left: started with the video's URL as data, stopped with
 * ACTION_STOP (or stopService); ends by itself when the video ends.
 */
public class VideoPlaybackService extends Service {
    public static final String ACTION_STOP = "videoplayer.action.STOP";

    @Inject
    public VideoPlaybackCache videoPlaybackCache;

    @Inject
    public CacheManager cacheManager;

    private MediaPlayer player;

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so the injected fields are set for everything that
        // follows.
        BaseApplication.getAppComponent().injectVideoPlaybackService(this);
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A second start with a new URL replaces the running playback instead of playing alongside
        // it.
        release();
        if (intent == null || ACTION_STOP.equals(intent.getAction()) || intent.getData() == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        player = new MediaPlayer();
        // prepareAsync returns at once; this listener starts playback when preparation finishes.
        player.setOnPreparedListener(MediaPlayer::start);
        player.setOnCompletionListener(mp -> stopSelf());
        player.setOnErrorListener((mp, what, extra) -> {
            stopSelf();
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        });
        try {
            player.setDataSource(this, intent.getData());
            player.prepareAsync();
        } catch (IOException e) {
            Logger.logError(e);
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        release();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Setting the field to null after release makes repeated calls harmless; onStartCommand and
     * onDestroy both call this.
     */
    private void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
