/*
 * Turns two callback-based AdminService requests into RxJava Singles: one for the list of
 * programs, and one for consolidated membership data joined with the advocate profile. Each
 * Single.create starts its request when subscribed, and the success and error callbacks complete
 * the emitter. Error paths skip emitting once the subscriber has disposed.
 */
package app.program.repository;

import androidx.lifecycle.LifecycleOwner;

import com.weldatra.advodroid.model.ConsolidatedProgramData;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.model.ProgramResponse;

import app.helpers.UrlMatcher;

import java.util.List;
import java.util.NoSuchElementException;

import javax.inject.Inject;
import javax.inject.Singleton;

import http.RequestError;

import app.callbacks.ErrorCallback;

import api.AdminService;

import app.text.TextUtil;

import profile.Advocate;

import app.di.AppSession;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import api.ProfileService;

/**
 * Repository for program membership data and program lists.
 */
@Singleton
public class ProgramRepository {

    public final AdminService membershipApi;
    public final ProfileService profileApi;

    @Inject
    public ProgramRepository(AdminService membershipApi, ProfileService profileApi) {
        this.membershipApi = membershipApi;
        this.profileApi = profileApi;
    }

    private void fetchPrograms(String[] apiInfo, LifecycleOwner lifecycleOwner, String baseUrl,
                               SingleEmitter<List<Program>> nativeCallback) {
        // apiInfo[0] picks the query kind: "multitenant_landing" gives "email" and anything else
        // gives "org_slugs". apiInfo[1] is the value sent with it.
        membershipApi.fetchPrograms(
            apiInfo[1],
            lifecycleOwner,
            TextUtil.areEqual("multitenant_landing", apiInfo[0]) ? "email" : "org_slugs",
            baseUrl,
            programResponse -> emitPrograms(nativeCallback, programResponse),
            new ErrorCallback() {
                @Override
                public void onError(RequestError error) {
                    // Unlike the membership request, this error path also runs ErrorCallback's own
                    // handling before failing the Single.
                    super.onError(error);
                    if (nativeCallback != null && !nativeCallback.isDisposed()) {
                        nativeCallback.onError(error);
                    }
                }
            }
        );
    }

    private void fetchProgramMembership(SingleEmitter<ConsolidatedProgramData> nativeCallback) {
        membershipApi.fetchConsolidatedProgramData(
            AppSession.getProgramId(),
            AppSession.getUserId(),
            programResponse -> emitMembership(nativeCallback, programResponse),
            new ErrorCallback() {
                @Override
                public void onError(RequestError error) {
                    if (nativeCallback != null && !nativeCallback.isDisposed()) {
                        nativeCallback.onError(error);
                    }
                }
            }
        );
    }

    public static void emitMembership(SingleEmitter<ConsolidatedProgramData> nativeCallback, ConsolidatedProgramData consolidatedProgramData) {
        // A response without membership counts as missing and fails the Single with
        // NoSuchElementException rather than emitting partial data.
        if (consolidatedProgramData == null || consolidatedProgramData.getProgramMembership() == null) {
            if (nativeCallback != null && !nativeCallback.isDisposed()) {
                nativeCallback.onError(new NoSuchElementException());
            }
        } else {
            nativeCallback.onSuccess(consolidatedProgramData);
        }
    }

    /**
     * Mutates and returns the same object, so the zipped result is the membership data with the
     * profile attached.
     */
    public static ConsolidatedProgramData attachProfile(ConsolidatedProgramData consolidatedData, Advocate advocate) {
        consolidatedData.setProfileData(advocate);
        return consolidatedData;
    }

    public static void emitPrograms(SingleEmitter<List<Program>> nativeCallback, ProgramResponse programResponse) {

        if (!nativeCallback.isDisposed()) {
            nativeCallback.onSuccess(programResponse.getPrograms());
        }
    }

    public Single<List<Program>> getPrograms(String[] apiInfo, LifecycleOwner lifecycleOwner) {
        // apiInfo needs at least three entries: index 2 feeds the base URL, and indexes 0 and 1
        // are read in fetchPrograms.
        final String baseUrl = UrlMatcher.resolveUrl(apiInfo[2], ProgramRepository.class.getSimpleName());
        // No request is made until subscription; each subscriber triggers its own fetch.
        return Single.create(
            nativeCallback -> fetchPrograms(apiInfo, lifecycleOwner, baseUrl, nativeCallback)
        );
    }

    public Single<ConsolidatedProgramData> getConsolidatedProgramData() {
        // zipWith waits for both the membership request and the profile request; if either fails,
        // the combined Single fails with that error.
        return Single.create(this::fetchProgramMembership)
            .zipWith(profileApi.getProfile(AppSession.getProfileId()),
                (consolidatedData, advocate) -> attachProfile(consolidatedData, advocate));

    }
}
