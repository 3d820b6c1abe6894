package app.editor

import app.editor3.SessionJsonSerializer
import app.effects.controller.PlaybackListener
import app.effects.event.PlaybackErrorPublisher
import app.effects7.VideoItemArgs
import app.session.SessionState
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent

/**
 * The editor's view model as the started SDK graph makes it (ServiceDefinition2 22): the graph's session file opens
 * with the default effects (none yet), and the renderers' player is the stand-in, bound as DiModule's definition 1 would.
 */
object GraphEditor {
    fun viewModel(): EditorViewModel {
        session()
        return KoinJavaComponent.get(EditorViewModel::class.java)
    }

    fun session() {
        loadKoinModules(module { factory<PlaybackErrorPublisher> { PlaybackListener() } })
        val file = KoinJavaComponent.get<VideoItemArgs>(VideoItemArgs::class.java).file.apply { parentFile!!.mkdirs() }
        SessionJsonSerializer.writeEffects(file) { SessionState.defaultEffects }
    }
}
