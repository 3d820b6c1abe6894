package d5

import com.app.ellatro.features.audio.presentation.viewmodel.AudioStreamViewModel
import com.ellatro.core.util.AUDIO_TYPE
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The sound list's next-page block (MultiCaseLambda case 19): the view model's loadStreams for the tab's type. */
class e_2(private val audioType: AUDIO_TYPE, private val model: AudioStreamViewModel, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { model.loadStreams(audioType) }).startCoroutineUninterceptedOrReturn(completion)
}

/** The search results' next-page block (case 20): the view model's search with the query (empty: the last one). */
class k_2(private val query: String, private val model: AudioStreamViewModel, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { model.search(query) }).startCoroutineUninterceptedOrReturn(completion)
}
