package app.tasks

import com.app.ellatro.features.custom.views.CustomNoResultsView

/** Told when the action button of an empty-state block is tapped. */
interface NoResultsListener {
    fun onNoResults(view: CustomNoResultsView)
}
