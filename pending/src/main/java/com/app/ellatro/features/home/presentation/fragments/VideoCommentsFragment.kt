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
import databinding.CommentsBinding
import flows.launchWhenCreated
import app.home.actions.CommentActionListener
import app.home.actions.VideoCommentsFragmentArgs
import app.home.actions.VideoCommentsHiltFragment
import app.media2.BaseImageDecoder

@AndroidEntryPoint
class VideoCommentsFragment :
    VideoCommentsHiltFragment<CommentsBinding>(CommentsBinding::inflate) {

    val args: VideoCommentsFragmentArgs by navArgs()

    val viewModel: VideoCommentsViewModel by viewModels()

    private var commentsAdapter: CommentAdapter? = null
    private var isReplying: Boolean = false
    private var replyToName: String = ""
    private var parentCommentId = ""
    private var replyIndex = 0

    private val comments: MutableList<Any> = mutableListOf()


    override fun onViewBindingCreated(binding: CommentsBinding) {
        binding.crossImageView.setOnClickListener(
            DebouncedClickListener { findNavController().popBackStack() }
        )
        val commentsBinding = this.binding
        // toInt throws NumberFormatException if commentsCount is not numeric. The count is shown
        // only when positive; zero or less shows the empty label instead.
        val numberOfComments = args.commentsCount.toInt()
        if (numberOfComments > 0) {
            commentsBinding.commentCountTextView.text = args.commentsCount
        } else {
            BaseImageDecoder.show(commentsBinding.noDataTextView)
        }

        // An empty URL skips Glide, so the image view keeps its layout default. A failed load
        // falls back to the default user icon.
        args.profileImageUrl.takeIf { it.isNotEmpty() }?.let {

            Glide.with(commentsBinding.root.context)
                .load(it)
                .placeholder(R.drawable.ic_default_user)
                .error(R.drawable.ic_default_user)
                .into(commentsBinding.userImageView)
        }

        commentsAdapter = CommentAdapter(CommentActionListener(this)).apply {
            // The adapter gets the fragment's own comments list, which outlives this binding.
            submitList(comments)
        }
        this.binding.commentsRecyclerView.adapter = commentsAdapter

        // This replaces the debounced listener set above, since a View keeps only its last click
        // listener.
        commentsBinding.crossImageView.setOnClickListener {
            findNavController().popBackStack()
        }

        // When commenting is restricted, the input is disabled and addCommentView gets no click
        // listener, so tapping it does nothing.
        if (args.isCommentingRestricted) {
            commentsBinding.commentEditText.isEnabled = false
            commentsBinding.noDataTextView.text = getString(R.string.restricted_comments_user_not_following_label)
        } else {
            commentsBinding.addCommentView.setOnClickListener {
                commentsBinding.commentEditText.requestFocus()
                isReplying = false
                replyIndex = 0
            }
        }

        commentsBinding.cancelReplyView.setOnClickListener {
            resetInput()
            this.binding.addCommentView.visibility = View.VISIBLE
            this.binding.cancelReplyView.visibility = View.GONE
        }

        launchWhenCreated {
            viewModel.commentsStateFlow.collect { }
        }

        launchWhenCreated {
            viewModel.repliesStateFlow.collect { }
        }

        launchWhenCreated {
            viewModel.loadingStateFlowPublic.collect { }
        }

        // This runs on every binding creation, so comments reload whenever the view is recreated.
        viewModel.loadComments(args.videoId)
    }

    /**
     * This leaves reply mode by clearing the text, restoring the hint and hiding the reply layout.
     * parentCommentId and replyToName keep their last values.
     */
    fun resetInput() {
        val rootView = binding
        rootView.commentEditText.text?.clear()
        rootView.commentEditText.hint = getString(R.string.write_a_comment_label)
        rootView.replyToNameTextView.text = ""
        rootView.replyToCommentTextView.text = ""
        BaseImageDecoder.hide(rootView.replyToLayout)

        isReplying = false
        replyIndex = 0
    }
}
