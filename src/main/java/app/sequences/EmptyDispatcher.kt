package app.sequences

/**
 * Written from its caller (InteractionOnVideoFragment's layout callback, BasePlayerFragment.getDefaultConfig): a
 * callback that does nothing, as the base's own default.
 */
object EmptyDispatcher : () -> Unit {
    override fun invoke() {}
}
