package h1

import androidx.constraintlayout.compose.ConstrainedLayoutReference

/*
 * constraintlayout-compose as the first commit's B.r_2 kind 10 reads it (ConstraintSetForInlineDsl.applyTo): the
 * layout's State, the inline constraint set (`U` the parent data it has seen), a child's parent data (`x` its
 * reference, `y` its constrain block) and the ConstrainScope that the block fills (`a` the id, `b` the tasks that apply
 * it to the State). The served 1.1 library keeps the last three internal (its ConstrainScope writes JSON), so they are
 * written here in the form the line reads.
 */

typealias B_2 = androidx.constraintlayout.compose.State

/** ConstrainedLayoutReference.id (`a`). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
val ConstrainedLayoutReference.a: Any get() = id

abstract class t_2 {
    @JvmField val U = ArrayList<Any?>()
}

class p_2(@JvmField val x: ConstrainedLayoutReference, @JvmField val y: (i_2) -> Unit)

class i_2(@JvmField val a: Any) {
    @JvmField val b = ArrayList<(B_2) -> Unit>()
}
