package Og

// kotlin-reflect's internal class under the first commit's compiled name, in its smallest form: only the members drafts2's DispatchLambda calls.
/** A value computed from c by b. */
class V_2(@JvmField val b: (Any?) -> Any?, @JvmField val c: Any?)
