package Lg

// kotlin-reflect's internal class under the first commit's compiled name, in its smallest form: only the members drafts2's DispatchLambda calls.
/** Standard annotation and class names. */
object p_2 {
    @JvmField val p = "kotlin.ExtensionFunctionType"
    @JvmField val q = "kotlin.ContextFunctionTypeParams"
    @JvmField val v = "kotlin.DeprecationLevel"
}
