/*
 * A function object that inflates a layout and binds it as a RadioOptionsBinding.
 * UploadedVideoPrivacyFragmentBase passes its shared INSTANCE to its superclass as the binding
 * factory, and the reflective metadata describes it as a reference to a three-argument inflate
 * method.
 */
package app.video.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.binding.RadioOptionsBinding;

public final class PrivacyOptionsBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    public static final PrivacyOptionsBindingInflater INSTANCE = new PrivacyOptionsBindingInflater(3, RadioOptionsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/app/ellatro/databinding/FragmentPrivacyOptionsBinding;", 0);

    public PrivacyOptionsBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object layoutInflater, Object viewGroup, Object attach) {
        LayoutInflater inflater = (LayoutInflater) layoutInflater;
        ViewGroup parent = (ViewGroup) viewGroup;
        boolean booleanValue = (Boolean) attach;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "p0");
        // The layout is inflated with attachToRoot false, so inflate returns the new root instead
        // of the parent and bind wraps that root. The root is added to the parent afterwards when
        // the flag is true, which throws if the parent is null.
        View inflate = inflater.inflate(2131558546, parent, false);
        if (booleanValue) {
            parent.addView(inflate);
        }
        return RadioOptionsBinding.bind(inflate);
    }
}
