package app.onboarding;

/**
 * The fragment injector (the role of Hilt's generated *_GeneratedInjector) that Hilt_SignUpOptionsFragment casts its fragment
 * component to; app.di.viewmodel.ComponentBuilder is to implement it. The base injects the fields itself.
 */
public interface SignUpOptionsEntryPoint {
}
