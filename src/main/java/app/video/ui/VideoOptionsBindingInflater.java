/*
 * A three-argument function object that inflates a layout and binds it as a ThreeTextLayout.
 * VideoOptionsFragmentBase passes INSTANCE to its superclass as the binding factory.
 */
package app.video.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.binding.ThreeTextLayout;

public final class VideoOptionsBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    public static final VideoOptionsBindingInflater INSTANCE = new VideoOptionsBindingInflater(3, ThreeTextLayout.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/app/ellatro/databinding/FragmentVideoOptionsBinding;", 0);

    public VideoOptionsBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object layoutInflater, Object viewGroup, Object attach) {
        LayoutInflater inflater = (LayoutInflater) layoutInflater;
        ViewGroup parent = (ViewGroup) viewGroup;
        boolean booleanValue = (Boolean) attach;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "p0");
        // The layout is inflated with attachToRoot false so that the new root, not the parent, is
        // bound. When the flag is true the root is added afterwards, which needs a non-null
        // parent.
        View inflate = inflater.inflate(2131558568, parent, false);
        if (booleanValue) {
            parent.addView(inflate);
        }
        return ThreeTextLayout.bind(inflate);
    }
}
