/*
 * Hilt's service-scoped component, declaring no inject methods; the singleton component hands out
 * its builder.
 */
package app.di;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class AppServiceComponent implements GeneratedComponent, ServiceComponent {
    public interface Builder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {}
}
