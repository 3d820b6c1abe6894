package app.captions3

import android.os.ParcelUuid
import kotlinx.coroutines.CoroutineScope

/**
 * SaveMediaLambda's second step (nowhere; written from its caller, on the main thread): once the picked media of the
 * effect [uuid] is kept, the effects are posted again so the board draws it from its file, as loadSticker does.
 */
class PostPreviewSuspend(
    private val viewModel: EffectEditorCaptionsViewModel,
    @Suppress("unused") private val uuid: ParcelUuid,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.effectsLiveData.value = viewModel.effects
    }
}
