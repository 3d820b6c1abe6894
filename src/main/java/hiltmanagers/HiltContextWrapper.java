package hiltmanagers;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Invented name for Hilt's ViewComponentManager.FragmentContextWrapper (its constructors are package-private):
 * a context around Hilt's own fragment wrapper, made by FragmentComponentManager.createContextWrapper.
 */
public class HiltContextWrapper extends ContextWrapper {
    public HiltContextWrapper(Context base, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(base, fragment));
    }

    public HiltContextWrapper(LayoutInflater inflater, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(inflater, fragment));
    }
}
