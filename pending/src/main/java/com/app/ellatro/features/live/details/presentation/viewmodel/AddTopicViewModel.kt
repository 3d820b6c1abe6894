package com.app.ellatro.features.live.details.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import app.live2.TopicsProvider
import app.session.ui.SessionViewModel
import com.app.ellatro.features.live.details.data.Topic
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AddTopicViewModel(
    private val repository: TopicsProvider
) : SessionViewModel() {
    /**
     * Starts empty; nothing in this class writes to it.
     */
    private val _state = MutableStateFlow<List<Topic>>(emptyList())
    val state = _state
    init {
        viewModelScope.launch(Dispatchers.IO) {
            // The provider gets the launched scope, so its work stops when the view model is
            // cleared.
            repository.loadTopics(this)
        }
    }
}
