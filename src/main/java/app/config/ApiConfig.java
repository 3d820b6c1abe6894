package app.config;

/** The API settings that AppComponent gives the media source (key 2). */
public interface ApiConfig {
}
