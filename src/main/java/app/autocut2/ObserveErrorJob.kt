/*
 * Sends the host view model's progressState into a screen-state collector.
 */
package app.autocut2

class ObserveErrorJob(private val fragment: AutoCutFragmentBase) {

    suspend fun run() {
        fragment.viewModel.progressState
            .collect(AutoCutScreenStateCollector(fragment, 1))
    }
}
