/*
 * Shared three-argument function that inflates the edit_text_button layout and returns it bound as
 * an EditTextButtonBinding; callers pass the shared INFLATER a LayoutInflater, a parent ViewGroup
 * and a boxed Boolean attach flag.
 */
package app.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.binding.EditTextButtonBinding;

import com.app.ellatro.R;

public final class EmailBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    public static final EmailBindingInflater INFLATER = new EmailBindingInflater(3, EditTextButtonBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/app/ellatro/databinding/FragmentEmailBinding;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater inflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        eg.c_2.E(inflater, "p0");
        // The parent only supplies layout params here because attachToRoot is false; a true flag
        // then adds the view exactly once, and in that case the parent must be non-null.
        View inflate = inflater.inflate(R.layout.edit_text_button, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        return EditTextButtonBinding.bind(inflate);
    }

    public EmailBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
