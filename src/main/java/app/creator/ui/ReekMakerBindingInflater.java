/*
 * Inflates a fixed layout with no parent and returns a binding over it, used as a one-argument
 * function that takes the LayoutInflater.
 */
package app.creator.ui;

import android.view.LayoutInflater;

import app.ui.binding.EditorPanelBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to the recorder's binding inflate (FragmentReekMakerBinding, which is EditorPanelBinding).
 * It holds no state, so INSTANCE is shared.
 */
public final class ReekMakerBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1: invoke takes only the inflater, with no parent or attach flag.
     */
    public static final ReekMakerBindingInflater INSTANCE = new ReekMakerBindingInflater(1, EditorPanelBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/app/mizmiz/databinding/FragmentReekMakerBinding;", 0);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // With no parent, the root's layout parameters are not applied until the caller places the
        // view.
        return app.ui.binding.FragmentCreateVideoBinding.bind(layoutInflater.inflate(2131558552, null, false));
    }

    public ReekMakerBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
