package com.app.ellatro.features.settings.presentation.viewmodel

import app.auth.ReleaseDraftUseCase
import app.session.ui.SessionViewModel
import app.settings.SettingsSource
import app.settings.update.SettingsUiState
import kotlinx.coroutines.flow.MutableStateFlow
import settings.SettingsResponse

 class SettingsViewModel constructor(
    val settingsRepository: SettingsSource,
    userSession: ReleaseDraftUseCase,
) : SessionViewModel() {
     /**
      * Starts non-null: all three flags false and a response with an empty map, so the first value
      * collected holds no settings entries.
      */
     val _settingsState = MutableStateFlow<SettingsUiState?>(
         SettingsUiState(false, false, false, SettingsResponse(emptyMap<String, Any>()))
     )
     val settingsFlow get() = _settingsState
}
