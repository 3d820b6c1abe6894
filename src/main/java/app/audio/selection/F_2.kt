package app.audio.selection

/** The first commit's name for TrimmedUrlSaver (app.lambda.DispatchLambda kind 19 launches it with the cut's path). */
typealias F_2 = TrimmedUrlSaver
