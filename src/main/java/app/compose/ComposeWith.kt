package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Runs composable content with a composer handed on explicitly, as the first commit's compiled composables call. */
@Suppress("UNCHECKED_CAST")
fun composeWith(composer: Composer, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(composer, 0)
