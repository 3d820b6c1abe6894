/*
 * Shows one video's comment thread. setupBinding fills the header from the navigation arguments,
 * puts a CommentAdapter on the list, wires the back, send and cancel-reply clicks, launches three
 * collectors and then calls loadComments with the video id. The reply being written is tracked in
 * the public fields below, and resetInput puts the input area back to plain commenting.
 */
package com.app.ellatro.features.home.presentation.fragments

import app.comments.ui.CommentAdapter
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.animation.DebouncedClickListener
import com.app.ellatro.R
import com.app.ellatro.features.home.presentation.viewmodel.VideoCommentsViewModel
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.DetailContentLayout as CommentsBinding
import flows.launchWhenCreated
import app.home.actions.CommentActionListener
import app.home.actions.CommentClickListener
import app.home.actions.VideoCommentsErrorCollector
import app.home.actions.VideoCommentsPostsCollector
import app.home.actions.VideoCommentsStateCollector
import app.home.actions.VideoCommentsFragmentArgs
import app.home.actions.VideoCommentsHiltFragment
import app.media2.BaseImageDecoder
import com.ellatro.core.data.video.model.CommentItem

@AndroidEntryPoint
class VideoCommentsFragment :
    VideoCommentsHiltFragment() {

    val args: VideoCommentsFragmentArgs by navArgs()

    val viewModel: VideoCommentsViewModel by viewModels()

    @JvmField var commentsAdapter: CommentAdapter? = null
    /**
     * Reply state. resetInput clears isReplying and replyIndex, but it leaves replyToName and
     * parentCommentId as they are.
     */
    @JvmField var isReplying: Boolean = false
    @JvmField var replyToName: String = ""
    @JvmField var parentCommentId = ""
    @JvmField var replyIndex = 0

    /**
     * The list handed to the adapter through setItems when the binding is set up.
     */
    @JvmField val comments = ArrayList<CommentItem>()


    override fun setupBinding(binding: CommentsBinding) {
        binding.icon.setOnClickListener(
            DebouncedClickListener { findNavController().popBackStack() }
        )
        val commentsBinding = getBinding()
        // The count arrives as text and is parsed here. For example, "12" puts "12" in the title,
        // while "0" leaves the title alone and calls BaseImageDecoder.show on the label instead.
        val numberOfComments = args.totalComments.toInt()
        if (numberOfComments > 0) {
            commentsBinding.title.text = args.totalComments
        } else {
            BaseImageDecoder.show(commentsBinding.label)
        }

        // A blank image argument skips Glide and leaves the photo view unchanged. A failed load
        // falls back to the same default user drawable used as the placeholder.
        args.userImage.takeIf { it.isNotEmpty() }?.let {

            Glide.with(commentsBinding.root.context)
                .load(it)
                .placeholder(R.drawable.ic_default_user)
                .error(R.drawable.ic_default_user)
                .into(commentsBinding.photo)
        }

        commentsAdapter = CommentAdapter(CommentActionListener(this)).apply {
            setItems(comments)
        }
        getBinding().list.adapter = commentsAdapter

        // This sets the back icon's listener again, replacing the debounced one set at the top of
        // this method.
        commentsBinding.icon.setOnClickListener {
            findNavController().popBackStack()
        }

        // When comments are disabled, no send listener is attached at all, and the label shows the
        // restricted message.
        if (args.disableComments) {
            commentsBinding.input.isEnabled = false
            commentsBinding.label.text = getString(R.string.restricted_comments_user_not_following_label)
        } else {
            // The send button posts (CommentClickListener kind 1); the reply mode stays set until the posted
            // reply comes back, so NewCommentCollector files it under its comment, then resets it.
            commentsBinding.image.setOnClickListener {
                CommentClickListener(this, 1).onClick(it)
                // After sending, focus returns to the input.
                commentsBinding.input.requestFocus()
            }
        }

        // Cancelling a reply (CommentClickListener's other kind) points the reply target back at the video and
        // clears the input.
        commentsBinding.avatar.setOnClickListener {
            CommentClickListener(this, 2).onClick(it)
            // The send image comes back and the avatar hides, which swaps the two controls back
            // for normal commenting.
            getBinding().image.visibility = View.VISIBLE
            getBinding().avatar.visibility = View.GONE
        }

        // The three collectors are launched before loadComments runs.
        launchWhenCreated {
            VideoCommentsPostsCollector(this@VideoCommentsFragment)()
        }

        launchWhenCreated {
            VideoCommentsStateCollector(this@VideoCommentsFragment)()
        }

        launchWhenCreated {
            VideoCommentsErrorCollector(this@VideoCommentsFragment)()
        }

        viewModel.loadComments(args.videoId)
    }

    /**
     * Clears the typed text, restores the default hint, blanks both reply labels and hides the
     * content panel.
     */
    fun resetInput() {
        val rootView = getBinding()
        rootView.input.text?.clear()
        rootView.input.hint = getString(R.string.write_a_comment_label)
        rootView.label3.text = ""
        rootView.label2.text = ""
        BaseImageDecoder.hide(rootView.contentPanel)

        isReplying = false
        replyIndex = 0
    }
}
