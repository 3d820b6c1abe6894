package live

/** An error the live's screen shows (LiveViewModel.uiEvents), with its text. */
class ErrorEvent(@JvmField val message: String)
