package work;

/** WorkManager's Configuration.Provider as EllaTroApp names it (invented name): the application hands out the configuration. */
public interface WorkConfigurationProvider {
    WorkConfiguration a();
}
