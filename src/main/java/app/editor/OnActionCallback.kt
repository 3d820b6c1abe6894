package app.editor

/**
 * Written from its callers: the editor screen's action callback (EditorFragment.onAttach takes its parent fragment or
 * its host when they are one; the overlay's listeners cast it to VideoCreationActivity, which is one). It declares no
 * member: every caller casts it to the activity.
 */
interface OnActionCallback
