package app.livestreams.coroutines;

/**
 * The fragment injector (the role of Hilt's generated *_GeneratedInjector) that LiveStreamInviteFragmentBase casts its
 * fragment component to; app.di.viewmodel.ComponentBuilder implements it. The base injects the fields itself.
 */
public interface LiveStreamInviteFragmentInjector {
}
