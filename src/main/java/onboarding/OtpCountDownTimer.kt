package onboarding

import android.os.CountDownTimer
import com.app.ellatro.R
import com.app.mizmiz.features.onboarding.presentation.register.fragments.OtpFragment

/** The wait before a new code may be asked for: the resend button stays off and counts the seconds down, then turns on. */
class OtpCountDownTimer(private val fragment: OtpFragment) : CountDownTimer(60_000L, 1_000L) {
    override fun onTick(millisUntilFinished: Long) {
        val resend = fragment.getBinding().actionButton
        resend.isEnabled = false
        resend.text = fragment.getString(R.string.resend_code_in, millisUntilFinished / 1_000L)
    }

    override fun onFinish() {
        val resend = fragment.getBinding().actionButton
        resend.isEnabled = true
        resend.text = fragment.getString(R.string.resend_code)
    }
}
