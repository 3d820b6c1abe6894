package audio

import app.upload.AudioRepositoryImpl
import com.app.ellatro.features.audio.presentation.viewmodel.AudioStreamViewModel
import com.ellatro.core.data.audio.model.AudioStream

/**
 * Saves the given AudioStream through the view model's repository
 */
suspend fun prepareAudioStream(viewModel: AudioStreamViewModel, stream: AudioStream) {
    (viewModel.repository as AudioRepositoryImpl).saveStream(stream)
}
