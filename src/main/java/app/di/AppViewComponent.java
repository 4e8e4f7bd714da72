/*
 * Declares the Hilt component for views; its nested Builder extends Hilt's view component builder.
 */
package app.di;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class AppViewComponent implements GeneratedComponent, ViewComponent {
    public interface Builder extends dagger.hilt.android.internal.builders.ViewComponentBuilder {}
}
