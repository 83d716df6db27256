package service;

import android.app.Application;

/**
 * Process-wide holder that GlobalApplication creates once at start; it keeps the application it was
 * created for.
 */
public class ServiceLocator {
    private final Application application;

    private ServiceLocator(Application application) {
        this.application = application;
    }

    public static ServiceLocator create(Application application) {
        return new ServiceLocator(application);
    }
}
