/*
 * Collects the thumbs flow and hands each value to an EditorStateCollector bound to the fragment.
 */
package app.editor

class ServiceStateCollector(
    private val service: EditorViewModel,
    private val fragment: EditorFragment
) {
    public suspend fun run() {
        service.thumbs.collect(EditorStateCollector(fragment, 1))
    }
}
