/*
 * Sends a report with a reason and description through the view model's reportSubmitter. It hands
 * the collected results to a ReportCollector tagged 1, along with the caller's scope.
 */
package app.video.callbacks

import com.app.ellatro.features.video.domain.SendMediaReportUseCase
import com.app.ellatro.features.video.presentation.viewmodel.ReportViewModel
import kotlinx.coroutines.CoroutineScope

class SendMediaReportCollector(

    val viewModel: ReportViewModel,

    val reportId: String,

    val reason: String,

    val description: String,

    ) {

    suspend fun invoke(
        scope: CoroutineScope,
    ) {

        // Param takes its fields in the order reportId, reason, description. Collecting keeps
        // invoke suspended until the stream completes.
        viewModel.reportSubmitter.D(

            SendMediaReportUseCase.Param(
                reportId,
                reason,
                description,
            )

        ).collect(

            ReportCollector(
                viewModel,
                scope,
                1
            )

        )

    }

}
