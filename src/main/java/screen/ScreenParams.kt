package screen

/** A screen's three parameters (nowhere in the first commit; drafts2's DispatchLambda kind 0 makes it). */
class ScreenParams(@JvmField val primary: Any?, @JvmField val secondary: Any?, @JvmField val extra: Any?)
