package com.app.ellatro.features.live.streams.presentation.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.live.join.LiveStreamGoalsUiState

/** The goals card of the live on air (LiveStreamGoalsFragment): the goal, its progress, the gift goals and the contributors. */
@Composable
fun LiveStreamGoals(state: LiveStreamGoalsUiState) {
    val result = state.livestreamGoalsResult
    Column(Modifier.padding(16.dp)) {
        if (state.isLoading) CircularProgressIndicator()
        if (result != null) {
            Text(result.goalsDescription)
            Text("${result.goalsProgress}/${result.totalGoalsValue}")
            result.userGoals.forEach { Text("${it.name} ${it.value}") }
            result.contributions.forEach { Text("${it.contributorName} ${it.contribution}") }
        }
    }
}
