package app.live

/** The live's state as CoHostingViewModel holds it; the first commit names only its starting value. */
enum class LiveState { DEFAULT }
