package androidx.lifecycle

/** lifecycle's LifecycleOwner under the first commit's name. */
typealias T_2 = LifecycleOwner
