/*
 * Joins resultFlow with tracksFlow, then with player status, and stores each combined value as the
 * editor's timeline state.
 */
package app.editor

import app.flow.FlowTransform
import app.onboarding2.EditorTracksCombiner
import androidx.lifecycle.asFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

suspend fun CombineEditorStateJob(editor: EditorViewModel) {
    // combine waits until both sources have emitted once; flowOn moves only the upstream work to
    // IO, while collect stays in the caller's context.
    editor.resultFlow
        .combine(editor.autoCutMusicHelper.tracksFlow, EditorTracksCombiner(editor))
        .flowOn(Dispatchers.IO)
        .combine(editor.playerStatusState.asFlow(), FlowTransform(6))
        .flowOn(Dispatchers.IO)
        .collect(MusicStateCollector(editor, 3))
}
