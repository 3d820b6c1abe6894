package domain

import app.editor3.EditorException

// The sticker source's errors (missing from the first commit): StickerRepository throws them in place of the
// request's own exceptions, and the sticker loader catches them as EditorException.

/** No connection could be made. */
object ConnectionError : EditorException()

/** The request failed while reading or writing. */
object NetworkError : EditorException()

/** The server answered with an error status. */
object ResponseError : EditorException()
