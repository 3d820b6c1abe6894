package H

/** foundation's LazyItemScope under the first commit's name. */
typealias c_2 = androidx.compose.foundation.lazy.LazyItemScope

/** foundation's LazyListScope as the first commit's lists cast their scope (`v0` its items(count, key, contentType, content)). */
typealias j_2 = androidx.compose.foundation.lazy.LazyListScope
