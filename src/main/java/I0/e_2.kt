package I0

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/** A no-argument action by kind (written from MultiCaseLambda case 25): 29 the page's back (pops its NavController). */
class e_2(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // 5: a text input session's stop (app.lambda.DispatchLambda kind 0): the service's stopInput.
            5 -> (target as K0.d0_2).y.a.d()
            29 -> (target as Fragment).findNavController().popBackStack()
            else -> throw IllegalStateException("I0.e_2 kind $kind is not written")
        }
    }
}
