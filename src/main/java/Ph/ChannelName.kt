package Ph

/** kotlinx.coroutines' SendChannel (`l` trySend) under the first commit's name. */
typealias r_2 = kotlinx.coroutines.channels.SendChannel<Any?>
