package app.tasks;

/**
 * The view injector (the role of Hilt's generated *_GeneratedInjector) that AudioWaveFormSeekbarBase casts its view
 * component to; app.di.viewmodel.AppComponentWrapper (the view component) implements it. The base injects the fields
 * itself.
 */
public interface DeviceStateCallback {
}
