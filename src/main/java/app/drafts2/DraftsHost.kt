package app.drafts2

/** The drafts screen's three parameters (nowhere in the first commit; DispatchLambda kind 0 hands them on as ScreenParams). */
class DraftsHost(@JvmField val primary: Any?, @JvmField val secondary: Any?, @JvmField val extra: Any?)
