package Y1

import androidx.fragment.app.FragmentManager

/** androidx Fragment under the first commit's name. */
typealias A_2 = androidx.fragment.app.Fragment

/** FragmentManager's pending transactions run (`z`, with state loss allowed, and `F`). */
fun FragmentManager.z(allowStateLoss: Boolean): Boolean = executePendingTransactions()

fun FragmentManager.F(): Boolean = executePendingTransactions()
