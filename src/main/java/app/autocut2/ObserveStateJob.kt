/*
 * Sends the host view model's itemsState into a screen-state collector.
 */
package app.autocut2

class ObserveStateJob(private val fragment: AutoCutFragmentBase) {

    suspend fun run() {
        fragment.viewModel.itemsState
            .collect(AutoCutScreenStateCollector(fragment, 0))
    }
}
