package theme

/** The app's colours as its Compose rows read them (Compose's packed Color): [accent] a plain pink (no resource names the app's accent). */
object AppColors {
    @JvmField val accent: Long = androidx.compose.ui.graphics.Color(0xFFFE2C55).value.toLong()
    /** The payment methods screen's title and description text and its button (app.collect.ComposableContent kind 24): plain black, grey and the accent. */
    @JvmField val primaryText: Long = androidx.compose.ui.graphics.Color.Black.value.toLong()
    @JvmField val secondaryText: Long = androidx.compose.ui.graphics.Color.Gray.value.toLong()
    @JvmField val buttonBackground: Long = accent
}
