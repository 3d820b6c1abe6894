package Ug

// kotlin-reflect's internal class under the first commit's compiled name, in its smallest form: only the members drafts2's DispatchLambda calls.
/** An array argument. */
interface h_2 {
    fun a(): List<Any?>
}
