package rh

// kotlin-reflect's internal class under the first commit's compiled name, in its smallest form: only the members drafts2's DispatchLambda calls.
/** An enum value: its class and entry. */
class i_2(@JvmField val a: mh.c_2, @JvmField val b: mh.h_2)
