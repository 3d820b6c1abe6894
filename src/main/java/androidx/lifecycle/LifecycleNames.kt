package androidx.lifecycle

/** lifecycle's LifecycleOwner and Lifecycle.State under the first commit's names. */
typealias T_2 = LifecycleOwner
typealias F_2 = Lifecycle.State
