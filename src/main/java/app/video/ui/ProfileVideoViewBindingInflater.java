/*
 * A single-argument function object that inflates a layout and binds it as a ToolbarPagerBinding.
 * LocalVideoViewFragmentBase passes INSTANCE to its superclass as the binding factory.
 */
package app.video.ui;

import android.view.LayoutInflater;

import app.ui.binding.ToolbarPagerBinding;

public final class ProfileVideoViewBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final ProfileVideoViewBindingInflater INSTANCE = new ProfileVideoViewBindingInflater(1, ToolbarPagerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/app/ellatro/databinding/FragmentProfileVideoViewBinding;", 0);

    public ProfileVideoViewBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object layoutInflater) {
        LayoutInflater inflater = (LayoutInflater) layoutInflater;
        eg.c_2.E(inflater, "p0");
        // The layout is inflated with a null parent and attach false, so no parent layout params
        // are applied, and placing the returned root is left to the caller.
        return ToolbarPagerBinding.bind(inflater.inflate(2131558548, null, false));
    }
}
