/*
 * Provides one shared three-argument function that inflates the comments layout and wraps the view
 * in a DetailContentLayout binding.
 */
package app.home.actions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.binding.DetailContentLayout;

public final class CommentsBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    public static final CommentsBindingInflater INSTANCE = new CommentsBindingInflater(3, DetailContentLayout.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/app/mizmiz/databinding/FragmentVideoCommentsBinding;",
            0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater p0 = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean attachToParent = (Boolean) obj3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
        // Inflation never attaches the view itself. When the flag is true the view is added to the
        // parent by hand, so a true flag needs a non-null parent.
        View viewInflate = p0.inflate(2131558567, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return DetailContentLayout.bind(viewInflate);
    }

    public CommentsBindingInflater(int arity, Class receiver, String name, String signature, int flags) {
        super(arity, receiver, name, signature, flags);
    }
}
