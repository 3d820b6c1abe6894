package work;

import androidx.work.Configuration;

/** WorkManager's Configuration as EllaTroApp names it (invented name); EllaTroApp's native a() makes it. */
public final class WorkConfiguration {
    public final Configuration configuration;

    public WorkConfiguration(Configuration configuration) {
        this.configuration = configuration;
    }
}
