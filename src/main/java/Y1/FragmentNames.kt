package Y1

/** The fragment library's FragmentManager under the first commit's name (the invented-name table). */
typealias S_2 = androidx.fragment.app.FragmentManager
