package oh

// kotlin-reflect's internal class under the first commit's compiled name, in its smallest form: only the members drafts2's DispatchLambda calls.
/** Renderer options: locked (a) and the excluded type annotations. */
class u_2 {
    @JvmField var a = false
    private var excluded: List<Any?> = emptyList()

    fun n(): List<Any?> = excluded

    fun p(value: List<Any?>) {
        excluded = value
    }

    fun o(initial: Any?): Any? = Bg.b_2(initial)
}
