/*
 * Builds the file paths of a program's images and deletes them. The wallpaper and blurred
 * wallpaper live under filesDir/programs/<programId>. Other images live under programs/<programId>
 * in the external cache directory, or in the internal cache when that is unavailable. No method
 * here creates a directory.
 */
package common;

import android.content.Context;

import java.io.File;

/**
 * Program images: wallpapers in the program directory (internal storage), other images in the program's external
 * cache directory.
 */
public final class ImageStorage {
    private ImageStorage() {
    }

    public static File programDir(Context context, String programId) {
        return new File(new File(context.getFilesDir(), "programs"), programId);
    }

    public static String wallpaperFileName() {
        return "wallpaper.png";
    }

    public static String blurredWallpaperFileName() {
        return "wallpaper_blurred.png";
    }

    public static File internalFile(Context context, String fileName, String programId) {
        return new File(programDir(context, programId), fileName);
    }

    public static File externalFile(Context context, String fileName, String programId) {
        return new File(externalDir(context, programId), fileName);
    }

    public static void clearWallpaper(Context context, String programId) {
        // delete returns false for a missing file, and that result is ignored, so clearing twice
        // is harmless.
        internalFile(context, wallpaperFileName(), programId).delete();
        internalFile(context, blurredWallpaperFileName(), programId).delete();
    }

    public static void clearCachedImages(Context context, String programId) {
        File[] files = externalDir(context, programId).listFiles();
        // listFiles returns null when the directory does not exist or cannot be read, and then
        // nothing is deleted; only the directory's direct entries are removed.
        if (files != null) {
            for (File file : files) file.delete();
        }
    }

    private static File externalDir(Context context, String programId) {
        // getExternalCacheDir returns null when shared storage is unavailable, so the internal
        // cache takes its place.
        File root = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        return new File(new File(root, "programs"), programId);
    }
}
