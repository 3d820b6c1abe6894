package Z

/** The Compose runtime's State and MutableState under the first commit's names. */
typealias u1_2 = androidx.compose.runtime.State<*>
typealias o0_2 = androidx.compose.runtime.MutableState<Any?>
