package N9

/** The SDK's entry point (ScreenMode) under the first commit's name. */
typealias c_2 = app.effects.frame.ScreenMode
