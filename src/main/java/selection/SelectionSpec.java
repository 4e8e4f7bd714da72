/*
 * Holds one process-wide, mutable set of media picker options. getInstance and get return the same
 * object, and the private constructor allows no other. Its fields are public and plain, so any
 * screen may read or change them. Callbacks and the image loader stay null until assigned.
 * Previews default to a GlideImageLoader-backed adapter.
 */
package selection;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.request.target.Target;
import com.weldatra.advodroid.mediaPicker.stickers.models.StickerModel;

import java.util.ArrayList;
import java.util.List;

import app.image.glide.GlideImageLoader;
import app.mediapicker.callback.MediaResultListener;
import com.weldatra.igec.android.googleplay.R;

/**
 * The media picker's settings for the current pick, shared by its screens.
 */
public final class SelectionSpec {

    public interface OnCheckedListener {
        void onCheck(boolean isChecked);
    }

    public interface EffectsHandler {
        void onEffectsOpened();
    }

    public interface ImageLoader {
        void clearMemoryCache();

        void stickerUsedCallback(String stickerId);
    }

    public interface ImagePreviewPluginAdapter {
        void loadContentInto(Context context, int width, int height, ImageView imageView, Uri uri);

        void loadContent(Context context, int width, int height, ImageView imageView, Uri uri, Target<Drawable> target);
    }

    /**
     * Created eagerly when the class loads, so both accessors always return this one non-null
     * instance.
     */
    private static final SelectionSpec INSTANCE = new SelectionSpec();

    public boolean initialized;
    public int themeId = R.style.AppTheme;
    public int orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    public boolean countable;
    /**
     * The default of 1 makes isSingleSelection true until a caller raises it.
     */
    public int maxSelectable = 1;
    public boolean showOriginal;
    /**
     * Integer.MAX_VALUE means no smaller limit applies until one is set.
     */
    public int originalMaxSize = Integer.MAX_VALUE;
    public boolean autoHideToolbar;
    public boolean effectsEnabled;
    public MediaResultListener resultListener;
    public OnCheckedListener originalListener;
    public EffectsHandler effectsHandler;
    public ImageLoader imageLoader;
    /**
     * Both preview calls delegate to a single GlideImageLoader, which is created together with the
     * spec.
     */
    public ImagePreviewPluginAdapter imagePreviewPluginAdapter = new ImagePreviewPluginAdapter() {
        private final GlideImageLoader loader = new GlideImageLoader();

        @Override
        public void loadContentInto(Context context, int width, int height, ImageView imageView, Uri uri) {
            loader.loadImage(context, width, height, imageView, uri);
        }

        @Override
        public void loadContent(Context context, int width, int height, ImageView imageView, Uri uri, Target<Drawable> target) {
            loader.loadImageTarget(context, width, height, imageView, uri, target);
        }
    };
    /**
     * This list starts empty and is mutable, so every holder of the spec sees changes to it.
     */
    public List<StickerModel> stickers = new ArrayList<>();

    private SelectionSpec() {
    }

    public static SelectionSpec getInstance() {
        return INSTANCE;
    }

    public static SelectionSpec get() {
        return INSTANCE;
    }

    /**
     * True for any value other than unspecified, including values set only by accident.
     */
    public boolean hasOrientation() {
        return orientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    }

    public boolean isSingleSelection() {
        // Only exactly 1 counts as single selection; 0 or 5 do not.
        return maxSelectable == 1;
    }
}
