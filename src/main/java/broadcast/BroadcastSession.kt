package broadcast

/**
 * The live broadcast's manager under the name drafts2.DispatchLambda kind 12 reads it by (nowhere in the first commit):
 * what app.live.stage.BroadcastSessionListener is made over.
 */
typealias BroadcastSession = app.live.stage.BroadcastManager
