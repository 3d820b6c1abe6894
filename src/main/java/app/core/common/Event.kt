package app.core.common

/** A value handed once to a LiveData observer (CameraViewModel's one-shot events); [content] is the value. */
class Event<T>(val content: T) {
    var handled = false

    /** The content on the first call, null afterwards. */
    fun getContentIfNotHandled(): T? = if (handled) null else { handled = true; content }
}
