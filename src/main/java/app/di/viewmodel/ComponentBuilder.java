package app.di.viewmodel;

import dagger.hilt.android.components.FragmentComponent;

/**
 * A fragment's component (Hilt's FragmentC implementation) as the Hilt*Fragment bases cast it: they read the
 * application component from it, as appComponent or as component.
 */
public final class ComponentBuilder implements FragmentComponent {
    public final AppComponent appComponent;
    public final AppComponent component;

    public ComponentBuilder(AppComponent appComponent) {
        this.appComponent = appComponent;
        this.component = appComponent;
    }
}
