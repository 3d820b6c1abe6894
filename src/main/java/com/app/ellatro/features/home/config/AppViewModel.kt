package com.app.ellatro.features.home.config

import app.session.ui.SessionViewModel

/**
 * Minimal form of the activity's AppViewModel (the first-commit file is in pending/: its config repository, licence
 * validator and effect renderer are not in the build) for the sign-up sheets that declare it (UserNameFragment).
 * The first-commit file replaces it when it compiles.
 */
class AppViewModel : SessionViewModel()
