package app.levels

import android.app.Activity

/**
 * Missing from the first commit, written from its caller (UserLevelSheetLambda's level content, its back): kind 10
 * finishes the user level activity, as the first commit's DispatchLambda kind 10 does.
 */
class UserLevelActionLambda(val activity: Activity, val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
