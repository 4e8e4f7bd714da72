package imageviewer;

import app.image.ImageLoader;

/** Holds the image loader the graph gives it, for the image viewer. */
public class ImageViewerHelper {
    public ImageLoader imageLoader;
}
