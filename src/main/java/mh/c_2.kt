package mh

// kotlin-reflect's internal class under the first commit's compiled name, in its smallest form: only the members drafts2's DispatchLambda calls.
/** A class id. */
class c_2(@JvmField val fqName: String) {
    companion object {
        @JvmStatic fun k(fqName: String): c_2 = c_2(fqName)
    }
}
