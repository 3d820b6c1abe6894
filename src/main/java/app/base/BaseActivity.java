/*
 * Wraps each activity's start-up and its permission results. onCreate builds the binding through
 * the inflate function, shows its root, and then runs setupNavigation, which only calls the w()
 * hook; setProgressVisible likewise only calls x(). Each permission callback waits in
 * permissionCallbacks under its request code until that code's result arrives.
 */
package app.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.viewbinding.ViewBinding;

import app.auth.SessionManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base of the app's activities (MainActivity, LiveMainActivity): shows the binding that `inflate` makes, then
 * sets up the screen's navigation; routes permission results to the callback registered under their code.
 * MainActivity's native build names the two hooks w() and x(boolean).
 */
public abstract class BaseActivity<B extends ViewBinding> extends AppCompatActivity {
    public final Function1 inflate;
    public B binding;
    public CoroutineDispatcher ioDispatcher;
    public SessionManager navigator;
    public NavGraph navGraph;
    public NavController transactionRecord;
    /**
     * One callback per request code: putting a second callback under the same code replaces the
     * first one.
     */
    public final Map<Integer, Function1<Boolean, Unit>> permissionCallbacks = new LinkedHashMap<>();

    public BaseActivity(Function1 inflate) {
        this.inflate = inflate;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is set before setContentView and setupNavigation, so the hooks can read it.
        // The cast is unchecked, so a wrong type from inflate only fails later, where B is used.
        binding = (B) inflate.invoke(getLayoutInflater());
        setContentView(binding.getRoot());
        setupNavigation();
    }

    public NavController getNavigationController() {
        return transactionRecord;
    }

    public boolean hasBackHistory() {
        return false;
    }

    public void setupNavigation() {
        w();
    }

    public void w() {
    }

    public void setProgressVisible(boolean visible) {
        x(visible);
    }

    public void x(boolean visible) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Removing the callback, rather than reading it, makes each callback run at most once. A
        // code with no callback is ignored.
        Function1<Boolean, Unit> callback = permissionCallbacks.remove(requestCode);
        if (callback == null) return;
        // Access counts as granted only if there is at least one result and every result is 0
        // (PERMISSION_GRANTED). For example, {0, -1} gives false, and an empty array, as from a
        // cancelled request, also gives false.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) granted &= result == 0;
        callback.invoke(granted);
    }
}
