/*
 * Gson maps each field from the snake_case key beside it; missing strings stay null and missing
 * booleans read as false. Most getters return the stored value unchanged, but getIdentifier and
 * getProgramTitle fall back to other fields when the server omits theirs. Setters exist only for
 * id, slug, name, identifier and theme, so all other values come from parsing.
 */
package com.weldatra.advodroid.model;

import com.google.gson.annotations.SerializedName;

/** A program (community) the user can sign in to, with its branding. */
public class Program {
    @SerializedName("id")
    private String id;

    @SerializedName("slug")
    private String slug;

    @SerializedName("name")
    private String name;

    @SerializedName("identifier")
    private String identifier;

    @SerializedName("program_title")
    private String programTitle;

    @SerializedName("organization_id")
    private String organizationId;

    @SerializedName("brand_id")
    private String brandId;

    @SerializedName("brand_name")
    private String brandName;

    /**
     * This is the program-level wallpaper; Theme has its own wallpaper_image_url, and the two are
     * read independently.
     */
    @SerializedName("wallpaper_image_url")
    private String wallpaperImageUrl;

    @SerializedName("blurred_wallpaper_image_url")
    private String blurredWallPaperImageUrl;

    @SerializedName("hide_program_name_on_login")
    private boolean hideProgramNameOnLogin;

    @SerializedName("biometric_login_enabled")
    private boolean biometricLoginEnabled;

    /**
     * Null when the JSON has no theme object; setTheme can replace it after parsing.
     */
    @SerializedName("theme")
    private Theme theme;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The key programs are stored and looked up by: the id followed by the slug, unless the server gives one. */
    public String getIdentifier() {
        // Only a null identifier falls through, so a value given to setIdentifier takes precedence
        // over id and slug.
        if (identifier != null) {
            return identifier;
        }
        // Example: id "42" with slug "acme" gives "42acme", and id "42" with a null slug gives
        // "42".
        return id + (slug == null ? "" : slug);
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getProgramTitle() {
        // Falls back to the name when no title is sent, so this returns null only when both are
        // null.
        return programTitle != null ? programTitle : name;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getWallpaperImageUrl() {
        return wallpaperImageUrl;
    }

    public String getBlurredWallPaperImageUrl() {
        return blurredWallPaperImageUrl;
    }

    public boolean getHideProgramNameOnLogin() {
        return hideProgramNameOnLogin;
    }

    public boolean getBiometricLoginEnabled() {
        return biometricLoginEnabled;
    }

    public Theme getTheme() {
        return theme;
    }

    public void setTheme(Theme theme) {
        this.theme = theme;
    }

    /**
     * Theme values stay as raw strings: nothing here parses the colours or checks the URLs, and a
     * missing key makes its getter return null.
     */
    public static class Theme {
        @SerializedName("primary_color")
        private String primaryColor;

        @SerializedName("secondary_color")
        private String secondaryColor;

        @SerializedName("theme_color")
        private String themeColor;

        @SerializedName("wallpaper_image_url")
        private String wallpaperImageUrl;

        @SerializedName("program_header_image_url")
        private String programHeaderImageUrl;

        public String getPrimaryColor() {
            return primaryColor;
        }

        public String getSecondaryColor() {
            return secondaryColor;
        }

        public String getThemeColor() {
            return themeColor;
        }

        public String getWallpaperImageUrl() {
            return wallpaperImageUrl;
        }

        public String getProgramHeaderImageUrl() {
            return programHeaderImageUrl;
        }
    }
}
