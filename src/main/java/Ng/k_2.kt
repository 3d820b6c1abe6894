package Ng

// kotlin-reflect's internal class under the first commit's compiled name, in its smallest form: only the members drafts2's DispatchLambda calls.
/** Built-ins with a one-time initializer. */
class k_2 {
    @JvmField var f: (() -> Any?)? = null
}
