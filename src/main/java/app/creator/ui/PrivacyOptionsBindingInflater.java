/*
 * Inflates the privacy options layout and wraps it in a RadioOptionsBinding when called as a
 * three-argument function with an inflater, a parent and an attach flag.
 */
package app.creator.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.binding.RadioOptionsBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to the privacy options binding's inflate(LayoutInflater, ViewGroup, boolean)
 * (FragmentPrivacyOptionsBinding, which is RadioOptionsBinding over the same layout).
 * It holds no state, so the single INSTANCE is shared.
 */
public final class PrivacyOptionsBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Arity 3, the name and the signature describe the referenced function; invoke does the
     * inflation itself.
     */
    public static final PrivacyOptionsBindingInflater INSTANCE = new PrivacyOptionsBindingInflater(3, RadioOptionsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/app/mizmiz/databinding/FragmentPrivacyOptionsBinding;", 0);

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean attachToParent = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The parent is passed for layout parameters only, with attachment false; the flag below
        // decides whether the view is then added to it.
        View inflate = layoutInflater.inflate(2131558546, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // The binding is built from the inflated root whether or not it was attached.
        return RadioOptionsBinding.bind(inflate);
    }

    public PrivacyOptionsBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
