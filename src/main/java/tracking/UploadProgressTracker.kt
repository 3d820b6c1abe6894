package tracking

import kotlin.jvm.internal.Ref

/**
 * Missing from the first commit: the progress holder that VideoUploadWorker gives ProgressRequestBody, which takes it
 * as a Ref.IntRef (the highest percent reported so far; only a higher one is reported).
 */
fun UploadProgressTracker(): Ref.IntRef = Ref.IntRef()
