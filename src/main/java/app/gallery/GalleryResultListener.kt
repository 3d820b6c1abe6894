package app.gallery

/**
 * Missing from the first commit, written from its caller (camera.ActionCallback kind 19): told when a gallery
 * operation ends without an error (a null error); an error is not reported to it.
 */
fun interface GalleryResultListener {
    fun onResult(error: Throwable?)
}
