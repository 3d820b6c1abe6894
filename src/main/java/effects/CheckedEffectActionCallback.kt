package effects

/** The camera overlay's name for its effect list's row callback (app.dialog.SessionConfigCallback). */
typealias CheckedEffectActionCallback = app.dialog.SessionConfigCallback
