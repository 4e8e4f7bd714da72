/*
 * Hilt entry-point interface installed in the activity component; it exposes one method through
 * which the generated component injects a SuperActivity.
 */
package app.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = SuperActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SuperActivityEntryPoint {
  void injectSuperActivity(SuperActivity superActivity);
}
