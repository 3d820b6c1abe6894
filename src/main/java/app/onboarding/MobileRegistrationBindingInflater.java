/*
 * Inflates one layout into a FormScreenBinding through a single shared three-argument function
 * object. invoke takes an inflater, a parent and an attach flag, inflates without attaching,
 * attaches by hand when asked and binds the new view.
 */
package app.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.binding.FormScreenBinding;

public final class MobileRegistrationBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    public static final MobileRegistrationBindingInflater INSTANCE = new MobileRegistrationBindingInflater(3,
            FormScreenBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/app/mizmiz/databinding/FragmentMobileRegistrationBinding;",
            0);

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup group = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        // Attach stays false so the new root, not the parent, is bound; attachToParent true then
        // needs a non-null parent for addView.
        View view = inflater.inflate(2131558537, group, false);
        if (attachToParent) {
            group.addView(view);
        }
        return FormScreenBinding.bind(view);
    }

    public MobileRegistrationBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
