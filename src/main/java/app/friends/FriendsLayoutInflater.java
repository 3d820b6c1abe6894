/*
 * Holds one shared function that inflates the friends layout into a NoResultsRecyclerBinding;
 * FriendsFragmentHiltBase passes it to its base class.
 */
package app.friends;

import app.ui.binding.NoResultsRecyclerBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import lambdas.FunctionReferenceBase;

public final class FriendsLayoutInflater extends FunctionReferenceBase implements Function1 {
    public static final FriendsLayoutInflater INSTANCE = new FriendsLayoutInflater(1, NoResultsRecyclerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/app/ellatro/databinding/RecyclerviewLayoutBinding;", 0);

    @Override
    public final Object invoke(Object value) {
        LayoutInflater inflater = (LayoutInflater) value;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // A null parent with attachToRoot false leaves the root view detached; bind then builds
        // the binding from that root.
        return NoResultsRecyclerBinding.bind(inflater.inflate(2131558730, null, false));
    }

    public FriendsLayoutInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
