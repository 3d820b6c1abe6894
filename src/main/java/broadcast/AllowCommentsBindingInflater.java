/*
 * Inflates one fixed layout from the given LayoutInflater and parent, adds it to the parent only
 * when the third argument is true, and returns SwitchRowBinding.bind of the view. INSTANCE is the
 * shared three-argument function passed where an inflate reference is expected.
 */
package broadcast;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.binding.SwitchRowBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import lambdas.FunctionReferenceBase;

/**
 * Arity 3 in this constructor call matches the three arguments invoke casts: inflater, parent and
 * attach flag.
 */
public final class AllowCommentsBindingInflater extends FunctionReferenceBase implements Function3 {
    public static final AllowCommentsBindingInflater INSTANCE = new AllowCommentsBindingInflater(3, SwitchRowBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/app/ellatro/databinding/FragmentAllowCommentsBinding;",
            0);

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        View inflate = layoutInflater.inflate(2131558498, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return SwitchRowBinding.bind(inflate);
    }

    public AllowCommentsBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
