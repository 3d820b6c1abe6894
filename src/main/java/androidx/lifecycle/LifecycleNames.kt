package androidx.lifecycle

/** lifecycle's LifecycleOwner under the first commit's name (Lifecycle.State's, F_2, is a Java class: F_2.java). */
typealias T_2 = LifecycleOwner
