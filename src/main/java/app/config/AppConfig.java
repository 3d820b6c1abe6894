package app.config;

/** The app configuration that the paged use cases take; they only null-check it (page sizes are fixed). */
public final class AppConfig {
}
