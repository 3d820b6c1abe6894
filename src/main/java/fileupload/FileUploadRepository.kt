package fileupload

/**
 * Missing from the first commit: the file-upload repository that VideoUploadWorker is built with. The worker calls
 * nothing on it (it PUTs the file with its own OkHttp client), so it has no members.
 */
class FileUploadRepository
