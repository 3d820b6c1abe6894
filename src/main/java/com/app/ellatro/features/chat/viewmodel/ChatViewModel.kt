package com.app.ellatro.features.chat.viewmodel

import app.session.ui.SessionViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.Dispatchers
import app.chat2.ChatItemsProvider
import app.chat2.StoryPostsProvider
import app.chat.state.ChatEventCollector
import app.chat.state.ChatScreenUIState

class ChatViewModel(
    private val chatRepository: StoryPostsProvider,
    private val followersRepository: ChatItemsProvider
) : SessionViewModel() {

    /**
     * Screen starts with no stories or messages and isLoading false.
     */
    @JvmField
    val uiState = MutableStateFlow(
        ChatScreenUIState(
            emptyList<Any>(),
            emptyList<Any>(),
            false
        )
    )

    /**
     * Read-only view, so observers cannot write the state.
     */
    val state = uiState.asStateFlow()

    /** Where ChatLoadLambda (chatRoute's first effect) starts the chat jobs: the main thread. */
    fun dispatcher(): kotlin.coroutines.CoroutineContext = Dispatchers.Main

    /** ChatLoadTask's load: the message rows of the followers repository, into the state. */
    internal suspend fun loadChats() = followersRepository.invoke().collect(ChatEventCollector(this, 0))

    /** ChatCollectTask's load: the stories row, into the state. */
    internal suspend fun loadStories() = chatRepository.invoke().collect(ChatEventCollector(this, 1))
}
