/*
 * One-argument callbacks bound to a CancelClickListener. Index 0 attaches it to the parent of the
 * given layout coordinates, index 1 resizes and repositions it, and any other index runs a
 * position-update callback on the view's looper thread.
 */
package app.ui5;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.ui.layout.LayoutCoordinates;

import app.lambda.RunnableAction;

import androidx.compose.ui.unit.IntSize;

import eg.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class HandlerPostLambda extends Lambda implements Function1 {
    public final int index;
    public final CancelClickListener view;

    public HandlerPostLambda(CancelClickListener cancelClickListener, int i) {
        super(1);
        this.index = i;
        this.view = cancelClickListener;
    }

    @Override // functions2.Function1
    public final Object invoke(Object obj) {
        int i = this.index;
        CancelClickListener cancelClickListener = this.view;
        switch (i) {
            case 0:
                // The parent coordinates are attached, not the received ones, and they pass
                // through Intrinsics.B first.
                LayoutCoordinates node = ((LayoutCoordinates) obj).getParentLayoutCoordinates();
                Intrinsics.B(node);
                cancelClickListener.attach(node);
                break;
            case 1:
                // Stores the new content size, then updates the popup's position.
                IntSize packedSize = (IntSize) obj;
                cancelClickListener.setPopupContentSize_fhxjrPA(packedSize);
                cancelClickListener.updatePosition();
                break;
            default:
                Function0 updatePositionCallback = (Function0) obj;
                // Run directly on the view's looper thread, otherwise post to it
                Handler handler = cancelClickListener.getHandler();
                // With no handler the left side is null, so the callback still runs directly when
                // the current thread has no Looper either. If the current thread has a Looper,
                // nothing is posted and the callback does not run.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    updatePositionCallback.invoke();
                } else {
                    Handler handler2 = cancelClickListener.getHandler();
                    if (handler2 != null) {
                        handler2.post(new RunnableAction(1, updatePositionCallback));
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
