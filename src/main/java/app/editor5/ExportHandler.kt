package app.editor5

/** BasePlayerFragment's default for its layout callback: does nothing. */
object ExportHandler {
    val DEFAULT: () -> Unit = {}
}
