/*
 * Saves one stream through the view model's repository and suspends until saveStream returns.
 */
package audio

import com.app.ellatro.features.audio.presentation.viewmodel.AudioStreamViewModel
import com.ellatro.core.data.audio.model.AudioStream

class SaveStreamJob(
    private val viewModel: AudioStreamViewModel,
    private val stream: AudioStream,
) {
    suspend fun run() {
        viewModel.repository.saveStream(stream)
    }
}
