package com.app.ellatro.features.home.presentation;

import app.auth.SessionManager;

import app.presentation.InjectingActivity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import ellatro.Loader;
import ellatro.Value;

import app.display.LinkUtils;

import screen.ScreenFactory;

import preferences.AppPreferences;

/**
 * Most behaviour is native. The library is loaded at class initialisation, before the constructor
 * calls the native factory.
 */
public final class MainActivity extends InjectingActivity<com.app.ellatro.databinding.ActivityMainBinding> {
    public static int launchCount;
    public SessionManager navigator;
    public LinkUtils useCase;
    public ViewModelProvider.Factory viewModelFactory;
    public AppPreferences preferences;
    public String sessionToken;
    public String entrySource;

    static {
        System.loadLibrary("ellatro");
        Loader.l(-1395738770);
    }

    private static native Object[] $ellatro$Bd48b167a();

    private static native void $ellatro$Ed48b167a(Object instance, Object values);

    public MainActivity() {
        // Delegates so the native result can be used in the super() call, which must come first.
        this($ellatro$Bd48b167a());
    }

    // Native code supplies the superclass arguments and finishes setup afterwards.
    private MainActivity(Object[] values) {
        // values needs at least two entries: values[0] a ScreenFactory and values[1] a Value.
        // Otherwise a ClassCastException or ArrayIndexOutOfBoundsException is thrown here.
        super(((Value) values[1]).i, (ScreenFactory) values[0]);
        // The same array is passed on after the superclass constructor returns.
        $ellatro$Ed48b167a(this, values);
    }

    public final native SessionManager C();

    /** The host's loading indicator (the screens' collectors call it; its body is native too). */
    public final native void setLoading(boolean loading);

    /** The home's bottom bar and sounds tab (the audio list's collectors call them; their bodies are native too). */
    public final native void setBottomBarVisible(boolean visible);

    /** The home's bottom navigation, shown or hidden (the compose profile calls it; its body is native too). */
    public final native void showBottomNavigation(boolean show);

    /** The home's search mode (the search view calls it; its body is native too). */
    public final native void setSearchActive(boolean active);

    public final native void setSoundsTabSelected(boolean selected);

    @Override
    public final native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public final native void onCreate(Bundle savedInstanceState);

    @Override
    public final native void onDestroy();

    @Override
    public final native void onResume();

    @Override
    public final native void w();

    @Override
    public final native void x(boolean value);
}
