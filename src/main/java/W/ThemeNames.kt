package W

/** material3's Typography and ColorScheme under the first commit's names. */
typealias D2_2 = androidx.compose.material3.Typography
typealias L_2 = androidx.compose.material3.ColorScheme
