package com.app.ellatro.features.chat.viewmodel

import app.session.ui.SessionViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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

    init {
        // The message rows and the stories row load once the view model is made and injected (posted to the main thread).
        viewModelScope.launch(Dispatchers.Main) { followersRepository.invoke().collect(ChatEventCollector(this@ChatViewModel, 0)) }
        viewModelScope.launch(Dispatchers.Main) { chatRepository.invoke().collect(ChatEventCollector(this@ChatViewModel, 1)) }
    }
}
