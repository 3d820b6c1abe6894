/*
 * Coroutine body that puts one Bitmap into the editor panel's volumeIcon image view. create copies
 * the fragment and bitmap into a new instance for each launch, and invoke runs it at once with
 * Unit.
 */
package app.creator.ui;

import android.graphics.Bitmap;

import com.app.mizmiz.features.creator.presentation.fragments.CreateVideoFragment;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.binding.EditorPanelBinding;

public final class PreviewBitmapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final CreateVideoFragment fragment;

    public PreviewBitmapCoroutine(CreateVideoFragment fragment, Bitmap bitmap, Continuation continuation) {
        this.fragment = fragment;
        this.bitmap = bitmap;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PreviewBitmapCoroutine(this.fragment, this.bitmap, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PreviewBitmapCoroutine)this.create(obj, ((Continuation)obj2))).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Reads the fragment's binding when the body runs, not at construction, so it uses whatever
     * binding the fragment holds at that moment.
     */
    @Override
    public final Object invokeSuspend(Object object0) {
        Object coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        s.a_2.e0(object0);

        int size = CreateVideoFragment.DEFAULT_VALUE;

        ((EditorPanelBinding) fragment.getBinding()).volumeIcon.setImageBitmap(bitmap);

        // No suspension point: one resume completes the body.
        return Unit.INSTANCE;
    }
}
