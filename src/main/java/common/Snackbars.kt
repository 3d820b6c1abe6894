package common

import app.session.ui.BaseBottomSheetFragment

/** The sheet's error snackbar with [text] (UiLambda kind 14, the room-full message). */
fun showSnackbar(fragment: BaseBottomSheetFragment<*>, text: String?) = BaseBottomSheetFragment.showSnackbar(fragment, text)
