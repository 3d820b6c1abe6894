package app.creator.ui;

import com.app.mizmiz.features.creator.presentation.fragments.CreateVideoFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Missing from the first commit, written from its caller (CreateVideoUiObserver kind 0, launched on the screen's
 * launch context for each value it observes): the latest gallery item is loaded when media read access is granted
 * (StoragePermissionChecker, which the built screen's media collector also runs).
 */
public final class CreateVideoClickAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CreateVideoFragment fragment;
    private int label;

    public CreateVideoClickAction(CreateVideoFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CreateVideoClickAction(fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CreateVideoClickAction) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            if (StoragePermissionCheckerKt.StoragePermissionChecker(fragment, this) == suspended) {
                return suspended;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
