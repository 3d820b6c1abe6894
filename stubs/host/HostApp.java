// Stands in for EllaTroApp, whose body is in the native library `ellatro` that the project does not hold.
// It does what BaseApplication does and nothing else: builds the DI graph through the program's own supplier
// (app.ui.ConstraintLayoutScope case 17, which makes app.di.viewmodel.AppComponent) inside
// app.components.FragmentComponentManager, and hands the graph out as Hilt's GeneratedComponentManager.
// It also starts the stand-in backend and chooses it as the custom environment, as a tester would on the
// debug screen, so that GradleUtil's base URL points at it. No app logic.
package host;

import android.app.Application;
import android.content.Context;

import app.components.FragmentComponentManager;
import app.config.GradleUtil;
import app.di.viewmodel.AppComponent;
import app.di.viewmodel.SingletonComponent;
import app.ui.ConstraintLayoutScope;
import config.EnvironmentConfig;
import dagger.hilt.internal.GeneratedComponentManager;
import flavour.BuildFlavour;
import server.StandInServer;

public class HostApp extends Application implements GeneratedComponentManager<Object>, app.generated.GeneratedComponentManager {

    /** As BaseApplication: the program's supplier of the application component, `new ConstraintLayoutScope(this, 17)`. */
    public final FragmentComponentManager componentProvider = new FragmentComponentManager(new ConstraintLayoutScope(this, 17));

    /** What BaseApplication.onCreate sets on EllaTroApp (`app.gradleUtil`), read from the graph. */
    public GradleUtil gradleUtil;

    /** The stand-in backend of the running program: a new one, with an empty store, for each start. */
    private static StandInServer backend;

    @Override
    public void onCreate() {
        super.onCreate();
        // A device always has its ANDROID_ID (the app's interceptors send it); Robolectric's settings start without one.
        if (android.provider.Settings.Secure.getString(getContentResolver(), android.provider.Settings.Secure.ANDROID_ID) == null) {
            android.provider.Settings.Secure.putString(getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, Long.toHexString(new java.util.Random().nextLong()));
        }
        if (backend != null) backend.stop();
        backend = StandInServer.start();
        useBackend(this, backend.baseUrl());
        new EnvironmentConfig(this).getPreferences().edit()
                .putString(EnvironmentConfig.KEY_LIVE_SOCKET_URL, (String) backend.store.get(server.routes.LiveRoutes.SOCKET_URL)).commit();
        // BaseApplication.onCreate: the graph is built, and its environment and build settings are read from it.
        AppComponent appComponent = (AppComponent) (SingletonComponent) componentProvider.get();
        appComponent.appConfigProvider.get();
        gradleUtil = (GradleUtil) appComponent.gradleUtilProvider.get();
    }

    /** Chooses the custom environment with this base URL (what the debug screen's two preferences store). */
    public static void useBackend(Context context, String baseUrl) {
        new EnvironmentConfig(context).getPreferences().edit()
                .putString(EnvironmentConfig.KEY_ENVIRONMENT, BuildFlavour.ELLATRO_CUSTOM.buildFlavour)
                .putString(EnvironmentConfig.KEY_CUSTOM_BASE_URL, baseUrl)
                .commit();
    }

    @Override
    public Object generatedComponent() {
        return componentProvider.get();
    }

    @Override
    public Object getComponent() {
        return componentProvider.get();
    }
}
