/*
 * Applies each playback state to the editor's selection and session.
 */
package app.editor

suspend fun ObserveSelectionJob(editor: EditorViewModel) {
    editor.playbackStateFlow.collect(MusicStateCollector(editor, 0))
}
