package app.chat.state

import com.app.ellatro.features.chat.data.StoryPosts

/**
 * The inbox screen's state (ChatViewModel.state, read by CoinsScreenKt.chatList): the stories row, the message rows
 * (ChatItemsProvider's items) and whether a load runs.
 */
data class ChatScreenUiState(
    val storyPosts: List<StoryPosts>,
    val messages: List<Any>,
    val isLoading: Boolean,
)
