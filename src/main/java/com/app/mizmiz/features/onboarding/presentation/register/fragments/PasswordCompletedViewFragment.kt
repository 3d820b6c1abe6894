package com.app.mizmiz.features.onboarding.presentation.register.fragments

import androidx.fragment.app.Fragment

/** The screen that ResetPasswordFragment opens once the new password is kept. */
class PasswordCompletedViewFragment : Fragment()
