package Nh

import kotlinx.coroutines.Job

/** Job.invokeOnCompletion (`K`). */
fun Job.K(handler: (Throwable?) -> Unit) = invokeOnCompletion(handler)
