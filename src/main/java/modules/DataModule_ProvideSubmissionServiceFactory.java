/*
 * Gets a SubmissionService from the module's provider with the given ServiceFactory and throws
 * NullPointerException when it returns null.
 */
package modules;

import api.SubmissionService;
import dagger.internal.Preconditions;
import network.ServiceFactory;

public final class DataModule_ProvideSubmissionServiceFactory {
    public static SubmissionService provideSubmissionService(DataModule instance, ServiceFactory serviceFactory) {
        return Preconditions.checkNotNullFromProvides(instance.provideSubmissionService(serviceFactory));
    }
}
