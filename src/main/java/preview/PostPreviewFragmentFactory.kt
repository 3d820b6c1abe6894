package preview

/** The profile's tab pager, as the first-commit DelayedCall names it (its tab row reads it as a pager state). */
typealias PostPreviewFragmentFactory = androidx.compose.foundation.pager.PagerState
