package videos

/** The profile video page's like update that UiLambda kind 22 hands to VideoLikeCollector: the page's counter is already set, so nothing more is done. */
object VideoAction : () -> Unit {
    override fun invoke() = Unit
}
