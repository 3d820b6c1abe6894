/*
 * Provides a single shared function that turns a LayoutInflater into a NoResultsRecyclerBinding;
 * the fragment base uses it as its view factory.
 */
package app.friends;

import app.ui.binding.NoResultsRecyclerBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import lambdas.FunctionReferenceBase;

public final class FollowRequestLayoutInflater extends FunctionReferenceBase implements Function1 {
    public static final FollowRequestLayoutInflater INSTANCE = new FollowRequestLayoutInflater(1, NoResultsRecyclerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/app/ellatro/databinding/RecyclerviewLayoutBinding;", 0);

    @Override
    public final Object invoke(Object value) {
        LayoutInflater inflater = (LayoutInflater) value;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflates with a null parent and attachToRoot false, so the root view is left detached
        // and the binding is built from it directly.
        return NoResultsRecyclerBinding.bind(inflater.inflate(2131558730, null, false));
    }

    public FollowRequestLayoutInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
