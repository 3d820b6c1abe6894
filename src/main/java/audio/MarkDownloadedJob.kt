/*
 * Marks a stream as downloaded, points its url at a path from effectsDirPath, saves it in the
 * background, and emits the updated stream.
 */
package audio

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import com.app.ellatro.features.audio.presentation.viewmodel.AudioStreamViewModel
import com.ellatro.core.data.audio.model.AudioStream
import app.input2.MediaPaths

class MarkDownloadedJob(
    private val viewModel: AudioStreamViewModel,
    private val stream: AudioStream,
) {
    suspend fun run(flowCollector: FlowCollector<Any?>) {
        val viewModel = viewModel
        val downloadFolder = viewModel.dispatcher.effectsDirPath(
            stream.url,
            MediaPaths.newAudioPath(),
        )
        stream.isDownloaded = true
        stream.url = downloadFolder

        // launch does not wait, so the stream is emitted before the save ends, and the save runs
        // in viewModelScope, not in this collector's job.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            SaveStreamJob(viewModel, stream).run()
        }

        flowCollector.emit(stream)
    }
}
