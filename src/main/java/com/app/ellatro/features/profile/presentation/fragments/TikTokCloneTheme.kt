package com.app.ellatro.features.profile.presentation.fragments

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import app.feed.compose.ProfileScreenKt

/** The app's Compose theme as the compose profile wraps its screen in it: material3 with the app's typography. */
@Composable
fun TikTokCloneTheme(content: @Composable () -> Unit) {
    MaterialTheme(typography = ProfileScreenKt.appTypography, content = content)
}
