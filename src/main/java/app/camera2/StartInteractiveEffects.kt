package app.camera2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The work that CameraFragmentCallback kind 3 launches when an effect's background is picked (nowhere in the first
 * commit; written from that call, the counterpart of stopInteractiveEffects): the current effect is applied again,
 * so its interactive part runs.
 */
class StartInteractiveEffects(val viewModel: CameraViewModel, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        viewModel.arEffectHandler.applyCurrentEffect()
        return Unit
    }
}
