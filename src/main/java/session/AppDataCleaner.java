/*
 * Finds, and deletes recursively, the per-program and per-user directories and the cache
 * directory, always through the application context.
 */
package session;

import android.content.Context;

import providers.ContextProvider;

import java.io.File;

import common.ImageStorage;

/**
 * Files kept outside the database: each program's assets under files/programs/<identifier>, each user's files under
 * files/users/<userId>. Clearing them goes with clearing the database.
 */
public final class AppDataCleaner {
    private AppDataCleaner() {
    }

    public static File getProgramDir(Context context, String programIdentifier) {
        return ImageStorage.programDir(context, programIdentifier);
    }

    private static File getUserDir(Context context, String userId) {
        return new File(new File(context.getFilesDir(), "users"), userId);
    }

    public static void clearUser(String userId) {
        delete(getUserDir(ContextProvider.getApplicationContext(), userId));
    }

    public static void clearAll() {
        Context context = ContextProvider.getApplicationContext();
        delete(new File(context.getFilesDir(), "programs"));
        delete(new File(context.getFilesDir(), "users"));
        delete(context.getCacheDir());
        // delete() removes the cache directory itself, so it is created again here.
        context.getCacheDir().mkdirs();
    }

    /**
     * Deletes depth-first, because File.delete fails on a directory that isn't empty. listFiles
     * returns null for a plain or missing file. Failed deletes are ignored, so leftovers go
     * unreported.
     */
    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) delete(child);
        }
        file.delete();
    }
}
