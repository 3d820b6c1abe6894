package com.app.ellatro;

import app.di.viewmodel.AppComponent;
import app.config.GradleUtil;

import app.di.viewmodel.BaseApplication;

import work.WorkConfiguration;
import work.WorkConfigurationProvider;

import ellatro.Loader;

import provider.SharedProvider;

/**
 * The static block loads the native library when the class is initialised, before any native
 * method here can run.
 */
public final class EllaTroApp extends BaseApplication implements WorkConfigurationProvider {
    public static EllaTroApp instance;
    public static SharedProvider sharedProvider;
    public AppComponent appComponent;
    public WorkConfiguration appConfig;
    public GradleUtil gradleUtil;

    static {
        System.loadLibrary("ellatro");
        Loader.l(1977336692);
    }

    private static native Object[] $ellatro$Be036be3c();

    private static native void $ellatro$Ee036be3c(Object instance, Object values);

    /**
     * No-argument constructor; the values produced natively are handed to the private constructor.
     */
    public EllaTroApp() {
        this($ellatro$Be036be3c());
    }

    // Native code prepares the state before the superclass constructor runs and applies it afterwards.
    private EllaTroApp(Object[] values) {
        super();
        // Runs after super() so it acts on an initialised superclass.
        $ellatro$Ee036be3c(this, values);
    }

    @Override
    public final native WorkConfiguration a();

    @Override
    public final native void onCreate();

    // The application context, as the post screen reads it; its body is in the native library too.
    public static native android.content.Context getAppContext();
}
