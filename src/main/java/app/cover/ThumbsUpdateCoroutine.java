/*
 * Passes each list of thumbnails it receives to the cover fragment's picker view via setThumbs, as
 * a suspend lambda that never actually suspends. create builds a new instance for the same
 * fragment, holding the value as thumbs. invoke runs that instance's invokeSuspend straight away
 * and returns Unit.
 */
package app.cover;

import com.fenriro.sdk.veui.ui.widget.ThumbnailPickerView;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ThumbsUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; the instance that invoke builds is the one that reads it.
     */
    public Object thumbs;
    public final ExtendedCoverFragment fragment;

    public ThumbsUpdateCoroutine(ExtendedCoverFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    public final Continuation create(Object value, Continuation completion) {
        ThumbsUpdateCoroutine coroutine = new ThumbsUpdateCoroutine(this.fragment, completion);
        coroutine.thumbs = value;
        return coroutine;
    }

    public final Object invoke(Object value, Object completion) {
        // The value must be a List; any other type throws ClassCastException here.
        ThumbsUpdateCoroutine coroutine = (ThumbsUpdateCoroutine) this.create((List) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The result is ignored because invokeSuspend returns Unit and never COROUTINE_SUSPENDED.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        s.a_2.e0(result);
        // The list reaches the picker as received; nothing here copies it.
        List thumbs = (List) this.thumbs;
        ((ThumbnailPickerView) this.fragment.findCachedView(2131362482)).setThumbs(thumbs);
        return Unit.INSTANCE;
    }
}
