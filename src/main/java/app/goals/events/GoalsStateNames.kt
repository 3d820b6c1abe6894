package app.goals.events

import app.work3.ExportViewModel
import com.app.ellatro.features.live.details.presentation.viewmodel.GoalsScreenViewModel

/** The goals screen's page (`screen`), as the first commit's B.r_2 kind 17 reads the state. */
val GoalsScreenUiState.screen: GoalsScreenState get() = state

/** An event handed to the goals screen's view model (`onEvent`, its handleAction). */
fun GoalsScreenViewModel.onEvent(event: ExportViewModel) = handleAction(event)
