package app.sticker.ui

/** The sticker search field's debounced text (missing; written from DialogShowListener case 13): a new search. */
class SearchQueryCallback(private val dialog: StickerPickerDialog, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(query: Any?) {
        dialog.hideStickerViews()
        dialog.viewModel.search(query.toString())
    }
}
