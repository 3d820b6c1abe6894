package app.drarelia;

/**
 * The fragment injector (the role of Hilt's generated *_GeneratedInjector) that BaseInjectedFragment casts its fragment
 * component to; app.di.viewmodel.ComponentBuilder implements it. The base injects the fields itself.
 */
public interface BaseInjectedFragment_GeneratedInjector {
}
