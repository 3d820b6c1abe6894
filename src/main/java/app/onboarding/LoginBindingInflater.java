/*
 * Shared three-argument function that inflates the fragment_login layout and returns it bound as a
 * FormScreenBinding; the third argument decides whether the new view is added to the given parent.
 */
package app.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.binding.FormScreenBinding;

import com.app.ellatro.R;

public final class LoginBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    public static final LoginBindingInflater INFLATER = new LoginBindingInflater(3, FormScreenBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/app/ellatro/databinding/FragmentLoginBinding;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater p0 = (LayoutInflater) obj;
        ViewGroup p1 = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        eg.c_2.E(p0, "p0");
        // attachToRoot is false, so the parent only supplies layout params here; a true flag then
        // adds the view once and needs a non-null parent.
        View inflate = p0.inflate(R.layout.fragment_login, p1, false);
        if (booleanValue) {
            p1.addView(inflate);
        }
        return FormScreenBinding.bind(inflate);
    }

    public LoginBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
