package interest

import android.view.View

/** The interest widget with its input field (nowhere in the first commit; drafts2's DispatchLambda kind 9 makes it). */
class InterestViewHelper(@JvmField val view: View, @JvmField val field: View?)
