package app.actions

/** Written from DispatchLambda kind 1: the step run when the view's input is not active. */
fun interface ActionRunner {
    fun run()
}
