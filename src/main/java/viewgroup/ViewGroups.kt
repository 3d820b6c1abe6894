package viewgroup

import android.view.View
import android.view.ViewGroup

// The view-group helper that QuizView calls (missing from the first commit; written from its caller): the first child.
fun ViewGroup.firstChild(): View = getChildAt(0)
