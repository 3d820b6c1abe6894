package W

import androidx.compose.material3.CardColors

/**
 * Written from its callers (no file declares it): the colours of the contributor ranking's card, which
 * `t1_2.a(colour)` makes and `CloseableUtils.ContributionCard`/`ContributionItem` hand to Material3's Card.
 */
class J_2(val colors: CardColors)
