package work;

import androidx.work.Configuration;

/**
 * WorkManager's Configuration as EllaTroApp names it (invented name); EllaTroApp's native a() makes it, and
 * WorkManagerInitializer builds it from a WorkConfigurationBuilder (its worker factory).
 */
public final class WorkConfiguration {
    public final Configuration configuration;

    public WorkConfiguration(Configuration configuration) {
        this.configuration = configuration;
    }

    public WorkConfiguration(app.workconfig.WorkConfigurationBuilder builder) {
        Configuration.Builder configurationBuilder = new Configuration.Builder();
        if (builder.getWorkerFactory() != null) {
            configurationBuilder.setWorkerFactory(builder.getWorkerFactory());
        }
        this.configuration = configurationBuilder.build();
    }
}
