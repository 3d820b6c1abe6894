/*
 * Shows a settings screen by setting the shared activity_settings layout once
 * BaseSettingsActivity's own onCreate has run.
 */
package com.app.ellatro.features.debug

import android.os.Bundle
import com.app.ellatro.R
import settings.BaseSettingsActivity

class DebugActivity : BaseSettingsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
    }
}
