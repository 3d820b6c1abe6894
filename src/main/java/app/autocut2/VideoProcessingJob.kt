/*
 * Runs video processing for the view model. It marks the state as processing, installs a new
 * progress counter, processes the current videos on Dispatchers.Default and passes the result to
 * processResult. Any failure is sent to onProcessingError instead.
 */
package app.autocut2

import android.app.Application
import app.autocut.data.ProgressCounter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Фоновый «воркер» обработки:
 * - переводит состояние в обработку,
 * - создаёт новый счётчик прогресса,
 * - запускает обработку выбранных видео,
 * - передаёт результат во VM.
 */
class VideoProcessingJob(private val viewModel: AutoCutViewModel) {

    suspend fun run() {
        viewModel.itemsState.emit(AutoCutState.PROCESSING)
        val progressCounter = ProgressCounter(0)
        // A new counter is created for each run, so progress starts from zero rather than from the
        // previous run's count.
        viewModel.progressCounter = progressCounter
        val context = viewModel.getApplication<Application>().applicationContext
        // The video list is read once here, so changes made after processing starts are not
        // included.
        val videos = viewModel.videos.value
        val repository = viewModel.autoCutThemesRepository
        val startFlow = flow { emit(Unit) }
        val timelineFlow = flow { emit(repository.processVideos(videos, context, progressCounter::onProgress)) }
            .catch { viewModel.onProcessingError(it) }
        // startFlow emits once, so combine passes along the single result; flowOn moves
        // processVideos onto Default, while collect runs in the caller's context.
        combine(startFlow, timelineFlow) { _, result -> result }
            .distinctUntilChanged()
            .flowOn(Dispatchers.Default)
            .collect(viewModel::processResult)
    }
}
