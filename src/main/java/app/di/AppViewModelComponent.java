/*
 * Declares the Hilt ViewModel component, which is also the entry point HiltViewModelFactory uses
 * to reach ViewModel factories; Builder extends Hilt's builder for it.
 */
package app.di;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class AppViewModelComponent implements GeneratedComponent, ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    public interface Builder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {}
}
