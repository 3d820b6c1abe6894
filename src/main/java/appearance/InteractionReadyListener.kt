package appearance

/**
 * Told by an interactive sticker's view whether it can be committed (missing from the first commit; written from its
 * callers: the quiz and question views call updateDoneButtonAlpha, InteractionOnVideoFragment implements it).
 */
interface InteractionReadyListener {
    fun updateDoneButtonAlpha(valid: Boolean)
}
