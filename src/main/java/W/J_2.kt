package W

import androidx.compose.ui.text.TextStyle

/**
 * Written from its callers (no file declares it; no Material3 member takes one colour and gives a class): the text
 * style that `t1_2.a(colour)` makes and that `CloseableUtils.ContributionCard`/`ContributionItem` draw the rank with.
 */
class J_2(val style: TextStyle)
