package H

/** foundation's LazyItemScope under the first commit's name. */
typealias c_2 = androidx.compose.foundation.lazy.LazyItemScope
