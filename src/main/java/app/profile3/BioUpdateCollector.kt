package app.profile3

import auth.result.ApiResult
import com.app.ellatro.features.profile.presentation.viewmodel.ProfileViewModel
import kotlin.coroutines.Continuation

/**
 * Missing from the first commit (ProfileViewModel.updateBio collects the profile update's answer with it): the answer
 * replaces the LoadingState in eventLiveData, so a later update may go; a refusal also goes to messageState. The bio
 * is already in the profile state (updateBio puts it there before sending).
 */
class BioUpdateCollector(
    private val viewModel: ProfileViewModel,
    private val bio: String,
    continuation: Continuation<*>?,
) : suspend (ApiResult<*>) -> Unit {
    override suspend fun invoke(result: ApiResult<*>) {
        viewModel.eventLiveData.value = result
        if (result is auth.result.ApiResultError<*>) viewModel.messageState.value = result
    }
}
