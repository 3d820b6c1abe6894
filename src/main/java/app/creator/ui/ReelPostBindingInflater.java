/*
 * Function object that inflates the post settings layout with a given LayoutInflater and returns
 * its binding, exposed as one shared INSTANCE so it can be passed wherever a Function1 is
 * expected.
 */
package app.creator.ui;

import android.view.LayoutInflater;

import app.ui.binding.SettingsBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ReelPostBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final ReelPostBindingInflater INSTANCE = new ReelPostBindingInflater(1, SettingsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/app/mizmiz/databinding/FragmentReelPostBinding;", 0);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        LayoutInflater inflater = (LayoutInflater) arg;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflates with no parent and without attaching, leaving the caller to place the root
        // view; bind then looks up the child views.
        return SettingsBinding.bind(inflater.inflate(2131558553, null, false));
    }

    public ReelPostBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
