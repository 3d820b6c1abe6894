/*
 * Exposes a list of TabModel items through the read-only state, which starts empty. Nothing in
 * this class writes _state, so any update comes from whoever holds this view model. Both imported
 * repository names refer to the same AssetRepository type.
 */
package com.app.ellatro.features.search.presentation.viewmodel

import app.session.ui.SessionViewModel
import app.datastore.AuthTokenStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import com.app.ellatro.base.TabModel
import app.media2.SearchMediaLoader as MediaSession
import app.assets.AssetRepository
import app.assets.AssetRepository as AssetRepositoryImpl

class SearchViewModel(
    dataStore: AuthTokenStore,
    historyRepository: AssetRepositoryImpl,
    mediaSession: MediaSession,
) : SessionViewModel() {

    val historyRepository: AssetRepository = historyRepository

    val _state = MutableStateFlow(listOf<TabModel>())

    val state = _state.asStateFlow()

    private val _loading = MutableStateFlow(listOf<String>())
}
