/*
 * Passes the injected TabListLoader on as tabListSource and exposes a read-only tabs flow. _tabs
 * starts as an empty list and is public, and nothing in this class writes it.
 */
package com.app.ellatro.features.friends.presentation.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.session.ui.SessionViewModel
import app.tabs.TabListLoader
import app.tabs.TabSource as TabListSource

@HiltViewModel
class FriendsHomeViewModel @Inject constructor(tabListLoader: TabListLoader) : SessionViewModel() {

    val tabListSource: TabListSource = tabListLoader
    val _tabs = MutableStateFlow<List<String>>(emptyList())
    val tabs = _tabs.asStateFlow()

}
