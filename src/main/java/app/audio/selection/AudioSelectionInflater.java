/*
 * Exposes the trimmer screen's generated binding as a three-argument Kotlin function. invoke
 * unpacks an inflater, an optional parent and an attach flag, then inflates the trimmer layout
 * without attaching it. It adds the view to the parent only when asked, and returns a binding over
 * that view.
 */
package app.audio.selection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.ellatro.R;
import databinding.FragmentAudioTrimmerBinding;
import eg.c_2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference to FragmentAudioTrimmerBinding.inflate(LayoutInflater, ViewGroup, boolean).
public final class AudioSelectionInflater extends FunctionReferenceImpl implements Function3 {

    /**
     * The arity of 3 matches the three arguments taken by invoke; the signature string names the
     * inflate overload this stands for.
     */
    public static final AudioSelectionInflater INFLATER = new AudioSelectionInflater(3, FragmentAudioTrimmerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Ldatabinding/FragmentAudioTrimmerBinding;", 0);

    /**
     * Passes the reflection data straight to FunctionReferenceImpl; INFLATER is the only instance
     * this file builds.
     */
    public AudioSelectionInflater(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(final Object p0, final Object p1, final Object p2) {
        final LayoutInflater layoutInflater = (LayoutInflater) p0;
        final ViewGroup viewGroup = (ViewGroup) p1;
        final boolean attachToParent = (boolean) p2;
        c_2.E(layoutInflater, "p0");
        // attachToRoot is always false, so the returned view is the layout's own root and bind can
        // work on it. The parent, if given, only supplies layout params here.
        final View view = layoutInflater.inflate(R.layout.fragment_audio_trimmer, viewGroup, false);
        FragmentAudioTrimmerBinding viewBinding;
        // A true flag needs a non-null parent, because addView is called on it; both branches bind
        // the same inflated view.
        if (attachToParent) {
            viewGroup.addView(view);
            viewBinding = FragmentAudioTrimmerBinding.bind(view);
        } else {
            viewBinding = FragmentAudioTrimmerBinding.bind(view);
        }
        return viewBinding;
    }
}
