package Ig

// kotlin-reflect's internal class under the first commit's compiled name, in its smallest form: only the members drafts2's DispatchLambda calls.
/** A wildcard type argument over its Java wildcard type. */
class s0_2(@JvmField val x: java.lang.reflect.WildcardType)
