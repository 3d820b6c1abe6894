package com.app.ellatro.features.chat.viewmodel

import app.session.ui.SessionViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.chat2.ChatItemsProvider
import app.chat2.StoryPostsProvider
import app.chat.state.ChatScreenUiState

class ChatViewModel(
    private val chatRepository: StoryPostsProvider,
    private val followersRepository: ChatItemsProvider
) : SessionViewModel() {

    /**
     * Screen starts with no stories or messages and isLoading false.
     */
    private val _uiState = MutableStateFlow(
        ChatScreenUiState(
            storyPosts = emptyList(),
            messages = emptyList(),
            isLoading = false
        )
    )

    /**
     * Read-only view, so observers cannot write the state.
     */
    val state = _uiState.asStateFlow()
}
