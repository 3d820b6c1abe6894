package ah

// kotlin-reflect's internal class under the first commit's compiled name, in its smallest form: only the members drafts2's DispatchLambda calls.
class d_2(@JvmField val b: Components, @JvmField val c: Owner) {
    class Components(@JvmField val a: Any?)

    class Owner(@JvmField val X: () -> Any?)
}
