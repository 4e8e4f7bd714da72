/*
 * Static setter writing the ImageLoader into an ImageViewerHelper's imageLoader field.
 */
package imageviewer;

import app.image.ImageLoader;

public final class ImageViewerHelper_MembersInjector {
    public static void injectImageLoader(ImageViewerHelper instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
