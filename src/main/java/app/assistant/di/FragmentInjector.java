/*
 * Hilt entry point on the fragment component. BaseHiltFragment casts its component to this
 * interface and calls injectAssistantInboxFragment to inject itself.
 */
package app.assistant.di;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = AssistantInboxFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentInjector {
    void injectAssistantInboxFragment(AssistantInboxFragment fragment);
}
