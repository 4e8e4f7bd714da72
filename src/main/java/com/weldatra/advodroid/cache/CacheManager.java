package com.weldatra.advodroid.cache;

import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.weldatra.advodroid.model.Program;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Singleton;

import app.di.AppSession;
import app.features.FeatureFlags;
import caching.AssistantCache;
import caching.ChannelCache;
import caching.ConfigurationCache;
import caching.MemoryCache;
import caching.ProfileCache;
import caching.ProgramCache;
import caching.ProgramDataCacheManager;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import logging.Logger;
import profile.Advocate;

/**
 * The app's caches behind one object: the programs (current and stored), the session's in-memory data, the
 * profile, channels and content configuration, and the links and bundles waiting for the main screen.
 */
@Singleton
public class CacheManager {
    /** The graph's instance, set when it is built. */
    public static CacheManager instance;

    private final ProfileCache profileCache;
    private final ChannelCache channelCache;
    private final ConfigurationCache configurationCache;
    private final MemoryCache memoryCache;
    private final AssistantCache assistantCache;
    private final ProgramDataCacheManager programDataCacheManager;
    private final ProgramCache programCache;

    private final ProgramStore programStore = new ProgramStore();
    private final SessionManager sessionManager = new SessionManager();
    private final DeepLinkCache deepLinkCache = new DeepLinkCache();

    private volatile String pendingDeepLink;
    private volatile Bundle pendingSubmitBundle;
    private volatile boolean pendingTabSwitch;

    public CacheManager(ProfileCache profileCache, ChannelCache channelCache, ConfigurationCache configurationCache,
                        MemoryCache memoryCache, AssistantCache assistantCache,
                        ProgramDataCacheManager programDataCacheManager, ProgramCache programCache) {
        this.profileCache = profileCache;
        this.channelCache = channelCache;
        this.configurationCache = configurationCache;
        this.memoryCache = memoryCache;
        this.assistantCache = assistantCache;
        this.programDataCacheManager = programDataCacheManager;
        this.programCache = programCache;
        instance = this;
    }

    public static CacheManager getInstance() {
        return instance;
    }

    /**
     * Starts following the stored program and feature flags and loads the stored programs; the session state
     * turns true once they are in. Called on the main thread at start-up.
     */
    public void warmUp() {
        programDataCacheManager.getProgramLiveData().observeForever(programStore::onProgramChanged);
        programCache.featureFlags().observeForever(FeatureFlags.instance()::update);
        reloadPrograms();
    }

    private void reloadPrograms() {
        programCache.loadPrograms()
                .subscribeOn(Schedulers.io())
                .subscribe(programs -> {
                    programDataCacheManager.setPrograms(programs);
                    AppSession.setProgramCount(programs.size());
                    sessionManager.sessionState.postValue(true);
                }, throwable -> {
                    Logger.error(throwable, "Loading the stored programs failed");
                    sessionManager.sessionState.postValue(true);
                });
    }

    /** The current program, or null before one is loaded. */
    public Program getProgram() {
        return programDataCacheManager.getCurrentProgram();
    }

    /** The stored program with that key (its identifier), or null. */
    public Program getProgram(String key) {
        return programDataCacheManager.getProgram(key);
    }

    /** The program a link names by its "program" id parameter (the current or a stored one), else the current program. */
    public Program findProgram(Uri uri) {
        String programId = uri == null ? null : uri.getQueryParameter("program");
        if (programId == null || programId.isEmpty()) {
            return getProgram();
        }
        Program current = getProgram();
        if (current != null && programId.equals(current.getId())) {
            return current;
        }
        List<Program> programs = programDataCacheManager.getPrograms();
        if (programs != null) {
            for (Program program : programs) {
                if (programId.equals(program.getId())) {
                    return program;
                }
            }
        }
        return null;
    }

    /** Whether a link belongs to the current program: it names no program or the current one. */
    public boolean isCurrentProgram(Uri uri) {
        String programId = uri == null ? null : uri.getQueryParameter("program");
        return programId == null || programId.isEmpty() || programId.equals(AppSession.getProgramId());
    }

    /** Makes the program current in the session, or clears it with null. */
    public void setCurrentProgram(Program program) {
        AppSession.setCurrentProgram(program);
    }

    public Advocate getAdvocate() {
        return profileCache.getAdvocate();
    }

    public void updateProfileData(Advocate advocate) {
        if (advocate != null) {
            profileCache.setAdvocate(advocate);
        }
    }

    public AssistantCache getAssistantCache() {
        return assistantCache;
    }

    public String getChannelName(String channelId) {
        return channelCache.getChannelName(channelId);
    }

    public List<String> getConfigurationNames() {
        return configurationCache.getConfigurationNames();
    }

    public List<String> getPublishChannelIds() {
        return configurationCache.getPublishChannelIds();
    }

    public List<String> getArchiveStates() {
        return configurationCache.getArchiveStates();
    }

    public List<String> getDraftStates() {
        return configurationCache.getDraftStates();
    }

    public String getUserRoleName() {
        return configurationCache.getUserRoleName();
    }

    /** The session's in-memory objects, e.g. feed items by id. */
    public Map<String, Object> getCache() {
        return memoryCache.getCache();
    }

    public MemoryCache sessionCache() {
        return memoryCache;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    /** True once the stored programs are loaded. */
    public LiveData<Boolean> getCacheState() {
        return sessionManager.getSessionState();
    }

    public DeepLinkCache getDeepLinkCache() {
        return deepLinkCache;
    }

    /** The programs and the current program's settings, under each name the screens use. */
    public ProgramStore getProgramStore() {
        return programStore;
    }

    public ProgramStore programs() {
        return programStore;
    }

    public ProgramStore settings() {
        return programStore;
    }

    public ProgramStore getSettings() {
        return programStore;
    }

    public ProgramStore getProgramSettings() {
        return programStore;
    }

    public ProgramStore getProgramConfig() {
        return programStore;
    }

    public ProgramStore getFeatureFlags() {
        return programStore;
    }

    public ProgramStore getConfig() {
        return programStore;
    }

    /** A link for the main screen to open on its next resume. */
    public String pendingDeepLink() {
        return pendingDeepLink;
    }

    public void setPendingDeepLink(String deepLink) {
        pendingDeepLink = deepLink;
    }

    public void storePendingDeepLink(String deepLink) {
        setPendingDeepLink(deepLink);
    }

    /** A web link to open once a program switch is done; the main screen opens it like a deep link. */
    public void setPendingWebLink(String webLink) {
        setPendingDeepLink(webLink);
    }

    /** Shared content waiting for the submit screen, with its MIME type under "intent_type". */
    public Bundle pendingSubmitBundle() {
        return pendingSubmitBundle;
    }

    public void setPendingSubmitBundle(Bundle bundle) {
        pendingSubmitBundle = bundle;
    }

    public void clearPendingSubmitBundle() {
        pendingSubmitBundle = null;
    }

    public boolean hasPendingTabSwitch() {
        return pendingTabSwitch;
    }

    public void setPendingTabSwitch(boolean pending) {
        pendingTabSwitch = pending;
    }

    public class ProgramStore {
        private final PublishSubject<Boolean> switchUpdates = PublishSubject.create();
        private String lastProgramKey;

        void onProgramChanged(Program program) {
            String key = program == null ? null : program.getIdentifier();
            if (lastProgramKey != null && key != null && !key.equals(lastProgramKey)) {
                switchUpdates.onNext(true);
                reloadPrograms();
            }
            if (key != null) {
                lastProgramKey = key;
            }
        }

        public LiveData<Program> programLiveData() {
            return programDataCacheManager.getProgramLiveData();
        }

        public String programName() {
            Program program = getProgram();
            return program == null ? null : program.getName();
        }

        public String getCurrentProgramName() {
            return programName();
        }

        public String getProgramId() {
            return AppSession.getProgramId();
        }

        public String getActiveProgramKey() {
            return AppSession.selectedProgramId();
        }

        public boolean containsProgram(String key) {
            return getProgram(key) != null;
        }

        /** Emits true each time the stored current program becomes another one. */
        public Observable<Boolean> observeSwitchUpdates() {
            return switchUpdates;
        }

        /** Makes the stored program with that key, slug or id the session's program, when there is one. */
        public void selectProgram(String target) {
            Program program = getProgram(target);
            List<Program> programs = programDataCacheManager.getPrograms();
            if (program == null && programs != null) {
                for (Program candidate : programs) {
                    if (target.equals(candidate.getSlug()) || target.equals(candidate.getId())) {
                        program = candidate;
                        break;
                    }
                }
            }
            if (program != null) {
                AppSession.setCurrentProgram(program);
            }
        }

        /** Whether the user is a member of the program with that key. */
        public boolean isMember(String key) {
            String membershipId = AppSession.getProgramMembershipId();
            return key != null && key.equals(AppSession.getProgramKey()) && membershipId != null && !membershipId.isEmpty();
        }

        public boolean isTopicsEnabled() {
            return FeatureFlags.instance().isEnabled(FeatureFlags.TOPICS);
        }

        public boolean hasTopics() {
            return isTopicsEnabled();
        }

        public boolean isPromptEnabled() {
            return FeatureFlags.instance().isEnabled(FeatureFlags.PLAY_SERVICES_PROMPT);
        }
    }

    public class SessionManager {
        private final MutableLiveData<Boolean> sessionState = new MutableLiveData<>(false);

        /** The key of the session's program (its identifier). */
        public String getProgramId() {
            return AppSession.getProgramKey();
        }

        public String getBaseUrl() {
            return programDataCacheManager.getBaseUrl();
        }

        public void setPrimaryColor(String color) {
            AppSession.setPrimaryColor(color);
        }

        public void setSecondaryColor(String color) {
            AppSession.setSecondaryColor(color);
        }

        public LiveData<Boolean> getSessionState() {
            return sessionState;
        }

        /** Whether a program with that key is stored on the device. */
        public boolean isCached(String key) {
            return getProgram(key) != null;
        }

        public boolean isSubmitAllowed() {
            return FeatureFlags.instance().isEnabled(FeatureFlags.SUBMIT);
        }
    }

    public static class DeepLinkCache {
        private final Map<String, Long> timestamps = new ConcurrentHashMap<>();

        public void record(String link) {
            timestamps.put(link, System.currentTimeMillis());
        }

        /** When the link was last recorded, or 0. */
        public long getTimestamp(String link) {
            Long time = timestamps.get(link);
            return time == null ? 0 : time;
        }
    }
}
