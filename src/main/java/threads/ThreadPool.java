package threads;

/**
 * The SDK graph's ThreadPool single (nowhere in the first commit; written from ModuleDefinitions 26, which makes it
 * with no arguments; no caller reads anything from it).
 */
public final class ThreadPool {
}
