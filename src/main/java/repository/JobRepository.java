/*
 * Keeps each upload job as Gson JSON in a private preferences file under its tag, so a second
 * insert with that tag replaces it. Work starts only when the returned Rx type is subscribed.
 */
package repository;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.weldatra.advodroid.model.UploadContentJobModel;

import javax.inject.Inject;

import dagger.hilt.android.qualifiers.ApplicationContext;
import io.reactivex.Completable;
import io.reactivex.Maybe;

/**
 * Upload jobs by tag, kept as JSON in the app's preferences so that a job run again can reload its content.
 */
public class JobRepository {
    private final SharedPreferences jobs;
    private final Gson gson = new Gson();

    @Inject
    public JobRepository(@ApplicationContext Context context) {
        jobs = context.getSharedPreferences("upload_jobs", Context.MODE_PRIVATE);
    }

    public Completable insert(UploadContentJobModel job) {
        return Completable.fromAction(() -> jobs.edit().putString(job.getTag(), gson.toJson(job)).apply());
    }

    public Maybe<UploadContentJobModel> getJob(String tag) {
        return Maybe.fromCallable(() -> {
            String json = jobs.getString(tag, null);
            // A missing tag returns null, which Maybe.fromCallable turns into an empty Maybe;
            // updateStatus then completes without writing.
            return json == null ? null : gson.fromJson(json, UploadContentJobModel.class);
        });
    }

    public Completable updateStatus(String tag, String status) {
        // The job is rebuilt from its content, error message and type with the new status, then
        // written back under the same tag.
        return getJob(tag).flatMapCompletable(job -> insert(new UploadContentJobModel(job.getSubmitContentModel(), status,
                job.getErrorMessage(), tag, job.getType())));
    }
}
