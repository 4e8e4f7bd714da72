/*
 * Hilt entry-point interface installed in the activity component, through which the generated
 * component injects a CommentsWebViewActivity with a single method.
 */
package app.activity;

import com.weldatra.advodroid.activity.CommentsWebViewActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = CommentsWebViewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CommentsWebViewEntryPoint {
    void injectWebViewActivity(CommentsWebViewActivity commentsWebViewActivity );
}
