package app.workconfig

/** WorkManager's Configuration as WorkManagerInitializer names it: the one class work.WorkConfiguration (built from the builder). */
typealias WorkConfiguration = work.WorkConfiguration
