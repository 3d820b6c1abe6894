/*
 * Routes click events from the video comments list to the owning fragment and its view model.
 * Expand, load-more, like and dislike events launch work on the view model's IO dispatcher. Like
 * and dislike also change the adapter's comment objects at once and redraw the row without waiting
 * for that work. Collapse and reply events only touch fragment state and views. Every branch reads
 * or writes fields on the fragment, such as replyIndex, comments, commentsAdapter, args and its
 * binding.
 */
package app.home.actions

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.viewModelScope
import app.comments.ui.CommentListener
import app.display.AnalyticsClickEvent
import app.logging.Logger
import app.ui.binding.DetailContentLayout
import extensions.makeVisible
import app.video.flow.LoadRepliesPageCoroutine
import app.video.flow.ToggleCommentLikeCoroutine
import app.video.flow.ToggleCommentSaveCoroutine
import com.app.ellatro.R
import com.app.ellatro.features.home.presentation.fragments.VideoCommentsFragment
import com.ellatro.core.data.video.model.CommentItem
import kotlinx.coroutines.launch

class CommentActionListener(private val fragment: VideoCommentsFragment) : CommentListener {

    override fun onCommentEvent(viewEvents: AnalyticsClickEvent, position: Int, item: CommentItem?) {
        when (viewEvents) {

            AnalyticsClickEvent.EXP_REPLIES_CLICK -> {
                // position must be a valid index into fragment.comments, or the lookup below
                // throws; replyIndex is stored before the replies page is requested.
                fragment.replyIndex = position
                val model = fragment.viewModel
                val commentId = fragment.comments[fragment.replyIndex].id
                Logger.log("okhttp", "getReplies  to $commentId")
                // The block runs inside viewModelScope, so it is cancelled when the view model is
                // cleared.
                model.viewModelScope.launch(model.ioDispatcher(), block = LoadRepliesPageCoroutine(model, commentId))
            }

            AnalyticsClickEvent.COLLAPSE_REPLIES_CLICK -> {
                fragment.replyIndex = position
                // Marks the row collapsed and empties its reply list in place so it rebinds with
                // no replies; replyIndex equals position here, so both indices name the same row.
                fragment.comments[position].isExpanded = false
                fragment.comments[fragment.replyIndex].replies.clear()
                fragment.commentsAdapter?.notifyItemChanged(fragment.replyIndex)
            }

            AnalyticsClickEvent.LOAD_MORE -> {
                // No request is made while lastVideoId is empty; otherwise the next page is asked
                // for by the current video id.
                if (fragment.viewModel.lastVideoId.isNotEmpty()) {
                    fragment.viewModel.loadComments(fragment.args.videoId)
                }
            }

            AnalyticsClickEvent.LIKE_CLICK -> {
                // A null item ends the whole onCommentEvent call, because return leaves the
                // function, not just this branch.
                if (item == null) return

                val commentId = item.id
                val isCurrentlyLiked = item.isLiked
                val userId = item.userId

                val model = fragment.viewModel
                val videoId = fragment.args.videoId
                // The request is launched before the local counters change and is given the like
                // state from before the click.
                model.viewModelScope.launch(
                    model.ioDispatcher(),
                    block = ToggleCommentSaveCoroutine(model, videoId, commentId, isCurrentlyLiked, userId)
                )

                // Without an adapter the request still runs, but the list is not updated locally.
                val adapter = fragment.commentsAdapter ?: return
                val wasLiked = item.isLiked
                // newState is read from item but applied to the adapter's own object: the comment
                // at position when parentId equals the video id, otherwise the reply at
                // adapter.selectedPosition inside the comment at position.
                val newState = !wasLiked

                // ✅ Handle both parent and reply comments
                if (item.parentId == fragment.args.videoId) {
                    // ✅ Parent Comment
                    val likedComment = adapter.getItems()[position]

                    if (newState) {
                        // Example: likes 5, isDisliked true, disLikes 2 becomes likes 6,
                        // isDisliked false, disLikes 1 and isLiked true, so a like clears an
                        // existing dislike.
                        likedComment.likes++
                        if (likedComment.isDisliked) {
                            likedComment.isDisliked = false
                            likedComment.disLikes--
                        }
                    } else {
                        // Unliking only lowers likes; the dislike state is left as it was.
                        likedComment.likes--
                    }

                    likedComment.isLiked = newState
                    adapter.notifyItemChanged(position)

                } else {
                    // ✅ Reply Comment
                    val parentComment = adapter.getItems()[position]
                    // position picks the parent row and selectedPosition picks the reply within
                    // its replies; an out-of-range selectedPosition throws here.
                    val reply = parentComment.replies[adapter.selectedPosition]
                    if (newState) {
                        reply.likes++
                        if (reply.isDisliked) {
                            reply.isDisliked = false
                            reply.disLikes--
                        }
                    } else {
                        reply.likes--
                    }

                    reply.isLiked = newState
                    // The redraw goes to the adapter reached through adapter.recyclerView at
                    // selectedPosition; if either is null, the counts change but no row is
                    // redrawn.
                    adapter.recyclerView?.adapter?.notifyItemChanged(adapter.selectedPosition)
                }
            }

            AnalyticsClickEvent.DIS_LIKE_CLICK -> {
                if (item == null) return

                val commentId = item.id
                val isCurrentlyDisliked = item.isDisliked

                val model = fragment.viewModel
                val videoId = fragment.args.videoId
                // As in the like branch, the request is launched first with the dislike state from
                // before the click.
                model.viewModelScope.launch(
                    model.ioDispatcher(),
                    block = ToggleCommentLikeCoroutine(model, videoId, commentId, isCurrentlyDisliked)
                )

                val adapter = fragment.commentsAdapter ?: return
                val wasDisliked = item.isDisliked
                val newState = !wasDisliked

                // ✅ Handle both parent and reply comments
                if (item.parentId == fragment.args.videoId) {
                    // ✅ Parent Comment
                    val dislikedComment = adapter.getItems()[position]

                    if (newState) {
                        if (dislikedComment.isLiked) {
                            // Example: isLiked true, likes 4, disLikes 1 becomes isLiked false,
                            // likes 3, isDisliked true, disLikes 2.
                            dislikedComment.likes--
                            dislikedComment.isLiked = false
                        }
                        dislikedComment.isDisliked = true
                        dislikedComment.disLikes++
                    } else {
                        // Removing a dislike only lowers disLikes; likes stay as they were.
                        dislikedComment.disLikes--
                        dislikedComment.isDisliked = false
                    }

                    adapter.notifyItemChanged(position)

                } else {
                    // ✅ Reply Comment
                    val parentComment = adapter.getItems()[position]
                    // Same indexing as the like branch: parent by position, reply by
                    // selectedPosition.
                    val reply = parentComment.replies[adapter.selectedPosition]

                    if (newState) {
                        if (reply.isLiked) {
                            reply.likes--
                            reply.isLiked = false
                        }
                        reply.isDisliked = true
                        reply.disLikes++
                    } else {
                        reply.disLikes--
                        reply.isDisliked = false
                    }

                    adapter.recyclerView?.adapter?.notifyItemChanged(adapter.selectedPosition)
                }
            }

            AnalyticsClickEvent.REPLY_CLICK -> {
                fragment.replyIndex = position
                // isReplying is set before the null check, so it is true in both branches below.
                fragment.isReplying = true

                item?.let {
                    fragment.parentCommentId = it.id
                    // replyToName is given the comment's userId, while the labels and hint below
                    // show ownerName.
                    fragment.replyToName = it.userId

                    val binding = fragment.getBinding()
                    binding.contentPanel.makeVisible()
                    binding.label3.text = it.ownerName
                    binding.label2.text = it.content

                    // The hint is the reply_to string followed by a space and the owner name.
                    val hint = fragment.getString(R.string.reply_to) + " ${it.ownerName}"
                    binding.input.hint = hint

                    val editText = binding.input
                    // Focus comes before showSoftInput, which opens the keyboard for the focused
                    // editor; SHOW_IMPLICIT marks the request as not made directly by the user.
                    editText.requestFocus()

                    val imm = fragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
                } ?: run {
                    // No comment selected: reply goes to the video itself
                    fragment.parentCommentId = fragment.args.videoId
                    // The panel and keyboard are not shown here; only the reply target changes.
                    fragment.replyToName = fragment.args.userId
                }
            }

            else -> Unit
        }
    }
}
