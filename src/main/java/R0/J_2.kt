package R0

/** compose-ui-text's TextInclusionStrategy (`g` isIncluded) under the first commit's name. */
typealias J_2 = androidx.compose.ui.text.TextInclusionStrategy
