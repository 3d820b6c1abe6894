package xa

/** The player button's state under the first commit's name (DispatchTask kind 15). */
typealias q_2 = app.editor5.PlayerIconState
