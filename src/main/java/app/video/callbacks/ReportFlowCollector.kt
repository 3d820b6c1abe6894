/*
 * Feeds the report use case's result for one report into a ReportCollector tied to the caller's
 * scope.
 */
package app.video.callbacks

import com.app.ellatro.features.video.presentation.viewmodel.ReportViewModel
import kotlinx.coroutines.CoroutineScope

class ReportFlowCollector(
    private val viewModel: ReportViewModel,
    private val reportId: String,
) {

    suspend fun invoke(

        scope: CoroutineScope,
    ) {
        // This passes 0 as the tag, while the two send collectors pass 1 and 2.
        viewModel.reportUseCase.D(reportId).collect(

            ReportCollector(

                viewModel,

                scope,

                0,
            )
        )
    }
}
