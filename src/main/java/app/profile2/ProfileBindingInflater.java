/*
 * Adapts a static inflate reference into a Kotlin Function1 that turns a LayoutInflater into a
 * TabPagerBinding.
 */
package app.profile2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.TabPagerBinding;

public final class ProfileBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {

    /**
     * Shared instance; the arity 1 and the name and signature strings describe the referenced
     * inflate method to Kotlin's function-reference machinery.
     */
    public static final ProfileBindingInflater BINDER = new ProfileBindingInflater(1, TabPagerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/app/ellatro/databinding/FragmentProfileBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        eg.c_2.E(p0, "p0");
        // Inflates the layout with no parent and without attaching it, then binds views from the
        // resulting root.
        return TabPagerBinding.bind(p0.inflate(2131558547, (ViewGroup) null, false));
    }

    public ProfileBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
