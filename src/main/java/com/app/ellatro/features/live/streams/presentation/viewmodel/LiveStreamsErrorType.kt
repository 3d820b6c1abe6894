package com.app.ellatro.features.live.streams.presentation.viewmodel

/** The kind of the live streams screen's error (LiveStreamsViewModel.errorFlow); no code of the project sets one. */
enum class LiveStreamsErrorType
