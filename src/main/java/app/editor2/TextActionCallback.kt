package app.editor2

/** What EditorTextActionsView's buttons hand their clicks to (written from the widget, its only caller). */
interface TextActionCallback {
    fun onTextBack()
    fun onTextActionBtn()
    fun onText()
    fun onAlign()
    fun onFillBackground()
}
