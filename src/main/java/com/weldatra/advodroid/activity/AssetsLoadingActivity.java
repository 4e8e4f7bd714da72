/*
 * Resolves one program from an intent (serialized program, deep link, program id or domain), loads
 * its details and assets, then routes the user on. Every load path ends in onProgramResponse or
 * loadProgramDetails, which chains into loadAssets, loadWallpapers and finally navigateNext. The
 * chosen program lives in the program field, and the other steps read it, so it must be set before
 * any step past the API call runs. All Rx work is tracked in disposables and cancelled in
 * onDestroy. API failures go through handleError, which either shows a retry dialog that reruns
 * the original load, or clears the current program and falls back to MainActivity or
 * LauncherActivity.
 */
package com.weldatra.advodroid.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import base.BaseActivity;
import app.di.AppSession;
import storage.AssetCache;
import app.feed.repository.FeedRepositoryImpl;
import app.program.data.ContentRepository;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.events.AssetsUpdatedEvent;
import com.weldatra.advodroid.login.authentication.LoginActivity;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.model.ProgramResponse;
import com.weldatra.advodroid.util.ui.UiUtils;
import com.weldatra.igec.android.googleplay.R;

import dagger.hilt.android.AndroidEntryPoint;

import toast.Toaster;

import java.io.File;
import java.net.HttpURLConnection;

import javax.inject.Inject;

import network.ResponseError;

import androidx.databinding.DataBindingUtil;

import org.greenrobot.eventbus.EventBus;

import session.SessionUtils;

import api.ApiCallback;
import api.ApiError;
import api.AssetDownloadRequest;

import api.AdminService;

import app.util.JsonUtils;

import text.StringUtils;

import io.reactivex.Completable;

import deeplink.DeepLinkUtils;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.subjects.CompletableSubject;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import sessions.SessionChecker;

import screens.LoadingScreen;

/**
 * This activity will call the API to gather the assets from the server. Once this is done, it will update
 * the cache with the program data and proceed to the next activity.
 */

@DeepLink
@AndroidEntryPoint
public class AssetsLoadingActivity extends BaseActivity implements LoadingScreen {

    private static final String EXTRA_LINK_DATA = "extra_link_data";
    private static final String EXTRA_PROGRAM_INFO = "extra_program_info";
    private static final String EXTRA_PROGRAM_ID = "extra_program_id";
    private static final String EXTRA_SWITCH_PROGRAM = "extra_switch_program";
    /**
     * Public so callers outside this class can put a domain into their own intents; onCreate reads
     * it into programDomain.
     */
    public static final String EXTRA_PROGRAM_DOMAIN = "extra_program_domain";

    // Initiation of program switch will pass this flag to assets loading activity
    public static final String IS_DEEP_LINK_FLAG = "is_deep_link_flag";


    @Inject
    public CacheManager cacheManager; // Keeps all the cached data
    @Inject
    public AdminService programApi;
    @Inject
    public ContentRepository contentRepository;
    @Inject
    public FeedRepositoryImpl appInitializer;

    /**
     * Holds the program-details, asset-caching and wallpaper subscriptions so that onDestroy can
     * cancel whichever are still running.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(final Bundle icicle) {
        super.onCreate(icicle);
        boolean needsContentView = false;
        Intent intent = getIntent();
        // Read first because a deep-link launch forces switchProgram on below, whatever
        // EXTRA_SWITCH_PROGRAM says.
        deepLinkFlag = intent.getBooleanExtra(IS_DEEP_LINK_FLAG, false);
        appInitializer.syncPrograms();

        String linkData = intent.getStringExtra(EXTRA_LINK_DATA);
        String programData = intent.getStringExtra(EXTRA_PROGRAM_INFO);
        String programId = intent.getStringExtra(EXTRA_PROGRAM_ID);

        // retrieve program data
        program = JsonUtils.fromJson(programData, Program.class);
        switchProgram = intent.getBooleanExtra(EXTRA_SWITCH_PROGRAM, false);
        if (deepLinkFlag) switchProgram = true;
        programDomain = intent.getStringExtra(EXTRA_PROGRAM_DOMAIN);
        // Deep-link launches may carry the id under a plain "program" key, so it is used only when
        // the usual extra is blank.
        if (deepLinkFlag && StringUtils.isBlank(programId)) {
            programId = intent.getStringExtra("program");
        }

        // Sources are tried in a fixed priority: a serialized program skips the API call, then
        // link, then id, then domain. With no source the activity finishes at once.
        if (program != null) {
            needsContentView = true;
            loadProgramDetails();
        } else if (StringUtils.isNotBlank(linkData)) {
            needsContentView = true;
            linkUri = Uri.parse(linkData);
            String domain = DeepLinkUtils.getDomain(linkUri);
            String linkProgramId = DeepLinkUtils.getProgramId(linkUri);
            loadFromLink(linkProgramId, domain);
        } else if (StringUtils.isNotEmpty(programId)) {
            needsContentView = true;
            loadByProgramId(programId);
        } else if (StringUtils.isNotEmpty(programDomain)) {
            needsContentView = true;
            loadByDomain(programDomain);
        } else {
            finish();
        }

        // The layout is inflated only when a load was started, so an activity that finishes
        // immediately never shows it.
        if (needsContentView) DataBindingUtil.setContentView(this, R.layout.activity_assets_loading);
    }

    public static Intent createLinkIntent(Context context, final Uri linkUri) {
        Intent intent = new Intent(context, AssetsLoadingActivity.class);
        intent.putExtra(EXTRA_LINK_DATA, linkUri.toString());
        return intent;
    }

    /**
     * Same as createLinkIntent plus the switch and deep-link flags that onCreate and navigateNext
     * read.
     */
    public static Intent createSwitchLinkIntent(Context context, final Uri linkUri, boolean switchFlag, boolean deepLinkFlag) {
        Intent intent = createLinkIntent(context, linkUri);
        intent.putExtra(EXTRA_SWITCH_PROGRAM, switchFlag);
        intent.putExtra(IS_DEEP_LINK_FLAG, deepLinkFlag);
        return intent;
    }

    public static Intent createProgramIntent(Context context, final Program program) {
        Intent intent = new Intent(context, AssetsLoadingActivity.class);
        intent.putExtra(EXTRA_PROGRAM_INFO, JsonUtils.toJson(program));
        return intent;
    }

    public static Intent createSwitchProgramIntent(Context context, final Program program, boolean switchProgram) {
        Intent intent = createProgramIntent(context, program);
        intent.putExtra(EXTRA_SWITCH_PROGRAM, switchProgram);
        return intent;
    }

    public static Intent createProgramIdIntent(Context context, String programId) {
        Intent intent = new Intent(context, AssetsLoadingActivity.class);
        intent.putExtra(EXTRA_PROGRAM_ID, programId);
        return intent;
    }

    public static Intent createDomainIntent(Context context, String domain, boolean switchProgram, boolean deepLinkFlag) {
        Intent intent = new Intent(context, AssetsLoadingActivity.class);
        intent.putExtra(EXTRA_PROGRAM_DOMAIN, domain);
        intent.putExtra(EXTRA_SWITCH_PROGRAM, switchProgram);
        intent.putExtra(IS_DEEP_LINK_FLAG, deepLinkFlag);
        return intent;
    }

    public static Intent createProgramIdSwitchIntent(Context context, boolean switchProgram, String programId, boolean deepLinkFlag) {
        Intent intent = createProgramIdIntent(context, programId);
        intent.putExtra(EXTRA_SWITCH_PROGRAM, switchProgram);
        intent.putExtra(IS_DEEP_LINK_FLAG, deepLinkFlag);
        return intent;
    }

    /**
     * Empty success handler for loadAssets, whose real continuation runs in doOnComplete.
     */
    public static void noOp() {
    }

    private void onProgramLoaded() {
        loadAssets();
    }

    private void cacheProgramAssets() {
        AssetCache.prepareProgramAssets(getApplication(), program.getIdentifier());
    }

    /**
     * A failed detail load is not fatal: the toast is shown and asset loading continues with the
     * program as it stands.
     */
    private void onProgramLoadError(Throwable t) {
        Toaster.showMessageRes(getBaseContext(), R.string.parameters_verification, Toast.LENGTH_SHORT);
        loadAssets();
    }

    /**
     * Asset caching errors show a toast, apply whatever theme the program already carries and navigate on as the
     * wallpaper step would.
     */
    private void onAssetsLoadError(Throwable throwable) {
        Toaster.showMessageRes(getBaseContext(), R.string.parameters_verification, Toast.LENGTH_SHORT);
        applyTheme();
        // True when the loaded program matches the session's current program id, which keeps
        // navigateNext off the login branch.
        navigateAfterLoad(StringUtils.equals(program.getIdentifier(), cacheManager.getSessionManager().getProgramId()));
    }

    /**
     * The downloaded file is ignored; only completion matters to the merge in loadWallpapers.
     */
    public static void signalComplete(CompletableSubject completable, File file) {
        completable.onComplete();
    }

    /**
     * Returns a subject that completes on success and also on a request error. A failed download
     * therefore never errors the wallpaper merge, and navigation still goes ahead.
     */
    public final CompletableSubject downloadAsset(String url, String fileName) {
        CompletableSubject subject = CompletableSubject.create();
        AssetDownloadRequest assetDownloadRequest = new AssetDownloadRequest(
                0,
                url,
                AssetCache.getAssetPath(this, fileName, program.getIdentifier()),
                file -> signalComplete(subject, file),
                new ApiCallback() {
                    @Override
                    public void onRequestError(ResponseError error) {
                        super.onRequestError(error);
                        subject.onComplete();
                    }
                }
        );

        assetDownloadRequest.execute();
        return subject;
    }

    private void navigateAfterLoad(boolean nextActivityRequired) {
        navigateNext(nextActivityRequired);
    }

    private void showErrorAndNavigate(boolean isProgIdSetChanged, Throwable throwable) {
        Toaster.showMessageRes(getBaseContext(), R.string.parameters_verification, Toast.LENGTH_SHORT);
        navigateNext(isProgIdSetChanged);
    }

    public final void startMainActivity() {
        startActivity(MainActivity.Companion.createIntent(this));
        finish();
    }

    public final void startLauncherActivity() {
        startActivity(LauncherActivity.createIntent(getApplication()));
        finish();
    }

    /**
     * Computed before the downloads start. If program "A" is loaded while the session holds "B",
     * this is false, and with switchProgram set the user is sent to login.
     */
    public final void loadWallpapers() {
        final boolean nextActivityRequired = StringUtils.equals(program.getIdentifier(), cacheManager.getSessionManager().getProgramId());
        // Both wallpaper downloads and the theme update run concurrently. The merge completes only
        // after all three finish.
        Completable promise =
                Completable.mergeArray(
                        downloadAsset(
                                program.getWallpaperImageUrl(),
                                AssetCache.getWallpaperFileName()
                        ),
                        downloadAsset(
                                program.getBlurredWallPaperImageUrl(),
                                AssetCache.getBlurredWallpaperFileName()
                        ),
                        Completable.fromAction(this::applyTheme).subscribeOn(Schedulers.io())
                );

        disposables.add(
                promise
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> navigateAfterLoad(nextActivityRequired), throwable -> showErrorAndNavigate(nextActivityRequired, throwable))
        );
    }

    /**
     * Static hop used by the retry lambdas. Its second argument goes into loadFromLink's programId
     * parameter.
     */
    public static void retryLoadFromLink(AssetsLoadingActivity activity, String link, String domain) {
        activity.loadFromLink(link, domain);
    }

    public static void retryLoadByDomain(AssetsLoadingActivity activity, String domain) {
        activity.loadByDomain(domain);
    }

    public final void loadByDomain(final String domain) {

        // Success and failure both come back through callbacks: onProgramResponse on success, this
        // ApiCallback on failure.
        programApi.loadProgramByDomain(
                domain,
                this::onProgramResponse,
                new ApiCallback() {

                    @Override
                    public void onAuthError(ApiError error) {
                        // Auth failures skip the retry flow and are handed to UiUtils.
                        UiUtils.handleAuthError(AssetsLoadingActivity.this, true, false);
                    }

                    @Override
                    public void onError(ApiError error) {
                        super.onError(error);
                        // The retry lambda captures the same domain, so confirming the dialog
                        // repeats the identical request.
                        dispatchError(AssetsLoadingActivity.this, error, () -> retry(domain));
                    }

                    @Override
                    public void onConnectionError(ApiError error) {
                        // Connection failures always offer a retry, without the status-code checks
                        // that handleError applies.
                        UiUtils.showRetryDialog(
                                AssetsLoadingActivity.this,
                                () -> retryOnDismiss(domain)
                        );
                    }

                    private void retry(String domain) {
                        retryLoadByDomain(AssetsLoadingActivity.this, domain);
                    }

                    private void retryOnDismiss(String domain) {
                        retryLoadByDomain(AssetsLoadingActivity.this, domain);
                    }
                }
        );

    }

    public void loadByProgramId(final String programId) {

        programApi.loadProgramById(
                this,
                null,
                programId,
                this::onProgramResponse,
                new ApiCallback() {

                    @Override
                    public void onAuthError(ApiError error) {
                        UiUtils.handleAuthError(AssetsLoadingActivity.this, true, false);
                    }

                    @Override
                    public void onError(ApiError error) {
                        super.onError(error);
                        dispatchError(
                                AssetsLoadingActivity.this,
                                error,
                                () -> retry(programId)
                        );
                    }

                    @Override
                    public void onConnectionError(ApiError error) {
                        UiUtils.showRetryDialog(
                                AssetsLoadingActivity.this,
                                () -> retryOnDismiss(programId)
                        );
                    }

                    // Unlike the other two loaders, retries call loadByProgramId directly instead
                    // of through a static helper.
                    private void retry(String pId) {
                        loadByProgramId(pId);
                    }

                    private void retryOnDismiss(String pId) {
                        loadByProgramId(pId);
                    }
                }
        );
    }

    public final void loadFromLink(final String programId, final String domain) {

        // Argument order here is domain then programId, the reverse of this method's own
        // parameters.
        programApi.loadProgramFromLink(
                domain,
                programId,
                this::onProgramResponse,
                new ApiCallback() {

                    @Override
                    public void onAuthError(ApiError error) {
                        UiUtils.handleAuthError(AssetsLoadingActivity.this, true, false);
                    }

                    @Override
                    public void onError(ApiError error) {
                        super.onError(error);
                        dispatchError(
                                AssetsLoadingActivity.this,
                                error,
                                () -> retry(programId, domain)
                        );
                    }

                    @Override
                    public void onConnectionError(ApiError error) {
                        UiUtils.showRetryDialog(
                                AssetsLoadingActivity.this,
                                () -> retryOnDismiss(programId, domain)
                        );
                    }

                    private void retry(String programId, String domain) {
                        retryLoadFromLink(AssetsLoadingActivity.this, programId, domain);
                    }

                    private void retryOnDismiss(String programId, String domain) {
                        retryLoadFromLink(AssetsLoadingActivity.this, programId, domain);
                    }
                }
        );

    }

    public static void runIfNotNull(Runnable runnable) {
        if (runnable != null) runnable.run();
    }

    /**
     * The three branches are exclusive, but the event post and finish() after them always run. In
     * the example of a valid session, no link and no switch, no activity is started and this one
     * simply finishes.
     */
    public final void navigateNext(boolean nextActivityRequired) {
        if (switchProgram && !nextActivityRequired) {
            // Switching to a program other than the session's one needs a fresh login for that
            // program.
            startActivity(LoginActivity.createIntent(this, program, deepLinkFlag));
        } else if (linkUri != null) {
            // The original link is replayed through the deep-link handler so the user lands on the
            // linked content.
            Intent intent = DeeplinkHandler.createDoNotTrackIntent(this);
            intent.setData(linkUri);
            startActivity(intent);
        } else if (StringUtils.isEmpty(AppSession.getSessionId()) || !SessionUtils.hasValidSession(this)) {
            startActivity(LoginActivity.createIntent(this, program, false));
        }
        EventBus.getDefault().post(new AssetsUpdatedEvent(program.getIdentifier()));
        finish();
    }

    /**
     * Only the first program in the response is used. A null response, null list or empty list
     * counts as failure.
     */
    public final void onProgramResponse(ProgramResponse response) {
        if (response != null && response.getPrograms() != null && response.getPrograms().size() > 0) {
            program = response.getPrograms().get(0);
            loadProgramDetails();
        } else {
            Toaster.showMessage(getBaseContext(), getString(R.string.parameters_verification), Toast.LENGTH_SHORT);
            // The current program is cleared before falling back, so the next screen does not
            // reuse the unresolved one.
            cacheManager.setCurrentProgram(null);
            if (SessionChecker.isLoggedIn()) startMainActivity();
            else startLauncherActivity();
        }
    }

    /**
     * Runs on the io scheduler from loadWallpapers, or on the main thread from onAssetsLoadError.
     * Without a theme the stored colors stay as they were.
     */
    public final void applyTheme() {
        if (program.getTheme() != null) {
            cacheManager.getSessionManager().setPrimaryColor(program.getTheme().getPrimaryColor());
            cacheManager.getSessionManager().setSecondaryColor(program.getTheme().getSecondaryColor());
        }
    }

    public static void dispatchError(AssetsLoadingActivity activity, ApiError error, Runnable retryCallback) {
        activity.handleError(error, retryCallback);
    }

    public final void handleError(ApiError error, Runnable retryCallback) {
        // 404, 401 and 403 are treated as final. Any other status gets a retry dialog that reruns
        // the captured load.
        if (error.statusCode == HttpURLConnection.HTTP_NOT_FOUND
                || error.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED
                || error.statusCode == HttpURLConnection.HTTP_FORBIDDEN) {
            // Uses the server's first error message when one is present, otherwise the generic
            // verification string.
            String msg = error.hasErrors() ? (error.getErrors().get(0).getMessage()) : getString(R.string.parameters_verification);
            Toaster.showMessage(getBaseContext(), msg, Toast.LENGTH_SHORT);
            cacheManager.setCurrentProgram(null);
            if (SessionChecker.isLoggedIn()) startMainActivity();
            else startLauncherActivity();
        } else {
            UiUtils.showRetryDialog(
                    this,
                    () -> runIfNotNull(retryCallback)
            );
        }
    }

    public final void loadProgramDetails() {
        // Skipped once the activity is finishing, for instance after a fallback navigation, so no
        // further loads start.
        if (!isFinishing()) {
            disposables.add(
                    contentRepository.loadProgram(program)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::onProgramLoaded, this::onProgramLoadError)
            );
        }
    }

    /**
     * Caches the program assets on the io scheduler, then chains into the wallpaper downloads;
     * loadWallpapers subscribes on its own and handles navigation. An error is handled on the main thread.
     */
    public final void loadAssets() {
        // doOnComplete sits before observeOn, so loadWallpapers is called on the io thread.
        // Anything it throws synchronously ends up in onAssetsLoadError.
        disposables.add(
                Completable
                        .fromAction(this::cacheProgramAssets)
                        .doOnComplete(this::loadWallpapers)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(AssetsLoadingActivity::noOp, this::onAssetsLoadError)
        );
    }

    @Override
    public void onDestroy() {
        // The null check and isDisposed check let onDestroy run safely even when the container is
        // already gone or disposed.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }

        super.onDestroy();
    }

    /**
     * Set only for link launches. Its presence makes navigateNext replay the link.
     */
    public Uri linkUri;
    /**
     * Shared by every step after the load. It is set in onCreate from the extra or in
     * onProgramResponse from the API.
     */
    public Program program;
    public boolean switchProgram;
    public String programDomain;
    public boolean deepLinkFlag;
}
