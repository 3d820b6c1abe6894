package Y1

/** The fragment library's Fragment and FragmentManager under the first commit's names (the invented-name table). */
typealias A_2 = androidx.fragment.app.Fragment
typealias S_2 = androidx.fragment.app.FragmentManager
