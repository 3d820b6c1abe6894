package app.editor2

import app.editor4.Attachment
import app.editor4.UserRole
import appearance.InteractionOnVideoAppearanceParams
import appearance.InteractionReadyListener

/**
 * The interactive sticker's view, as the interaction screen drives it (missing from the first commit; written from its
 * callers: PollView, QuizView, QuestionView and InterestView implement it; InteractionOnVideoFragment and its handlers
 * set the role, the params, the appearance and the ready listener, read the params back, and reset or release it).
 * setCallbacks hands the view the screen's commit step and its error message (the done button).
 */
interface EditorController {
    var userRole: UserRole

    fun setParams(value: Attachment)

    fun getParams(): Attachment

    fun reset()

    fun setAppearanceParams(params: InteractionOnVideoAppearanceParams)

    fun setOnInteractionReadyListener(listener: InteractionReadyListener)

    fun release()

    fun setCallbacks(forwardAction: appearance.InteractionHandler, errorCallback: appearance.InteractionClickHandler)
}
