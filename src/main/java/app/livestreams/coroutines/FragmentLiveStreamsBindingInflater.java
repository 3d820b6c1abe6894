/*
 * Turns a LayoutInflater into a FragmentLiveStreamsBinding by inflating the live streams layout
 * with no parent and then binding its views. The shared INSTANCE is what LiveStreamsFragmentBase
 * hands to its superclass.
 */
package app.livestreams.coroutines;

import android.view.LayoutInflater;

import com.app.ellatro.R;
import databinding.FragmentLiveStreamsBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

// Function reference to FragmentLiveStreamsBinding.inflate, used to create the fragment's view binding.
public final class FragmentLiveStreamsBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 matches the single LayoutInflater parameter; the name and signature strings are
     * reference metadata, and invoke does not read them.
     */
    public static final FragmentLiveStreamsBindingInflater INSTANCE = new FragmentLiveStreamsBindingInflater(1, FragmentLiveStreamsBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lcom/app/mizmiz/databinding/FragmentLiveStreamsBinding;", 0);

    public FragmentLiveStreamsBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // With a null root and attachToRoot false, the inflated view has no parent layout params;
        // bind then finds the child views by their ids.
        return FragmentLiveStreamsBinding.bind(layoutInflater.inflate(R.layout.fragment_live_streams, null, false));
    }
}
