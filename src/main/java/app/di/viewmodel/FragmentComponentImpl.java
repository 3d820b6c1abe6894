package app.di.viewmodel;

/** The fragment component under another name that Hilt fragment bases cast to (the one built is ComponentBuilder). */
public abstract class FragmentComponentImpl extends app.di.FragmentComponent
        implements dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint {
    protected FragmentComponentImpl(AppComponent appComponent) {
        super(appComponent);
    }

    /**
     * Hilt's view-model factory for the fragment bases' getDefaultViewModelProviderFactory. The @HiltViewModel keys and
     * the view-model component come with app.di.viewmodel.ViewModelFactory, which is not in the build yet: until then
     * no key is bound, so a view model is found in the fragment's store (put there by whoever makes it) or made by the
     * default factory.
     */
    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                java.util.Collections.emptyMap(), null);
    }
}
