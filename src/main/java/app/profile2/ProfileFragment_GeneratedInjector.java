package app.profile2;

/**
 * The fragment injector (the role of Hilt's generated *_GeneratedInjector) that ProfileFragmentBase casts its fragment
 * component to; app.di.viewmodel.ComponentBuilder implements it. The base injects the fields itself.
 */
public interface ProfileFragment_GeneratedInjector {
}
