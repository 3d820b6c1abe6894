package usecase

import localvideo.LocalVideoDataRepository
import localvideo.RecordedVideoData

/** Missing from the first commit: keeps the upload record that VideoUploadWorker fills in when the upload ends. */
class UpdateRecordedVideoUseCase(private val repository: LocalVideoDataRepository) {
    operator fun invoke(record: RecordedVideoData) = repository.saveRecord(record)
}
