/*
 * Declares the Hilt component for views inside fragments; its nested Builder extends Hilt's
 * matching builder.
 */
package app.di;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class AppViewWithFragmentComponent implements GeneratedComponent, ViewWithFragmentComponent {
    public interface Builder extends dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {}
}
