/*
 * An Application base that builds the app component lazily and, on first onCreate, copies
 * GradleUtil from it into the EllaTroApp subclass.
 */
package app.di.viewmodel;

import android.app.Application;

import app.components.FragmentComponentManager;
import app.config.GradleUtil;
import config.EnvironmentConfig;
import app.generated.GeneratedComponentManager;
import app.ui.ConstraintLayoutScope;

import com.app.ellatro.EllaTroApp;

public abstract class BaseApplication extends Application implements GeneratedComponentManager {

    /**
     * Makes the injection block run at most once, even if onCreate is called again.
     */
    public boolean initialized = false;
    public final FragmentComponentManager componentProvider =
            new FragmentComponentManager(new ConstraintLayoutScope(this, 17));

    @Override
    public final Object getComponent() {
        return componentProvider.get();
    }

    @Override
    public void onCreate() {
        if (!initialized) {
            initialized = true;

            // The cast to AppComponent below holds only while the component manager supplies an
            // AppComponent.
            SingletonComponent component = (SingletonComponent) componentProvider.get();
            // This cast means only EllaTroApp may extend this class. Any other subclass throws
            // ClassCastException here.
            EllaTroApp app = (EllaTroApp) this;
            AppComponent appComponent = (AppComponent) component;
            EnvironmentConfig appConfig = (EnvironmentConfig) appComponent.appConfigProvider.get();
            app.gradleUtil = (GradleUtil) appComponent.gradleUtilProvider.get();
        }

        // Runs after injection, so a subclass that calls super.onCreate first finds gradleUtil set
        // once that call returns.
        super.onCreate();
    }
}
