package app.gifts

/** The live streams screen's gift state before any gift event. */
object GiftsIdle
