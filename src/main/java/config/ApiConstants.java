package config;

/** The use cases take it as a dependency and only null-check it. */
public final class ApiConstants {
}
