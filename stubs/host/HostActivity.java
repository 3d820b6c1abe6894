// Stands in for MainActivity (its body is in the native library `ellatro`) as the host of the screens that
// MainActivity hosts: a fragment container (id R_ID_HOST) that shows a navigation graph's start
// destination or one fragment (a nav host as HostNavHostFragment), and hands out, as Hilt's
// GeneratedComponentManager, the activity's component (app.di.ActivityComponentImpl, made from the application's),
// from which Hilt fragments get their component (app.di.viewmodel.ComponentBuilder), and, as MainActivity's Hilt base
// does, Hilt's view-model factory over that component. No app logic.
package host;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.di.ActivityComponentImpl;
import app.di.viewmodel.AppComponent;
import dagger.hilt.internal.GeneratedComponentManager;

public class HostActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public static final String EXTRA_GRAPH = "host.graph";
    public static final String EXTRA_FRAGMENT = "host.fragment";

    /** An intent that shows the start destination of a navigation graph. */
    public static Intent graph(Context context, int graphId) {
        return new Intent(context, HostActivity.class).putExtra(EXTRA_GRAPH, graphId);
    }

    /** An intent that shows one fragment, with these arguments. */
    public static Intent fragment(Context context, Class<? extends Fragment> fragment, Bundle args) {
        Intent i = new Intent(context, HostActivity.class).putExtra(EXTRA_FRAGMENT, fragment.getName());
        if (args != null) i.putExtras(args);
        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R_ID_HOST);
        setContentView(container, new ViewGroup.LayoutParams(-1, -1));
        if (savedInstanceState != null) return;
        Intent intent = getIntent();
        Fragment shown = null;
        if (intent.hasExtra(EXTRA_GRAPH)) {
            shown = new HostNavHostFragment();
            Bundle graph = new Bundle();
            graph.putInt("android-support-nav:fragment:graphId", intent.getIntExtra(EXTRA_GRAPH, 0));
            shown.setArguments(graph);
        } else if (intent.hasExtra(EXTRA_FRAGMENT)) {
            // A nav host is the Hilt nav host that MainActivity's layout would hold (HostNavHostFragment).
            String name = intent.getStringExtra(EXTRA_FRAGMENT);
            if (NavHostFragment.class.getName().equals(name)) name = HostNavHostFragment.class.getName();
            shown = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), name);
            shown.setArguments(intent.getExtras());
        }
        if (shown != null) {
            getSupportFragmentManager().beginTransaction().replace(R_ID_HOST, shown).setPrimaryNavigationFragment(shown).commitNow();
        }
    }

    /** As a Hilt activity: its view models come from the activity component's factory (DefaultViewModelFactories). */
    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** The container's view id (one of its own, not an app resource). */
    public static final int R_ID_HOST = android.view.View.generateViewId();

    /** The activity's component, made once from the application's (what Hilt's ActivityComponentManager does). */
    private ActivityComponentImpl component;

    @Override
    public Object generatedComponent() {
        if (component == null) {
            component = new ActivityComponentImpl((AppComponent) ((GeneratedComponentManager<?>) getApplication()).generatedComponent());
        }
        return component;
    }
}
