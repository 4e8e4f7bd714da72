/*
 * Binds AssistantExploreViewModel into Hilt's ViewModel map in the ViewModel component, keyed by
 * its fully qualified class name, so Hilt's factory can build it; the key must match
 * AssistantExploreViewModelKeyModule's string character for character.
 */
package app.hilt.injection;

import androidx.lifecycle.ViewModel;

import com.weldatra.advodroid.assistantredisign.explore.AssistantExploreViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class AssistantExploreViewModelModule
{
    private AssistantExploreViewModelModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.weldatra.advodroid.assistantredisign.explore.AssistantExploreViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(AssistantExploreViewModel viewModel);
}
