/*
 * Function object that inflates the fragment_profile_videos layout from a LayoutInflater and binds
 * it as a RecyclerListBinding; callers share the single INSTANCE.
 */
package app.profile2;

import android.view.LayoutInflater;

import app.ui.binding.RecyclerListBinding;

import com.app.ellatro.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import lambdas.FunctionReferenceBase;

public final class ProfileVideosBindingInflater extends FunctionReferenceBase implements Function1 {

    /**
     * Arity 1 matches the single argument that invoke takes.
     */
    public static final ProfileVideosBindingInflater INSTANCE = new ProfileVideosBindingInflater(1, RecyclerListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/app/ellatro/databinding/FragmentProfileVideosBinding;", 0);

    public ProfileVideosBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // functions2.Function1
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // No parent is given, so the root's layout parameters from XML are not applied until the
        // view is attached elsewhere.
        return RecyclerListBinding.bind(layoutInflater.inflate(R.layout.fragment_profile_videos, null, false));
    }
}
