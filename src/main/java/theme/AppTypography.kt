package theme

import androidx.compose.material3.Typography
import app.feed.compose.ProfileScreenKt

/** The app's type scale, as the profile's screens set it on MaterialTheme: ProfileScreenKt's. */
val AppTypography: Typography get() = ProfileScreenKt.appTypography
