package mh

// kotlin-reflect's internal class under the first commit's compiled name, in its smallest form: only the members drafts2's DispatchLambda calls.
/** A name. */
class h_2(private val value: String) {
    fun b(): String = value

    companion object {
        @JvmStatic fun e(value: String): h_2 = h_2(value)
    }
}
