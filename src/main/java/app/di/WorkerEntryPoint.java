package app.di;

/** The Hilt entry point through which WorkManagerInitializer reaches the application's graph (its worker factories). */
public interface WorkerEntryPoint {
}
