/*
 * Exposes HomeBinding inflation as a one-argument function for the fragment base class: given a
 * LayoutInflater, it inflates the layout resource and binds the resulting view.
 */
package app.home.actions;

import app.ui.binding.HomeBinding;

import android.view.LayoutInflater;

import checks.NullChecks;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ReelViewBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final ReelViewBindingInflater VIEW_BINDING_INFLATER = new ReelViewBindingInflater(1, HomeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/app/ellatro/databinding/FragmentReelViewBinding;", 0);

    public ReelViewBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater inflater = (LayoutInflater) obj;
        NullChecks.checkNotNullParam(inflater, "p0");
        // The layout is inflated with no parent and is not attached, so the caller decides where
        // the root view goes.
        return HomeBinding.bind(inflater.inflate(2131558555, null, false));
    }
}
