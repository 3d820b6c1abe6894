package oh

// kotlin-reflect's internal class under the first commit's compiled name, in its smallest form: only the members drafts2's DispatchLambda calls.
/** A renderer over its options. */
class o_2(@JvmField val a: u_2)
