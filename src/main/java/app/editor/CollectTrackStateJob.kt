/*
 * Feeds each track-list state from trackStateFlow into the editor's resultFlow.
 */
package app.editor

suspend fun CollectTrackStateJob(editor: EditorViewModel) {
    editor.autoCutMusicHelper.trackStateFlow.collect(MusicStateCollector(editor, 2))
}
