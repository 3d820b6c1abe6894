package toasts

import android.widget.Toast
import androidx.fragment.app.Fragment

/** A short toast with [text] over [fragment] (UiLambda kinds 10 and 15). */
fun showToast(fragment: Fragment, text: String) {
    Toast.makeText(fragment.requireContext(), text, Toast.LENGTH_SHORT).show()
}
