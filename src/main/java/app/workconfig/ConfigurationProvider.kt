package app.workconfig

/** WorkManager's Configuration.Provider as WorkManagerInitializer names it (invented name; 2.8.1's is a Java getter). */
interface ConfigurationProvider {
    val workManagerConfiguration: WorkConfiguration
}
