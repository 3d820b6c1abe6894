package app.creator.jobs;

import com.app.mizmiz.features.creator.presentation.viewmodel.PostPrivacyViewModel;
import com.ellatro.core.util.PRIVACY_TYPE;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Missing from the first commit: the coroutine that the post privacy screen's check listener (PrivacyCheckedListener)
 * launches to save the chosen level; its body is the first commit's savePrivacyJob (SavePrivacyJob.kt).
 */
public final class SavePrivacyJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PostPrivacyViewModel viewModel;
    public final PRIVACY_TYPE type;
    private int label;

    public SavePrivacyJob(PostPrivacyViewModel viewModel, PRIVACY_TYPE type, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.type = type;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SavePrivacyJob(viewModel, type, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SavePrivacyJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 1) {
            return result;
        }
        label = 1;
        return SavePrivacyJobKt.savePrivacyJob(viewModel, type, this);
    }
}
