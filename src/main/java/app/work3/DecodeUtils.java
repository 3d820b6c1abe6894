package app.work3;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.preference.PreferenceManager;

/**
 * Invented name for a set of helpers; the members here hand on to androidx (lifecycleScope, the
 * default shared preferences). Parts add the app's own members.
 */
public final class DecodeUtils {
    private DecodeUtils() {
    }

    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScope scopeOf(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static SharedPreferences getSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** The log tag of an object: its class's simple name. */
    public static String tagOf(Object owner) {
        return owner.getClass().getSimpleName();
    }
}
