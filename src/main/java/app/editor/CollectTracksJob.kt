/*
 * Turns each finished track download from tracksFlow into the editor's music effect.
 */
package app.editor

suspend fun CollectTracksJob(editor: EditorViewModel) {
    editor.autoCutMusicHelper.tracksFlow.collect(MusicStateCollector(editor, 1))
}
