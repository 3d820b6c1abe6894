package com.app.ellatro.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The home screen's binding (MainActivity's BaseActivity binding) as EventHandler (kind 3) reads it: its bottom
 * navigation. Written from that caller; the home's layout and its inflation are in the native MainActivity.
 */
public final class ActivityMainBinding implements ViewBinding {
    public final View rootView;
    public final BottomNavigationView navView;

    public ActivityMainBinding(View rootView, BottomNavigationView navView) {
        this.rootView = rootView;
        this.navView = navView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
