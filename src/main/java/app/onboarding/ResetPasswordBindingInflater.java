package app.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.binding.SignInBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A `Function3` that inflates the reset-password screen's view and wraps it in `SignInBinding`.
 * The shared `INSTANCE` serves wherever a (`LayoutInflater`, `ViewGroup`, `Boolean`) inflater is
 * expected.
 */
public final class ResetPasswordBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final ResetPasswordBindingInflater INSTANCE = new ResetPasswordBindingInflater(3, SignInBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/app/ellatro/databinding/FragmentResetPasswordBinding;", 0);

    public ResetPasswordBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public final Object invoke(Object p1, Object p2, Object p3) {
        LayoutInflater inflater = (LayoutInflater) p1;
        ViewGroup parent = (ViewGroup) p2;
        boolean attachToParent = (Boolean) p3;
        // Inflates with attach set to false, so `parent` only supplies layout params. The view is
        // added below only when the third argument is true, and then `parent` must be non-null.
        View view = inflater.inflate(2131558556, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Binding from the detached view gives the same fields whether or not it was attached.
        return SignInBinding.bind(view);
    }
}
