package Pg

// kotlin-reflect's internal class under the first commit's compiled name, in its smallest form: only the members drafts2's DispatchLambda calls.
class k_2(@JvmField val a: Source, @JvmField val b: Any?) {
    interface Source {
        fun i(key: Any?): Value
    }

    interface Value {
        fun q(): Any?
    }
}
