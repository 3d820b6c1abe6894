package app.autocut2;

import android.animation.AnimatorSet;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.binding.PlayerLayoutBinding;
import app.calrolia.KoinViewModelInit;
import app.coroutines.CoroutineLauncher;
import app.effects.frame.VideoRangeList;
import app.haptics.ImageLoader;
import app.media2.BaseImageDecoder;
import app.work3.DecodeUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

import org.koin.java.KoinJavaComponent;

/**
 * The auto-cut screen. No first-commit file holds it: it is written from its callers (app.autocut2's state collector,
 * click actions, providers and preview listener read its members; PlayerFactory.buildVideoListArgs makes it with the
 * clips as "videoList" and "isOpenFromEditor"). Its view model is the SDK graph's (KoinViewModelInit case 12), its image
 * loader the graph's for this fragment (AutoCutProvider case 0). It lays out player_layout (PlayerLayoutBinding),
 * starts making the themes for the clips, shows the screen states that AutoCutScreenStateCollector renders, lists the
 * themes in the episode list (a tap applies one), wires the back and play buttons to AutoCutClickAction's ids and
 * observes the play state (the play button's icon) and the download's start (the progress dialog) with AutoCutStateObserver.
 */
public class AutoCutFragmentBase extends Fragment implements AutoCutCallback {
    /** The screen's companion as its caller reads it (StateObserver, an auto-cut import, reads it and leaves it unused). */
    public static final int ID = 0;

    public PlayerLayoutBinding binding;
    public AnimatorSet animatorSet;
    public Job loadingJob;
    public boolean openedFromEditor;
    /** The host that opens the editor after the auto-cut (VideoCreationActivity), when the fragment's host is one. */
    public DeviceStateCallback callback;
    public final Lazy imageLoaderFlow = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            () -> KoinJavaComponent.get(ImageLoader.class, null, new AutoCutProvider(this, 0)));
    public final Lazy themeAdapter = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AutoCutProvider(this, 2));
    private AutoCutViewModel viewModel;

    public final AutoCutViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = (AutoCutViewModel) new KoinViewModelInit(() -> this, null, null, 12).invoke();
        }
        return viewModel;
    }

    /** The back action: the host activity goes back (ids 2 and 3 of AutoCutClickAction, and the way back to the editor). */
    public final ActionProvider getActionProvider() {
        FragmentActivity activity = getActivity();
        return activity == null ? null : () -> () -> activity.getOnBackPressedDispatcher().onBackPressed();
    }

    public final FragmentActivity getHostActivity() {
        return requireActivity();
    }

    /** Lays the screen's views out again after a state change. */
    public final void refreshContent() {
        if (binding != null) {
            binding.getRoot().requestLayout();
        }
    }

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        callback = context instanceof DeviceStateCallback ? (DeviceStateCallback) context : null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        openedFromEditor = args != null && args.getBoolean("isOpenFromEditor");
        VideoRangeList videoList = args == null ? null : (VideoRangeList) args.getParcelable("videoList");
        if (videoList != null) {
            getViewModel().trackEffects.setValue(videoList.data);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PlayerLayoutBinding.bind(inflater.inflate(com.app.ellatro.R.layout.player_layout, container, false));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.episodeList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(requireContext(), 0, false));
        binding.episodeList.setAdapter((AutoCutThemeAdapter) themeAdapter.getValue());
        BaseImageDecoder.setOnClick(binding.autocutBackView, new AutoCutClickAction(this, 2));
        BaseImageDecoder.setOnClick(binding.playButton, new AutoCutClickAction(this, 3));
        BaseImageDecoder.setOnClick(binding.settingsButton, new AutoCutClickAction(this, 4));
        // The done button: AutoCutClickAction's last id saves the session and opens the editor.
        BaseImageDecoder.setOnClick(binding.fullscreenButton, new AutoCutClickAction(this, 5));
        getViewModel().playbackState.observe(getViewLifecycleOwner(), new AutoCutStateObserver(this, 0));
        getViewModel().loadingState.observe(getViewLifecycleOwner(), new AutoCutStateObserver(this, 1));
        CoroutineLauncher.launch(DecodeUtils.lifecycleScope(getViewLifecycleOwner()), null, null,
                (Function2<Object, Object, Object>) (s, c) -> new ObserveStateJob(this).run((kotlin.coroutines.Continuation) c), 3);
        if (getViewModel().themes.isEmpty()) {
            getViewModel().startProcessing();
        }
    }

    @Override
    public void onDestroyView() {
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }
        binding = null;
        super.onDestroyView();
    }
}
