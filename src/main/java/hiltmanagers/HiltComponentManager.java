package hiltmanagers;

import androidx.fragment.app.Fragment;

/** Invented name for Hilt's dagger.hilt.android.internal.managers.FragmentComponentManager (findActivity inherited). */
public class HiltComponentManager extends dagger.hilt.android.internal.managers.FragmentComponentManager {
    public HiltComponentManager(Fragment fragment) {
        super(fragment);
    }
}
