package Wg

// kotlin-reflect's internal class under the first commit's compiled name, in its smallest form: only the members drafts2's DispatchLambda calls.
/** Report levels: global, under migration, per annotation. */
class A_2(@JvmField val a: Level, @JvmField val b: Level?, @JvmField val c: Map<String, Level>) {
    interface Level {
        val description: String
    }
}
