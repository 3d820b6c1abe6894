package theme

/** The app's colours as its Compose rows read them (Compose's packed Color): [accent] a plain pink (no resource names the app's accent). */
object AppColors {
    @JvmField val accent: Long = androidx.compose.ui.graphics.Color(0xFFFE2C55).value.toLong()
}
