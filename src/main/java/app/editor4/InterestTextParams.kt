package app.editor4

/**
 * The text of an interest sticker (InterestView builds it from its edit field); the options list
 * shows it.
 */
data class InterestTextParams(val text: String)
