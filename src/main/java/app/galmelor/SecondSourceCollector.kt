/*
 * Feeds every value of the owner's flow into a new batch through SourceCollectorAction with index
 * 1.
 */
package app.galmelor

import app.galmelor.BatchState as State

internal class SecondSourceCollector(
    private val inputFiles: SourceOwner,
    private val action: State,
) {

    public suspend fun collect() {
        val batch: MutableList<Any?> = mutableListOf()
        (inputFiles as SourceOwnerImpl).flow.collect(SourceCollectorAction(batch, action, 1))
    }
}
