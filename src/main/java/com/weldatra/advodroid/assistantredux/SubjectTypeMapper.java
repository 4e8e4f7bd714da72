package com.weldatra.advodroid.assistantredux;

import com.weldatra.advodroid.AppConstants;

/**
 * Maps a subject type of the server ("service", "resources"...) to its list source; unknown types
 * are services.
 */
public final class SubjectTypeMapper {
    private SubjectTypeMapper() {
    }

    public static AppConstants.SearchSource map(String type) {
        for (AppConstants.SearchSource source : AppConstants.SearchSource.values()) {
            if (source.name().equalsIgnoreCase(type)) return source;
        }
        return AppConstants.SearchSource.SERVICE;
    }
}
