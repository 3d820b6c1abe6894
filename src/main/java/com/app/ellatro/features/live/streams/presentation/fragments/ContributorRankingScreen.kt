/*
 * Renders a ContributorRankingUiState as text lines in a column, under an optional spinner.
 */
package com.app.ellatro.features.live.streams.presentation.fragments

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.live.join.ContributorRankingUiState
import com.ellatro.core.data.live.model.ContributionModel

/** The top contributors of the live (ContributorRankingFragment): each one's place, name and contribution. */
@Composable
fun ContributorRankingScreen(state: ContributorRankingUiState) {
    Column(Modifier.padding(16.dp)) {
        // The spinner sits above any items already loaded, and both can show at once.
        if (state.isLoading) CircularProgressIndicator()
        // A null list draws nothing. Places follow list order as the index plus one, so the third
        // item reads 3.
        state.contributionList?.forEachIndexed { i, item ->
            val contribution = item as ContributionModel
            Text("${i + 1}. ${contribution.contributorName} ${contribution.contribution}")
        }
    }
}
