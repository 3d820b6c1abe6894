/*
 * Kotlin function reference to FragmentReelPreviewBinding.inflate(LayoutInflater), shared through
 * the single INSTANCE. Its invoke inflates a fixed layout resource with no parent and without
 * attaching it, then builds the binding from the returned root view.
 */
package app.creator.ui;

import android.view.LayoutInflater;

import com.app.mizmiz.databinding.FragmentReelPreviewBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentReelPreviewBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final FragmentReelPreviewBindingInflater INSTANCE = new FragmentReelPreviewBindingInflater(1, FragmentReelPreviewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/app/mizmiz/databinding/FragmentReelPreviewBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater inflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // A null parent with attach false leaves it to the caller to place the root view.
        return FragmentReelPreviewBinding.bind(inflater.inflate(2131558554, null, false));
    }

    public FragmentReelPreviewBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
