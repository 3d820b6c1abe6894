package app.tasks;

/** Marker of a Hilt view injector that the view component (app.di.viewmodel.AppComponentWrapper) implements; it declares nothing that callers use. */
public interface TaskFactory {
}
