package config

/**
 * The export's feature rights (nowhere in the first commit; written from ExportAndPreviewCoroutine: without premium an
 * export loses its paid effects and gets the app's watermark; without the high-resolution right it is capped at HD).
 * Nothing in the tree grants them (Play Billing answers unpaid), so both are off.
 */
class FeatureConfig(val isPremium: Boolean, val isHighResolutionAllowed: Boolean) {
    companion object {
        private val free = FeatureConfig(isPremium = false, isHighResolutionAllowed = false)

        @JvmStatic
        fun get(): FeatureConfig = free
    }
}
