/*
 * Inflates the OTP screen layout into an OtpVerifyBinding through the single INSTANCE function
 * object, taking an inflater, a parent and an attach flag.
 */
package app.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.binding.OtpVerifyBinding;

public final class OtpBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    /**
     * Arity 3 matches the three arguments invoke takes.
     */
    public static final OtpBindingInflater INSTANCE = new OtpBindingInflater(3, OtpVerifyBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/app/mizmiz/databinding/OtpVerifyBinding;",
            0);

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup group = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        // The view is inflated unattached so bind gets the layout root; the parent receives it
        // through addView only when the flag is true.
        View view = inflater.inflate(2131558542, group, false);
        if (attachToParent) {
            group.addView(view);
        }
        return OtpVerifyBinding.bind(view);
    }

    public OtpBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
