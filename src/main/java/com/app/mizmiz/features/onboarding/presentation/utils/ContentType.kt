package com.app.mizmiz.features.onboarding.presentation.utils

/** The text that the read-text screen shows (SignUpOptionsFragment hands it on under "content"). */
enum class ContentType { TERMS }
