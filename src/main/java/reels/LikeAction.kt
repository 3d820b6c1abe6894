package reels

/** The feed page's like update that UiLambda kind 11 hands to LikeVideoCoroutine: the page's counter is already set, so nothing more is done. */
object LikeAction : () -> Unit {
    override fun invoke() = Unit
}
