package com.app.ellatro.features.live.streams.presentation.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.compose.content.LiveGoalsCard
import app.live.join.LiveStreamGoalsUiState

/**
 * The goals card of the live on air (LiveStreamGoalsFragment): the goals in the first commit's card body,
 * LiveGoalsCard (the goal, its progress, one send bar per gift goal), then the contributors.
 */
@Composable
fun LiveStreamGoals(state: LiveStreamGoalsUiState) {
    val result = state.livestreamGoalsResult
    val context = LocalContext.current
    Column(Modifier.padding(16.dp)) {
        if (state.isLoading) CircularProgressIndicator()
        if (result != null) {
            Text(result.goalsDescription)
            val progress = if (result.totalGoalsValue > 0) result.goalsProgress.toFloat() / result.totalGoalsValue else 0f
            val body = LiveGoalsCard(Modifier, progress, result, context)
            Card { body.invoke(this, currentComposer, 0) }
            result.contributions.forEach { Text("${it.contributorName} ${it.contribution}") }
        }
    }
}
