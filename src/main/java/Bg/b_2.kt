package Bg

// kotlin-reflect's internal class under the first commit's compiled name, in its smallest form: only the members drafts2's DispatchLambda calls.
/** An observable option value. */
class b_2(@JvmField var a: Any?)
