package editor.text

import app.captions2.TypedAdapter

/**
 * A TypedAdapter row's click (nowhere in the first commit; written from OptionViewHolder, which sets it on the aspect
 * (kind 1), transition (2) and picture-in-picture (10) rows through setViewClickListener): the row's item, its
 * container's tag, goes to the adapter's onItemClick.
 */
class TextClickListener(@JvmField val adapter: TypedAdapter, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        adapter.onItemClick.invoke(item)
    }
}
