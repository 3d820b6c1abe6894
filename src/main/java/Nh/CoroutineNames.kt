package Nh

import kotlinx.coroutines.Job

/** kotlinx.coroutines' CoroutineScope under the first commit's name. */
typealias D_2 = kotlinx.coroutines.CoroutineScope

/** Job.invokeOnCompletion (`K`). */
fun Job.K(handler: (Throwable?) -> Unit) = invokeOnCompletion(handler)
