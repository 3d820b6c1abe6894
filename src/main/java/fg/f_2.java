package fg;

import android.content.Context;

import androidx.fragment.app.Fragment;

/** Invented name for Hilt's dagger.hilt.android.internal.managers.FragmentComponentManager: d() is generatedComponent(), b(context) is findActivity. */
public class f_2 extends dagger.hilt.android.internal.managers.FragmentComponentManager {
    public f_2(Fragment fragment) {
        super(fragment);
    }

    public Object d() {
        return generatedComponent();
    }

    public static Context b(Context context) {
        return findActivity(context);
    }
}
