package Y1

import androidx.fragment.app.FragmentManager

/** FragmentManager's pending transactions run (`z`, with state loss allowed, and `F`). */
fun FragmentManager.z(allowStateLoss: Boolean): Boolean = executePendingTransactions()

fun FragmentManager.F(): Boolean = executePendingTransactions()
