/*
 * Puts AssistantInboxViewModel into Hilt's view model map in the ViewModel component, so the
 * factory can create it from its class-name key.
 */
package app.assistant.di;

import androidx.lifecycle.ViewModel;

import com.weldatra.advodroid.assistantredisign.inbox.AssistantInboxViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class AssistantInboxViewModelModule {


    private AssistantInboxViewModelModule() {
    }

    /**
     * The key is the same string that AssistantInboxKeyModule adds to the key set, and Binds hands
     * over the injected AssistantInboxViewModel as the ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.weldatra.advodroid.assistantredisign.inbox.AssistantInboxViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindAssistantInboxViewModel(AssistantInboxViewModel viewModel);
}
