package Zg

// kotlin-reflect's internal class under the first commit's compiled name, in its smallest form: only the members drafts2's DispatchLambda calls.
class a_2(@JvmField val d: Resolver) {
    interface Resolver {
        fun a(owner: ah.d_2.Owner, value: fh.D_2): Bh.p_2?
    }
}
