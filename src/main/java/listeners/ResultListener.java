package listeners;

/** A fragment result listener under the first commit's name (written from CallbackAdapter: onFragmentResult(key, bundle)). */
public interface ResultListener extends androidx.fragment.app.FragmentResultListener {
}
