package com.app.ellatro.features.live.details.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import app.live2.TopicsProvider
import app.session.ui.SessionViewModel
import com.app.ellatro.features.live.details.data.Topic
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import result.ResultWrapper

class AddTopicViewModel(
    private val repository: TopicsProvider
) : SessionViewModel() {
    /**
     * Starts empty until the provider's topics arrive.
     */
    private val _state = MutableStateFlow<List<Topic>>(emptyList())
    val state = _state
    init {
        viewModelScope.launch(Dispatchers.IO) {
            // Tied to viewModelScope, so the load stops when the view model is cleared.
            (repository.loadTopics() as ResultWrapper<List<Topic>>).value?.let { _state.value = it }
        }
    }
}
