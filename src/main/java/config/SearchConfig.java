package config;

/**
 * The search screen's settings that the graph hands SearchResultsViewModel (its last constructor
 * argument); the view model keeps it and reads none of it.
 */
public final class SearchConfig {
}
