package Ig

// kotlin-reflect's internal class under the first commit's compiled name, in its smallest form: only the members drafts2's DispatchLambda calls.
/** A type over its Java type (and how to compute it again, when given). */
class q0_2(@JvmField val a: java.lang.reflect.Type, @JvmField val b: (() -> java.lang.reflect.Type)?)
