/*
 * Shared arity-three function that inflates fragment_signup and binds it as a FormLayout; invoke
 * unboxes the inflater, the parent and the attach flag, and returns the binding as an Object.
 */
package app.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.binding.FormLayout;

import com.app.ellatro.R;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final SignUpBindingInflater INFLATER = new SignUpBindingInflater(3, FormLayout.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/app/ellatro/databinding/FragmentSignupBinding;", 0);

    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater p0 = (LayoutInflater) obj;
        ViewGroup p1 = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        // Intrinsics.checkNotNullParameter rejects a null inflater with an exception naming "p0"
        // before any inflation starts.
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Inflated unattached; only a true flag adds it to the parent, which must then be
        // non-null.
        View inflate = p0.inflate(R.layout.fragment_signup, p1, false);
        if (booleanValue) {
            p1.addView(inflate);
        }
        return FormLayout.bind(inflate);
    }

    public SignUpBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
