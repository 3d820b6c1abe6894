// Stands in for the nav host in MainActivity's layout (hidden in the native library `ellatro`), as a Hilt nav host:
// the view models that screens ask of their parent fragment (EditProfileFragment's ProfileViewModel, owned by
// requireParentFragment()) come from the activity's Hilt factory over the graph, as the screens' own view models do.
// No app logic.
package host;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public class HostNavHostFragment extends NavHostFragment {
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(requireActivity(), super.getDefaultViewModelProviderFactory());
    }
}
