package Ha

import androidx.lifecycle.Observer

// The trimmer screen's classes under the first commit's names, as DispatchTask's last kind (the trimmer's back press)
// reads them.

/** The trimmer screen. */
typealias y_2 = app.trimmer.VideoTrimmerFragment

/** The trimmer's timeline: the clips, the transitions and the position to seek to. */
typealias O_2 = app.trimmer.VideoData2

/** The trimmer's modes: the preview (C_2), the clip list (D_2), the transitions (E_2) and the trim window (F_2). */
typealias G_2 = app.trimmer.TrimmerState
typealias C_2 = app.trimmer.Preview
typealias D_2 = app.trimmer.Thumbs
typealias E_2 = app.trimmer.Transitions
typealias F_2 = app.trimmer.Trimmer

/** The trimmer's aspect picker mode, which the aspect button enters (the back press puts the aspect the clips opened with back). */
typealias B_2 = app.trimmer.Idle

/** An observer of the trimmer's track result. */
typealias x_2 = Observer<Any?>

/** The trimmer's view model (drafts2's DispatchLambda kind 7 reads its controls' state). */
typealias VideoTrimmerViewModel = app.trimmer.VideoTrimmerViewModel
