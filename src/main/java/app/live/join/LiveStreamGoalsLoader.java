/*
 * Applies one goals API result to the goals state of a LiveStreamGoalsViewModel. A success with a
 * body replaces the state with a not-loading LiveStreamGoalsUiState built from the body's result,
 * and an error replaces it with a fixed sample model. A success without a body, and any other
 * result kind, leave the state as it is, loading flag included. Writes go through a compareAndSet
 * loop that retries until it lands; the new state never depends on the old one.
 */
package app.live.join;

import auth.result.ApiResult;
import auth.result.ApiResultError;
import auth.result.ApiResultSuccess;
import com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamGoalsViewModel;
import com.ellatro.core.data.live.model.ContributionModel;
import com.ellatro.core.data.live.model.LiveStreamGoalsResponse;
import com.ellatro.core.data.live.model.LiveStreamGoalsResult;
import com.ellatro.core.data.live.model.LiveStreamGoalsResultModel;
import com.ellatro.core.data.live.model.UserGoalsModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;

public final class LiveStreamGoalsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiResult response;
    public final LiveStreamGoalsViewModel viewModel;

    public LiveStreamGoalsLoader(ApiResult response, LiveStreamGoalsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.response = response;
        this.viewModel = viewModel;
    }

    public final Continuation create(Object var1, Continuation var2) {
        // The scope argument is dropped; the copy shares the same response and view model.
        return (Continuation)(new LiveStreamGoalsLoader(this.response, this.viewModel, var2));
    }

    public final Object invoke(Object var1, Object var2) {
        return ((LiveStreamGoalsLoader)this.create((CoroutineScope)var1, (Continuation)var2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons var5 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        if (response instanceof ApiResultSuccess) {
            LiveStreamGoalsResponse liveStreamGoalsResponse = (LiveStreamGoalsResponse)response.data;
            // A null body skips the update, so whatever loading flag the state already holds stays
            // unchanged.
            if (liveStreamGoalsResponse != null) {
                LiveStreamGoalsResult goalsResult = liveStreamGoalsResponse.getResult();
                MutableStateFlow var7 = viewModel.getGoals();
                Object var8;
                LiveStreamGoalsResultModel model;
                do {
                    var8 = var7.getValue();
                    // The model is rebuilt from goalsResult on each attempt, and var8 serves only
                    // as the compareAndSet expectation, so a failed attempt simply repeats the
                    // same write.
                    model = goalsResult.toLiveStreamGoalsResultModel();
                } while(!var7.compareAndSet(var8, new LiveStreamGoalsUiState(false, model)));
            }
        } else if (response instanceof ApiResultError ) {
            // On failure, show sample goals data instead
            MutableStateFlow var14 = viewModel.getGoals();


            // Three sample goal items with values 100, 200 and 300.
            List goalsModels = CollectionsKt.listOf(new UserGoalsModel[]{new UserGoalsModel("Rose", "https://cdn.pixabay.com/photo/2024/09/14/08/45/ai-generated-9046611_1280.jpg", 100), new UserGoalsModel("Fire", "https://cdn.pixabay.com/photo/2014/03/24/17/08/fire-295155_1280.png", 200), new UserGoalsModel("Diamond", "https://cdn.pixabay.com/photo/2016/04/01/11/32/diamond-1300410_1280.png", 300)});
            // The sample model is assembled anew on every error and carries six contribution
            // entries, the same three repeated twice.
            LiveStreamGoalsResultModel liveStreamGoalsModelData = new LiveStreamGoalsResultModel("https://images.pexels.com/photos/774909/pexels-photo-774909.jpeg", "GoalSetter42's", "1728306494483", "Hi Gorgeous please complete my goals as i am trying to get all these gifts.", 12, 100, goalsModels, CollectionsKt.listOf(new ContributionModel[]{new ContributionModel("Alex Rowan", "https://cdn.pixabay.com/photo/2016/03/31/19/56/avatar-1295395_1280.png", 120), new ContributionModel("Jamie Lark", "https://cdn.pixabay.com/photo/2020/05/24/05/36/woman-5212479_1280.png", 90), new ContributionModel("Taylor Brook", "https://cdn.pixabay.com/photo/2021/06/20/20/31/woman-6351965_1280.jpg", 170), new ContributionModel("Alex Rowan", "https://cdn.pixabay.com/photo/2016/03/31/19/56/avatar-1295395_1280.png", 120), new ContributionModel("Jamie Lark", "https://cdn.pixabay.com/photo/2020/05/24/05/36/woman-5212479_1280.png", 90), new ContributionModel("Taylor Brook", "https://cdn.pixabay.com/photo/2021/06/20/20/31/woman-6351965_1280.jpg", 170)}));


            Object var15;
            // Written with loading false, as on success, so either outcome ends the loading state.
            do {
                var15 = var14.getValue();
            } while(!var14.compareAndSet(var15, new LiveStreamGoalsUiState(false, liveStreamGoalsModelData)));
        }

        return Unit.INSTANCE;
    }
}
