// Stand-in for the native library `ellatro` as far as EllaTroApp needs it (the library is not in the project):
// the static block loads nothing, the constructor's two native helpers do nothing, onCreate runs
// BaseApplication.onCreate (the graph through the program's own supplier, gradleUtil read from it) and sets
// `instance`, getAppContext() answers the application, a() answers the application's appConfig. No other logic.
package stubs.shadows;

import app.di.viewmodel.BaseApplication;
import com.app.ellatro.EllaTroApp;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;
import work.WorkConfiguration;

@Implements(EllaTroApp.class)
public class ShadowEllaTroApp extends ShadowApplication {
    @RealObject
    private EllaTroApp app;

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static Object[] $ellatro$Be036be3c() {
        return new Object[0];
    }

    @Implementation
    protected static void $ellatro$Ee036be3c(Object instance, Object values) {
    }

    @Implementation
    protected void onCreate() throws Throwable {
        MethodHandles.privateLookupIn(EllaTroApp.class, MethodHandles.lookup())
                .findSpecial(BaseApplication.class, "onCreate", MethodType.methodType(void.class), EllaTroApp.class)
                .invoke(app);
        EllaTroApp.instance = app;
    }

    @Implementation
    protected WorkConfiguration a() {
        return app.appConfig;
    }

    @Implementation
    protected static android.content.Context getAppContext() {
        return EllaTroApp.instance;
    }
}
