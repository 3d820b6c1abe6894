package onboarding

import app.audio.selection.UiCountdownTimer
import com.app.mizmiz.features.onboarding.presentation.register.fragments.OtpFragment

/** The wait before a new code may be asked for: the first commit's OTP countdown (UiCountdownTimer kind 3) counts it in footerText and turns the resend (subtitleText) on at the end. */
fun OtpCountDownTimer(fragment: OtpFragment) = UiCountdownTimer(fragment)
