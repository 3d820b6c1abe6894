package app.di;

import androidx.fragment.app.Fragment;

import app.di.viewmodel.AppComponent;
import app.di.viewmodel.ComponentBuilder;
import app.live.LiveMainCallback;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * An activity's component (Hilt's ActivityC implementation), as the injecting activities cast their generated
 * component: it holds the application component and builds each Hilt fragment's component
 * (app.di.viewmodel.ComponentBuilder) from it.
 */
public final class ActivityComponentImpl implements ActivityComponent, GeneratedComponent,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, LiveMainCallback,
        app.wallet.FloatEncodingPredicate, app.wallet.SessionConfigCallback,
        DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint {
    public final AppComponent appComponent;
    /** What the injecting activities (app.presentation.InjectingActivity) read their fields from. */
    public final Holder component;

    public ActivityComponentImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
        this.component = new Holder(appComponent);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder() {
            private Fragment fragment;

            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                this.fragment = fragment;
                return this;
            }

            @Override
            public ComponentBuilder build() {
                return new ComponentBuilder(appComponent, fragment);
            }
        };
    }

    /** Hilt's ActivityC: the Hilt views' component (app.di.viewmodel.AppComponentWrapper), made from the application's. */
    @Override
    public dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
        return new dagger.hilt.android.internal.builders.ViewComponentBuilder() {
            @Override
            public dagger.hilt.android.internal.builders.ViewComponentBuilder view(android.view.View view) {
                return this;
            }

            @Override
            public dagger.hilt.android.components.ViewComponent build() {
                return new app.di.viewmodel.AppComponentWrapper(appComponent);
            }
        };
    }

    /** Hilt's ActivityC: the activity's view-model factory over the graph's view models (DefaultViewModelFactories). */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return new ActivityRetainedComponentImpl(appComponent).internalFactoryFactory();
    }
}
