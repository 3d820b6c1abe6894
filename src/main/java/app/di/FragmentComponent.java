package app.di;

import app.di.viewmodel.AppComponent;

/**
 * A fragment's component (Hilt's FragmentC implementation) under the name that the Hilt fragment bases cast it to
 * when they read the application component (`((FragmentComponent) injector).appComponent`). The one built is
 * app.di.viewmodel.ComponentBuilder.
 */
public abstract class FragmentComponent implements dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.internal.GeneratedComponent {
    public final AppComponent appComponent;

    protected FragmentComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
