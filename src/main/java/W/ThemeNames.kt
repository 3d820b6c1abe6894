package W

/** material3's Typography under the first commit's name. */
typealias D2_2 = androidx.compose.material3.Typography
