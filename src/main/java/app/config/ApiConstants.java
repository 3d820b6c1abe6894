package app.config;

/** The API constants that the calls are given (the calls read none of them). */
public final class ApiConstants {
}
