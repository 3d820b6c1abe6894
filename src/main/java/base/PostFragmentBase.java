package base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBinding;

import app.config.AppConfigProvider;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The view-binding fragment that the Hilt fragment bases extend (absent from the first commit): it inflates the
 * binding with the inflater its subclass hands in, keeps it while the view lives, and calls setupViews() once the
 * view is made. The Hilt bases fill the three injected fields.
 */
public abstract class PostFragmentBase<VB extends ViewBinding> extends Fragment {
    private final Function1<? super LayoutInflater, ? extends VB> bindingInflater;
    private VB _binding;

    public CoroutineDispatcher ioDispatcher;
    public CoroutineDispatcher mainDispatcher;
    public AppConfigProvider appConfigProvider;
    /** Shows this fragment's alerts (ProfileFragment.showAlert); the fragment component's presenter, where its Hilt base sets it. */
    public alert.AlertManager alertManager;

    /** Set by the Hilt bases' onAttach(Activity), which does not call super (Fragment's own flag is not theirs to
     * set); onAttach(Context) then makes the super call for them. */
    public boolean mCalled;
    /** The same flag under the name other Hilt bases write (they call super themselves). */
    public boolean called;

    public PostFragmentBase(Function1<? super LayoutInflater, ? extends VB> bindingInflater) {
        this.bindingInflater = bindingInflater;
    }

    /** The binding of the current view; throws outside the view's life. */
    public final VB getBinding() {
        if (_binding == null) throw new IllegalStateException("binding read outside the view's life");
        return _binding;
    }

    /** Sets up the inflated views; called from onViewCreated. */
    public abstract void setupViews();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Activity activity = getActivity();
        if (mCalled && activity != null) {
            super.onAttach(activity);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        _binding = bindingInflater.invoke(inflater);
        return _binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _binding = null;
    }

    /** Shows the text in a snackbar over this fragment's view (JoinRequestHandler, after a join request is taken). */
    public void showSnackbar(String text, int duration) {
        com.google.android.material.snackbar.Snackbar.make(requireView(), text, duration).show();
    }

    /** Kotlin's default-argument form of showSnackbar: mask bit 2 leaves the duration at LENGTH_SHORT (-1). */
    public static void showSnackbar$default(PostFragmentBase fragment, String text, int duration, int mask) {
        fragment.showSnackbar(text, (mask & 2) != 0 ? -1 : duration);
    }

    /** Navigates to a destination (or action) of the host's navigation graph. */
    /**
     * A short message over the screen (GoLiveAction, as a Kotlin call with its defaults: the duration 0, a short toast;
     * defaults is the mask of the arguments left to their defaults).
     */
    public static void showMessage(Fragment fragment, String message, int duration, int defaults) {
        android.widget.Toast.makeText(fragment.requireContext(), message, duration).show();
    }

    public final void navigateTo(int destinationId) {
        NavHostFragment.findNavController(this).navigate(destinationId);
    }

    /** Hides the soft keyboard, then goes back one destination. */
    public final void navigateBackWithKeyboardHandling() {
        View view = getView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        NavHostFragment.findNavController(this).popBackStack();
    }

    /** Called with an alert's kind when one of its buttons is pressed; a fragment that shows alerts overrides it. */
    public void onAlertAction(alert.ClearRequest alertType) {
    }

    /** Called when this fragment's alert is dismissed; a fragment that shows alerts overrides it. */
    public void onAlertDismissed() {
    }

    /** Reloads what the screen shows; a fragment that has something to reload overrides it. */
    public void refreshData() {
    }
}
