package app.media2

/**
 * Missing from the first commit, written from its caller (camera.ActionCallback kind 12): holds the function that
 * a zoom level is handed to.
 */
class CallbackHolder(@JvmField val callback: Any?)
