package action

/** What `app.actions.DispatchLambda` kind 0 acts on (nowhere in the first commit; written from that call): one action performed. */
interface Actionee {
    fun perform()
}
