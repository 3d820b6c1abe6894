package ah

// kotlin-reflect's internal class under the first commit's compiled name, in its smallest form: only the members drafts2's DispatchLambda calls.
object r_2 {
    @JvmField val b0 = arrayOfNulls<Any?>(1)
}
