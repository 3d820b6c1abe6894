package com.app.ellatro.features.search.presentation.viewmodel

import app.session.ui.SessionViewModel
import datastore.AuthTokenStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import media.MediaSession
import app.assets.AssetRepository
import repository.AssetRepositoryImpl

class SearchViewModel(
    dataStore: AuthTokenStore,
    historyRepository: AssetRepositoryImpl,
    mediaSession: MediaSession,
) : SessionViewModel() {

    /**
     * Holding the constructor argument as AssetRepository limits this class to that type's
     * members.
     */
    private val historyRepository: AssetRepository = historyRepository

    /**
     * Starts as an empty list and is exposed read-only through state.
     */
    private val _state = MutableStateFlow(listOf<String>())

    val state = _state.asStateFlow()

    private val _loading = MutableStateFlow(listOf<String>())
}
