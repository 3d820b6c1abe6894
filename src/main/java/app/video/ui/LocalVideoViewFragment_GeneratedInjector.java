package app.video.ui;

/**
 * The fragment injector (the role of Hilt's generated *_GeneratedInjector) that LocalVideoViewFragmentBase casts its
 * fragment component to; app.di.viewmodel.ComponentBuilder implements it. The base injects the fields itself.
 */
public interface LocalVideoViewFragment_GeneratedInjector {
}
