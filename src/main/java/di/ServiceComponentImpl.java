package di;

import android.app.Service;

import app.di.viewmodel.AppComponent;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * A service's component (Hilt's ServiceC), made from the application component by Hilt's ServiceComponentManager:
 * BaseNotificationService casts it to its injector and reads the application component from it.
 */
public final class ServiceComponentImpl implements ServiceComponent, GeneratedComponent, app.settings.flows.DeviceStateCallback {
    public final AppComponent appComponent;
    public final Service service;

    public ServiceComponentImpl(AppComponent appComponent, Service service) {
        this.appComponent = appComponent;
        this.service = service;
    }

    /** The application component's entry point for services (Hilt's ServiceComponentBuilderEntryPoint). */
    public interface EntryPoint extends ServiceComponentManager.ServiceComponentBuilderEntryPoint {
        @Override
        default ServiceComponentBuilder serviceComponentBuilder() {
            return new Builder((AppComponent) this);
        }
    }

    public static final class Builder implements ServiceComponentBuilder {
        private final AppComponent appComponent;
        private Service service;

        public Builder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ServiceComponentBuilder service(Service service) {
            this.service = service;
            return this;
        }

        @Override
        public ServiceComponent build() {
            return new ServiceComponentImpl(appComponent, service);
        }
    }
}
