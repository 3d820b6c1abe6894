package app.network;

/**
 * The type under which the video SDK's Koin module binds its session setting (app.di2.IntParam; absent from the
 * first commit). Its users call no member of it.
 */
public interface SessionStateCallback {
}
