package O8

/** The SDK's screens' base (a Fragment) under the first commit's name. */
typealias z_2 = androidx.fragment.app.Fragment
