package app.filters

/**
 * Missing from the first commit, written from its caller (camera.ActionCallback kind 23): a colour filter's switch,
 * whose new state goes to onChanged.
 */
class ColorFilterSettings(@JvmField val onChanged: (Boolean) -> Unit)
