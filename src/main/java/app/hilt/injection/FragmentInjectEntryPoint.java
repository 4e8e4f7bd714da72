/*
 * Entry point in the fragment component; BaseHiltFragment casts generatedComponent() to this type
 * and calls injectFragment to fill its fields.
 */
package app.hilt.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = BaseFragment.class)
public interface FragmentInjectEntryPoint {
    void injectFragment(BaseHiltFragment fragIn);
}
