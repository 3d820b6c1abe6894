package Xg

// kotlin-reflect's internal class under the first commit's compiled name, in its smallest form: only the members drafts2's DispatchLambda calls.
/** Argument names of the mapped Java annotations. */
object c_2 {
    @JvmField val b = mh.h_2.e("value")
    @JvmField val c = mh.h_2.e("level")
}
