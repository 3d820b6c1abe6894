package touch

/** The camera overlay's name for the record button's touch listener: the first commit's DispatchingTouchListener (kind 1). */
typealias OverlayTouchListener = app.chat.ui.DispatchingTouchListener
