package Xg

// kotlin-reflect's internal class under the first commit's compiled name, in its smallest form: only the members drafts2's DispatchLambda calls.
/** Java annotation targets/levels mapped by name. */
object e_2 {
    @JvmField val b = HashMap<String, Any?>()

    @JvmStatic fun a(arguments: List<Any?>): Any? = arguments
}
