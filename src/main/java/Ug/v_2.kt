package Ug

// kotlin-reflect's internal class under the first commit's compiled name, in its smallest form: only the members drafts2's DispatchLambda calls.
/** An enum entry argument. */
class v_2(@JvmField val b: Enum<*>)
