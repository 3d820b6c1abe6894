/*
 * Function object that inflates the login layout and binds it as a FormScreenBinding. Its INFLATER
 * singleton is what HiltFragment passes to its base class.
 */
package login;

import app.ui.binding.FormScreenBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.ellatro.R;

import eg.c_2;

import kotlin.jvm.functions.Function3;

import lambdas.FunctionReferenceBase;

public final class LoginBindingInflater extends FunctionReferenceBase implements Function3 {
    public static final LoginBindingInflater INFLATER = new LoginBindingInflater(3, FormScreenBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/app/ellatro/databinding/FragmentLoginBinding;", 0);

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        LayoutInflater inflater = (LayoutInflater) p1;
        ViewGroup parent = (ViewGroup) p2;
        boolean attachToParent = ((Boolean) p3).booleanValue();
        c_2.E(inflater, "p0");
        // The view is inflated unattached and added by hand only when requested, so when
        // attachToParent is true, parent must not be null.
        View view = inflater.inflate(R.layout.fragment_login, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return FormScreenBinding.bind(view);
    }

    public LoginBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
