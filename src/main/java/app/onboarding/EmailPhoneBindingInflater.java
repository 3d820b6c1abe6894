package app.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.binding.ButtonsTextBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A shared function reference to the binding's inflate, used for the email/phone layout.
 */
public final class EmailPhoneBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final EmailPhoneBindingInflater INSTANCE = new EmailPhoneBindingInflater(3, ButtonsTextBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/app/ellatro/databinding/FragmentEmailPhoneBinding;", 0);

    public EmailPhoneBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public final Object invoke(Object p1, Object p2, Object p3) {
        LayoutInflater inflater = (LayoutInflater) p1;
        ViewGroup parent = (ViewGroup) p2;
        boolean attachToParent = (Boolean) p3;
        // Inflates without attaching and adds the view by hand when asked. bind therefore always
        // receives the layout root.
        View view = inflater.inflate(2131558520, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return ButtonsTextBinding.bind(view);
    }
}
