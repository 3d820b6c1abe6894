/*
 * Coroutine body that receives a privacy level string, stores it on the post fragment and then
 * schedules a label refresh. Each invocation builds a fresh instance through create, so the
 * received value lives in that instance's field. The stored privacyValue is what PostClickListener
 * reads when it builds the upload request.
 */
package app.creator.ui;

import com.app.ellatro.features.creator.presentation.fragments.VideoPostFragment;

import flows.LaunchWhenCreatedKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PrivacyLevelSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from the first argument and read once in invokeSuspend.
     */
    public Object value;
    public final VideoPostFragment fragment;

    public PrivacyLevelSetter(VideoPostFragment videoPostFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = videoPostFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PrivacyLevelSetter privacyLevelSetter = new PrivacyLevelSetter(this.fragment, continuation);
        privacyLevelSetter.value = value;
        return privacyLevelSetter;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Casts the value to String before creating the instance, so a value of another type fails
        // here.
        return ((PrivacyLevelSetter) create((String) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the resumed result before any state is changed.
        ResultKt.throwOnFailure(result);
        String str = (String) this.value;
        VideoPostFragment videoPostFragment = this.fragment;
        videoPostFragment.privacyValue = str;
        // The label refresh runs through launchWhenCreated, after the new value is stored, so it
        // reads the updated privacyValue.
        LaunchWhenCreatedKt.launchWhenCreated(videoPostFragment, new PrivacyLabelUpdater(videoPostFragment, null));
        return Unit.INSTANCE;
    }
}
