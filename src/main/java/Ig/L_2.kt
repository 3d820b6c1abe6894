package Ig

// kotlin-reflect's internal class under the first commit's compiled name, in its smallest form: only the members drafts2's DispatchLambda calls.
class L_2(@JvmField val a: M_2)
