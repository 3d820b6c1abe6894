package project

import android.view.View

/** The view that `app.actions.DispatchLambda`'s pop animation (its last case) scales and fades (nowhere in the first commit; written from it). */
class ProjectSettings(@JvmField val view: View)
