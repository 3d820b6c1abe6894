package app.creator.ui;

import android.graphics.Bitmap;

import com.app.mizmiz.features.creator.presentation.fragments.CreateVideoFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Missing from the first commit: the coroutine body that CaptureEventHandler runs on the main dispatcher for a bitmap
 * that the recorder's capture flow emits (its modes other than 0 and 1). Nothing in the tree tells what it does with
 * the bitmap, and nothing in the build emits one (the screen collects only the recorder's states, mode 1), so it
 * refuses.
 */
public final class ThumbResult extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CreateVideoFragment fragment;
    public final Bitmap bitmap;

    public ThumbResult(CreateVideoFragment fragment, Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ThumbResult(this.fragment, this.bitmap, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ThumbResult) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        throw new IllegalStateException("nothing in the tree tells what the recorder does with a captured bitmap");
    }
}
