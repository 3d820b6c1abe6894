package app.chat

import com.app.ellatro.features.chat.viewmodel.ChatViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Missing from the first commit, written from its caller (ChatLoadLambda, which starts it in the view model's scope
 * after ChatLoadTask, in the coroutine-body form (model, completion)): loads the inbox's stories row.
 */
class ChatCollectTask(private val model: ChatViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.loadStories()
}
