package p5

/** Invented name for the post screen's upload-state handler (app.lambda.DispatchLambda kind 21 launches it). */
typealias l0_2 = app.creator.ui.VideoPostStateHandler
