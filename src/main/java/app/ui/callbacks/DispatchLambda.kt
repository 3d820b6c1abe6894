/*
 * Packs several unrelated callbacks into one Function1 whose behaviour is chosen by kind, with the
 * three arg fields holding the captured values that each branch casts to the types it needs.
 * invoke dispatches on kind: the branches clear a search bar, animate a picker item press, write a
 * JSON object to a file, publish a merged feed state, or hand a chat token to its callback. Kind 5
 * and any unlisted kind go to handleCompletion, which passes an undelivered channel element to its
 * handler and reports any exception the handler raises to a coroutine context.
 */
package app.ui.callbacks

import actions.ItemClickAction
import anim.EndActionRunnable
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.ui.binding2.SearchBarBinding
import channel.BufferingChannel
import channel.ChannelSymbols
import com.amazonaws.ivs.chat.messaging.ChatToken
import com.amazonaws.ivs.chat.messaging.ChatTokenCallback
import com.fenriro.sdk.audiobrowser.ui.musiclibrary.widget.MusicLibrarySearchView
import common.ListFunctions
import feed.FeedComparators
import effects.EffectsViewModel as FeedViewModel
import app.gallery.resource.GalleryResource as PickerItem
import java.io.File
import java.util.Date
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException
import org.json.JSONObject
import picker.PickerAction
import app.gallery.GalleryFragment as PickerFragment
import channel.SelectImplementation
import state.FeedState
import app.editor3.SessionJsonSerializer as JsonFileStore
import undelivered.UndeliveredElements

/**
 * The arg fields have no fixed type; each kind expects its own layout, and a mismatched
 * combination fails with ClassCastException on the first call.
 */
class DispatchLambda(
    @JvmField val arg0: Any?,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    // Delivers an undelivered element to its handler and reports a failure to the coroutine context.
    @OptIn(InternalCoroutinesApi::class)
    fun handleCompletion(cause: Throwable) {
        // Kind 5 unpacks a select: arg0 is the element (skipped when it is the NO_ELEMENT marker),
        // arg1 the channel whose handler is used, and arg2 the select supplying the context; any
        // other kind expects arg0 as the handler, arg1 as the element and arg2 as the context
        // directly.
        when (kind) {
            5 -> {
                if (arg0 !== ChannelSymbols.NO_ELEMENT) {
                    val onUndeliveredElement = (arg1 as BufferingChannel).onUndeliveredElement
                    val context = (arg2 as SelectImplementation).context
                    // callCatching yields the handler's exception or null, and only a non-null
                    // exception is passed to handleCoroutineException.
                    val exception = UndeliveredElements.callCatching(onUndeliveredElement, arg0, null)
                    if (exception != null) handleCoroutineException(context, exception)
                }
                return
            }
            else -> {
                val onUndeliveredElement = arg0 as Function1<*, *>
                val context = arg2 as CoroutineContext
                val exception = UndeliveredElements.callCatching(onUndeliveredElement, arg1, null)
                if (exception != null) handleCoroutineException(context, exception)
                return
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0: p1 is the clicked view, hidden along with binding.clearButton; the text
                // is emptied, focus dropped and the keyboard dismissed using p1's window token,
                // then l0 is invoked if set.
                val it = p1 as View
                val view = arg0 as MusicLibrarySearchView
                view.text = ""
                val binding = arg1 as SearchBarBinding
                binding.clearButton.visibility = View.GONE
                binding.searchField.clearFocus()
                it.visibility = View.GONE
                val systemService = (arg2 as Context).getSystemService(Context.INPUT_METHOD_SERVICE)
                (systemService as InputMethodManager).hideSoftInputFromWindow(it.windowToken, 0)
                view.l0?.invoke()
            }
            1 -> {
                val item = p1 as PickerItem
                val fragment = arg0 as PickerFragment
                // Kind 1 sets the guard as soon as the click arrives, before the 150 ms press
                // animation starts.
                fragment.viewModel.clickGuard.active = true
                val view = arg1 as View
                val resetAction = PickerAction(fragment, 4)
                val otherItem = arg2 as PickerItem
                val clickAction = ItemClickAction(view, fragment, item, otherItem, 7)

                // Press animation; the click is handled once it ends.
                view.animate().apply {
                    duration = 150L
                    scaleX(0.95f)
                    scaleY(0.95f)
                    withEndAction(EndActionRunnable(resetAction, view, clickAction, 17))
                }
            }
            2 -> {
                val jsonObject = p1 as JSONObject
                // Kind 2 adds or replaces key arg0 with value arg1, then writes the whole object
                // to file arg2.
                jsonObject.put(arg0 as String, arg1)
                JsonFileStore.writeJsonObject(arg2 as File, jsonObject)
            }
            3 -> {
                val list = p1 as List<*>
                val liveData = (arg0 as FeedViewModel).loadingState
                // Kind 3 merges the incoming list with arg1 ordered by FeedComparators.DEFAULT and
                // posts it with the current flag; clearing the flag afterwards means later
                // emissions carry false unless something sets it again.
                val merged = ListFunctions.merge(list, arg1 as List<*>, FeedComparators.DEFAULT)
                val bind = arg2 as Ref.BooleanRef
                liveData.l(FeedState(merged, bind.element))
                bind.element = false
            }
            4 -> {
                val callback = p1 as ChatTokenCallback
                val string = arg0 as String
                val date = arg1 as Date
                val date1 = arg2 as Date
                // Kind 4 builds the token from arg0 and the two dates, in that order, and reports
                // it as a success.
                callback.onSuccess(ChatToken(string, date, date1))
            }
            5 -> {
                handleCompletion(p1 as Throwable)
            }
            else -> {
                handleCompletion(p1 as Throwable)
            }
        }
        // Every branch ends here, so callers always receive Unit.
        return Unit
    }
}
