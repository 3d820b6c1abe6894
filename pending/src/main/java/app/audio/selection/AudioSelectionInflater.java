package app.audio.selection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.ellatro.R;
import databinding.DialogAudioSelectionBinding;
import eg.c_2;
import kotlin.jvm.functions.Function3;
import yg.i_2;

// Function reference to DialogAudioSelectionBinding.inflate(LayoutInflater, ViewGroup, boolean).
public final class AudioSelectionInflater extends i_2 implements Function3 {

    /**
     * The arity of 3 matches the three arguments taken by c; the signature string names the
     * inflate overload this stands for.
     */
    public static final AudioSelectionInflater INFLATER = new AudioSelectionInflater(3, DialogAudioSelectionBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/app/ellatro/databinding/DialogAudioSelectionBinding;", 0);

    public AudioSelectionInflater(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object c(final Object p0, final Object p1, final Object p2) {
        final LayoutInflater layoutInflater = (LayoutInflater) p0;
        final ViewGroup viewGroup = (ViewGroup) p1;
        final boolean attachToParent = (boolean) p2;
        c_2.E(layoutInflater, "p0");
        // The view is always inflated with attach set to false. When attachToParent is true it is
        // added by hand, which needs a non-null viewGroup.
        final View view = layoutInflater.inflate(R.layout.dialog_audio_selection, viewGroup, false);
        DialogAudioSelectionBinding viewBinding;
        if (attachToParent) {
            viewGroup.addView(view);
            viewBinding = DialogAudioSelectionBinding.bind(view);
        } else {
            viewBinding = DialogAudioSelectionBinding.bind(view);
        }
        return viewBinding;
    }
}
