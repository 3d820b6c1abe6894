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
import config.EnvironmentConfig;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;
import flavour.BuildFlavour;
import server.StandInServer;

public class HostApp extends Application implements GeneratedComponentManager<Object>, app.generated.GeneratedComponentManager {

    /** The program's supplier of the application component: BaseApplication's `new ConstraintLayoutScope(this, 17)`. */
    static final String SUPPLIER = "app.ui.ConstraintLayoutScope";

    public final FragmentComponentManager componentProvider = new FragmentComponentManager(supplier(this));

    /** The stand-in backend of the running program: a new one, with an empty store, for each start. */
    private static StandInServer backend;

    @Override
    public void onCreate() {
        super.onCreate();
        if (backend != null) backend.stop();
        backend = StandInServer.start();
        useBackend(this, backend.baseUrl());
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

    /**
     * The supplier is looked up by name: app.ui.ConstraintLayoutScope comes into the build with AppComponent;
     * until then the component is null.
     */
    private static ComponentSupplier supplier(Application app) {
        return () -> {
            try {
                return ((ComponentSupplier) Class.forName(SUPPLIER).getConstructor(Object.class, int.class)
                        .newInstance(app, 17)).get();
            } catch (ClassNotFoundException e) {
                return null;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        };
    }
}
