/*
 * Builds paths inside a program's directory, taken from ImageStorage, and exposes the wallpaper
 * file names. It also writes the assistant's asset list as JSON to assistant_assets.json under the
 * app's files directory, replacing the file on each save.
 */
package storage;

import android.content.Context;

import com.google.gson.Gson;
import providers.ContextProvider;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

import logging.Logger;
import common.ImageStorage;

/**
 * A program's downloaded assets (wallpapers and the like) in its program directory, and the assistant's asset list.
 */
public final class AssetCache {
    private AssetCache() {
    }

    public static void prepareProgramAssets(Context context, String programIdentifier) {
        // mkdirs also creates missing parents; an existing directory or a failure both go
        // unreported.
        ImageStorage.programDir(context, programIdentifier).mkdirs();
    }

    public static File getAssetPath(Context context, String fileName, String programIdentifier) {
        return new File(ImageStorage.programDir(context, programIdentifier), fileName);
    }

    public static String getWallpaperFileName() {
        return ImageStorage.wallpaperFileName();
    }

    public static String getBlurredWallpaperFileName() {
        return ImageStorage.blurredWallpaperFileName();
    }

    private static File getAssistantAssetsFile(Context context) {
        return new File(context.getFilesDir(), "assistant_assets.json");
    }

    /**
     * The writer closes even on failure. IOExceptions are only logged, so the caller can't tell
     * whether the save worked.
     */
    public static void save(List<?> assets) {
        try (FileWriter writer = new FileWriter(getAssistantAssetsFile(ContextProvider.getApplicationContext()))) {
            new Gson().toJson(assets, writer);
        } catch (IOException e) {
            Logger.error(e, "Saving assistant assets failed");
        }
    }
}
