package app.binding

import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.app.ellatro.R
import com.fenriro.sdk.veui.ui.widget.TrimmerView
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineContainerView

/**
 * View binding of the trimmer screen's layout `trimmer` (nowhere in the first commit; written from its readers:
 * VideoTrimmerFragment, TrimmerUiHandler, TrimmerView, SelectedItemUpdater). The Java helpers read the views under
 * their ids; the Kotlin fragment reads some of them under names of its own, given below the fields.
 */
class TrimmerBinding private constructor(@JvmField val root: ConstraintLayout) {
    @JvmField val trimPreviewContainer: ConstraintLayout = root.findViewById(R.id.trimPreviewContainer)
    @JvmField val mainContainer: FrameLayout = root.findViewById(R.id.mainContainer)
    @JvmField val trimSurfaceView: SurfaceView = root.findViewById(R.id.trimSurfaceView)
    @JvmField val trimPlayButton: AppCompatImageButton = root.findViewById(R.id.trimPlayButton)
    @JvmField val trimAspectBtn: AppCompatImageView = root.findViewById(R.id.trimAspectBtn)
    @JvmField val trimmerActionCancelButton: View = root.findViewById(R.id.trimmerActionCancelButton)
    @JvmField val trimmerActionDoneButton: View = root.findViewById(R.id.trimmerActionDoneButton)
    @JvmField val trimmerNextButton: View = root.findViewById(R.id.trimmerNextButton)
    @JvmField val trimmerTimelineView: TimelineContainerView = root.findViewById(R.id.trimmerTimelineView)
    @JvmField val singleTrimmerView: TrimmerView = root.findViewById(R.id.singleTrimmerView)
    @JvmField val singleTrimmerTotalTimeView: TextView = root.findViewById(R.id.singleTrimmerTotalTimeView)
    @JvmField val singleTrimmerCurrentTimeView: TextView = root.findViewById(R.id.singleTrimmerCurrentTimeView)
    @JvmField val trimmerAspectsRecyclerView: RecyclerView = root.findViewById(R.id.trimmerAspectsRecyclerView)
    @JvmField val trimmerTransitionsRecyclerView: RecyclerView = root.findViewById(R.id.trimmerTransitionsRecyclerView)
    @JvmField val trimmerTimelineActionButtonsRecyclerView: RecyclerView = root.findViewById(R.id.trimmerTimelineActionButtonsRecyclerView)
    @JvmField val trimmerThumbsRecyclerView: RecyclerView = root.findViewById(R.id.trimmerThumbsRecyclerView)
    @JvmField val trimmerThumbsHintText: TextView = root.findViewById(R.id.trimmerThumbsHintText)

    // The fragment's names: the player's frame, the parent, the timeline, the trimmer strip and the four lists
    // (aspects: TypedAdapter 2, transitions: TypedAdapter 3, the edit actions: ListItemAdapter, the clips: ClipListAdapter).
    val trimmerPlayerContainer: FrameLayout get() = mainContainer
    val trimmerParentView: ConstraintLayout get() = root
    val timelineContainer: TimelineContainerView get() = trimmerTimelineView
    val trimmerView: TrimmerView get() = singleTrimmerView
    val filterList: RecyclerView get() = trimmerAspectsRecyclerView
    val toolList: RecyclerView get() = trimmerTransitionsRecyclerView
    val clipList: RecyclerView get() = trimmerTimelineActionButtonsRecyclerView
    val thumbList: RecyclerView get() = trimmerThumbsRecyclerView

    companion object {
        @JvmStatic
        fun bind(view: View): TrimmerBinding = TrimmerBinding(view as ConstraintLayout)
    }
}
