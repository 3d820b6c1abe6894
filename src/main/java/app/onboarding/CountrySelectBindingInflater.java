package app.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.binding.InputListToolbarBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A `Function3` that inflates the country-select screen's view and wraps it in
 * `InputListToolbarBinding`. The shared `INSTANCE` is handed wherever a (`LayoutInflater`,
 * `ViewGroup`, `Boolean`) inflater is expected.
 */
public final class CountrySelectBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final CountrySelectBindingInflater INSTANCE = new CountrySelectBindingInflater(3, InputListToolbarBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/app/ellatro/databinding/FragmentCountrySelectBinding;", 0);

    public CountrySelectBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public final Object invoke(Object p1, Object p2, Object p3) {
        LayoutInflater inflater = (LayoutInflater) p1;
        ViewGroup parent = (ViewGroup) p2;
        boolean attachToParent = (Boolean) p3;
        // Inflates with attach set to false, so `parent` only supplies layout params. The view is
        // added by hand below only when the third argument is true, and `parent` must then be
        // non-null.
        View view = inflater.inflate(2131558506, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The binding is built from the detached view, so its fields exist whether or not the view
        // was attached.
        return InputListToolbarBinding.bind(view);
    }
}
