package com.app.ellatro.features.home.presentation.fragments

import D3.PagerScrollListener
import app.comments.ui.VideoAdapter
import app.ui.lambdas.MultiCaseLambda
import app.ui.lambdas.UiLambda
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.ui.PlayerView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ui.animation.DebouncedClickListener
import com.app.ellatro.R
import com.app.ellatro.features.home.presentation.viewmodel.ReelsViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.HomeBinding as ReelViewBinding
import flows.launchWhenCreated
import app.home.actions.ReelViewHiltFragment
import app.home.actions.ReelViewFragmentHolder as ReelActionsListener
import app.home.actions.FeedTypeClickHandler
import app.home.actions.ReelsStartedLauncher
import app.home.actions.ReelsResumedLauncher
import app.home.actions.ReelsStateCollector
import kotlinx.coroutines.launch
import app.display.LinkUtils
import app.datastore.AuthTokenStore
import logging.ColorResources
import playback2.PlayerController
import auth.result.ApiResultEmpty
import app.media2.BaseImageDecoder

@AndroidEntryPoint
class ReelViewFragment : ReelViewHiltFragment(),
    Toolbar.OnMenuItemClickListener {

    val viewModel: ReelsViewModel by viewModels()
    @JvmField val items = ArrayList<Any>()
    @JvmField var adapter: VideoAdapter? = null
    var currentPosition = 0
    @JvmField var orientation = 1
    val preloadCount = 5

    @JvmField var pageSize = 10
    @JvmField var reelsTracker: LinkUtils? = null
    @JvmField var authTokenStore: AuthTokenStore? = null
    var playerView: PlayerView? = null
    override fun setupViews() {
        // Lê o id do vídeo recebido pelo grafo de navegação e depois o remove
        viewModel.pendingVideoId =
            findNavController().graph.arguments["receivedVideoId"]?.defaultValue?.toString() ?: ""
        // The argument is removed once read, so a later setupViews on the same graph finds no id
        // and pendingVideoId falls back to "".
        findNavController().graph.removeArgument("receivedVideoId")

        // Observa feed
        launchWhenCreated {
            viewModel.feedStateFlow.collect { }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            ReelsStartedLauncher(this@ReelViewFragment)()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            ReelsResumedLauncher(this@ReelViewFragment)()
        }

        binding.pager.orientation = ViewPager2.ORIENTATION_VERTICAL
        // Inicializa ViewPager
        if (adapter == null) {
            // The page's bind starts its player (MultiCaseLambda 26) and its controls report to UiLambda 11; the
            // adapter keeps its own list, to which FeedStateCollector hands each page as it adds it to items.
            adapter = VideoAdapter(requireContext(), MultiCaseLambda(this, 26), UiLambda(this, 11))
        }

        // The pager view is new after every view recreation, so the kept adapter has to be
        // attached again each time.
        binding.pager.adapter = adapter

        // RecyclerView interno do ViewPager2
        (binding.pager.getChildAt(0) as RecyclerView).apply {
            layoutManager?.isItemPrefetchEnabled = false
            // With a cache size of 0, pages scrolled away are not kept as cached views and go back
            // through the adapter when revisited.
            setItemViewCacheSize(0)
            addOnScrollListener(pagerListener)
        }

        binding.refreshLayout.setOnRefreshListener {
            // The first page again, as FeedTypeChangeCollector reloads a tab; FeedStateCollector ends the spinner.
            orientation = 1
            adapter?.items?.clear()
            adapter?.notifyDataSetChanged()
            viewModel.loadFeedPage(orientation)
        }


        binding.backButton.apply {
            setImageResource(R.drawable.ic_chevron_left)
            BaseImageDecoder.show(this)
            setOnClickListener(DebouncedClickListener {
                navigateToHome()
            })
        }

        binding.toolbar.apply {
            inflateMenu(R.menu.video_view_menu)
            setOnMenuItemClickListener(this@ReelViewFragment)
        }


        viewLifecycleOwner.lifecycleScope.launch {
            ReelsStateCollector(this@ReelViewFragment)()
        }

// Cliques
        binding.primaryButton.setOnClickListener(DebouncedClickListener {
            FeedTypeClickHandler(this, 0).invoke(it)

        })
        binding.secondaryButton.setOnClickListener(DebouncedClickListener {
            FeedTypeClickHandler(this, 1).invoke(it)

        })
        binding.emptyView.setClickListener(ReelActionsListener(this))
    }
    override fun onDestroyView() {
        // ✅ Remove o listener antes de destruir a view
        (binding.pager.getChildAt(0) as? RecyclerView)?.removeOnScrollListener(pagerListener)

        // ✅ Libera recursos antes de destruir a view
        viewModel.releasePlayer()
        binding.pager.adapter = null
        super.onDestroyView()
    }

    private fun navigateToHome() {
        findNavController().navigate(R.id.action_reelsFragment_to_new_home_hismiz_ti_hop, null, null)
    }

    /**
     * The feed state is reset on every pause, so observers see an empty result when the fragment
     * comes back.
     */
    override fun onPause() {
        super.onPause()
        // Reseta o estado do feed
        viewModel.feedState.value = ApiResultEmpty(null, null)

        // Acesse o player atual via controller (não via binding)
        val exoPlayer = (viewModel.context as PlayerController).renderer
        // The renderer is null until a player exists; pausing here and resuming in onResume are
        // then skipped.
        if (exoPlayer != null) {
            ColorResources.debug("video player", "pause")
            exoPlayer.dataSource?.playWhenReady = false
        }
    }

    override fun onResume() {
        super.onResume()

        // Acesse o player atual via controller
        val exoPlayer = (viewModel.context as PlayerController).renderer
        if (exoPlayer != null) {
            ColorResources.debug("video player", "play")
            exoPlayer.dataSource?.play()
        }
    }

    /**
     * Returning false leaves every menu click unhandled by this fragment.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean = false

    /**
     * This is one instance per fragment, so onDestroyView removes the same listener that
     * setupViews added.
     */
    private val pagerListener = PagerScrollListener(this, 2)

    /** Where the share click launches its navigation (app.lambda.DispatchLambda kind 27): the view model's. */
    val launchContext get() = viewModel.launchContext

    companion object {
        /** The share click of a signed-out user (app.lambda.DispatchLambda kind 27): the sign-in screen. */
        @JvmStatic
        fun promptLogin(fragment: ReelViewFragment) = navigateToDestination(fragment)

        /** A signed-out user's like, comment, follow or options click: the sign-in screen (written from its callers). */
        @JvmStatic
        fun navigateToDestination(fragment: ReelViewFragment) {
            fragment.findNavController().navigate(R.id.signInFragment, null, null)
        }
    }
}
