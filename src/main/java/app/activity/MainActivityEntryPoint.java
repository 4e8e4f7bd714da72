/*
 * Hilt entry-point interface installed in the activity component; its single method is how the
 * generated component injects a MainActivity.
 */
package app.activity;

import com.weldatra.advodroid.activity.MainActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MainActivityEntryPoint {
  void injectMainActivity(MainActivity mainActivity);
}
