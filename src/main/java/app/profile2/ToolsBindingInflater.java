/*
 * Three-argument function (inflater, parent, attach flag) that inflates fragment_tools and returns
 * an ImageTextListLayout binding over it; the shared INSTANCE is what callers use.
 */
package app.profile2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.binding.ImageTextListLayout;

import com.app.ellatro.R;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import lambdas.FunctionReferenceBase;

public final class ToolsBindingInflater extends FunctionReferenceBase implements Function3 {

    public static final ToolsBindingInflater INSTANCE = new ToolsBindingInflater(3, ImageTextListLayout.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/app/ellatro/databinding/FragmentToolsBinding;", 0);

    public ToolsBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // functions2.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // A null flag makes this unboxing throw NullPointerException.
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The parent is used only to resolve layout parameters here; actual attachment is left to
        // the flag check.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_tools, viewGroup, false);
        if (booleanValue) {
            // Requires a non-null parent whenever the flag is true, since addView is called on it.
            viewGroup.addView(viewInflate);
        }
        return ImageTextListLayout.bind(viewInflate);
    }
}
