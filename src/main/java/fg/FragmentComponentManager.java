package fg;

import android.content.Context;

import androidx.fragment.app.Fragment;

/** Invented name for Hilt's dagger.hilt.android.internal.managers.FragmentComponentManager: d() is generatedComponent(), b(context) is findActivity. */
public class FragmentComponentManager extends dagger.hilt.android.internal.managers.FragmentComponentManager {
    public FragmentComponentManager(Fragment fragment) {
        super(fragment);
    }

    public Object d() {
        return generatedComponent();
    }

    public static Context b(Context context) {
        return findActivity(context);
    }
}
