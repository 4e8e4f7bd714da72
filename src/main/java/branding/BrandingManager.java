/*
 * Reads the current program's theme colours from CacheManager, either copying the raw strings into
 * the session or parsing them into colour ints with a caller-given fallback. The constructor
 * injects cacheManager itself, so the app component must be ready before one is built.
 */
package branding;

import android.graphics.Color;

import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.model.Program;

import javax.inject.Inject;

import core.BaseApplication;

/** The current program's brand colours: copied into the session, and read as colour ints for the screens. */
public class BrandingManager {
    /**
     * Filled by injectBrandingManager in the constructor; every method dereferences it.
     */
    @Inject
    public CacheManager cacheManager;

    /**
     * Injection runs here, so cacheManager is set as soon as construction returns.
     */
    public BrandingManager() {
        BaseApplication.getAppComponent().injectBrandingManager(this);
    }

    /** Stores the current program's primary and secondary colours in the session. */
    public void applyProgramBranding() {
        // A missing program or theme leaves the session colours as they were rather than clearing
        // them.
        Program program = cacheManager.getProgram();
        Program.Theme theme = program == null ? null : program.getTheme();
        if (theme != null) {
            cacheManager.getSessionManager().setPrimaryColor(theme.getPrimaryColor());
            cacheManager.getSessionManager().setSecondaryColor(theme.getSecondaryColor());
        }
    }

    public int getPrimaryColor(int defaultColor) {
        Program program = cacheManager.getProgram();
        // Falls back to defaultColor when program or theme is missing, without writing anything to
        // the session.
        return parse(program == null || program.getTheme() == null ? null : program.getTheme().getPrimaryColor(), defaultColor);
    }

    public int getSecondaryColor(int defaultColor) {
        Program program = cacheManager.getProgram();
        return parse(program == null || program.getTheme() == null ? null : program.getTheme().getSecondaryColor(), defaultColor);
    }

    /**
     * Color.parseColor does the work: "#FF0000" gives 0xFFFF0000, a null string gives
     * defaultColor, and an unparseable one such as "#12" throws IllegalArgumentException, which is
     * caught and also gives defaultColor.
     */
    private static int parse(String color, int defaultColor) {
        try {
            return color == null ? defaultColor : Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return defaultColor;
        }
    }
}
