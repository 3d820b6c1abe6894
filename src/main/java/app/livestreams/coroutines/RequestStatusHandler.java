/*
 * Coroutine body that reacts to each request status emitted to the fragment. A rejected status
 * shows a short message from a string resource. An accepted status first resets the view model's
 * sticker flow to NONE, then opens a dialog through the fragment's media helper. That dialog gets
 * four strings and an action handler built with the fragment and code 2. Every other status,
 * including NONE, does nothing.
 */
package app.livestreams.coroutines;

import android.content.Context;

import app.audio.selection.ScreenActionHandler;
import com.app.ellatro.features.live.chat.presentation.viewmodel.LiveChatViewModel;
import com.app.ellatro.features.live.streams.presentation.fragments.LiveStreamsFragment;
import app.effects7.MediaHelper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import base.PostFragmentBase;
import app.request.RequestStatus;

public final class RequestStatusHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final LiveStreamsFragment fragment;

    public RequestStatusHandler(LiveStreamsFragment liveStreamsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = liveStreamsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        RequestStatusHandler requestStatusHandler = new RequestStatusHandler(this.fragment, continuation);
        requestStatusHandler.value = obj;
        return requestStatusHandler;
    }

    @Override
    public final Object invoke(Object value, Object p1) {
        return ((RequestStatusHandler) create((RequestStatus) value, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        RequestStatus requestStatus = (RequestStatus) this.value;
        LiveStreamsFragment liveStreamsFragment = this.fragment;
        // A switch on a null enum throws NullPointerException, so the emitted status must never be
        // null.
        switch (requestStatus) {
            case REJECTED: {
                int initialValue = LiveStreamsFragment.INITIAL_VALUE;
                liveStreamsFragment.getClass();
                String string = liveStreamsFragment.getString(2132017804);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                PostFragmentBase.showMessage(liveStreamsFragment, string, 0, 6);
                break;
            }
            case ACCEPTED: {
                int initialValue = LiveStreamsFragment.INITIAL_VALUE;
                liveStreamsFragment.getClass();
                LiveChatViewModel viewModel = liveStreamsFragment.getViewModel();
                // The reset runs before the helper check, so it still takes effect if the helper
                // is unset and the next step throws.
                viewModel.getStickerFlow().setValue(RequestStatus.NONE);
                MediaHelper dialogManager = liveStreamsFragment.imageLoader;
                // An unset helper is reported as an uninitialized-property error naming
                // dialogManager; the throw null that follows only satisfies the compiler's flow
                // analysis and is never reached.
                if (dialogManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogManager");
                    throw null;
                }
                // requireContext throws IllegalStateException when the fragment is detached, so
                // this branch needs an attached fragment.
                Context contextRequireContext = liveStreamsFragment.requireContext();
                String string2 = liveStreamsFragment.getString(2132017386);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                String string3 = liveStreamsFragment.getString(2132017243);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                String string4 = liveStreamsFragment.getString(2132017327);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                String string5 = liveStreamsFragment.getString(2132018080);
                Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                // The four strings are passed in this fixed order; showDialog decides what role
                // each one plays.
                dialogManager.showDialog(contextRequireContext, string2, string3, string4, string5, new ScreenActionHandler(liveStreamsFragment, 2));
                break;
            }
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
