/*
 * Shows a bottom sheet with two RecyclerViews, one fed by a lazily built GridItemAdapter and the
 * other by a TypedAdapter, both with item animations turned off. A view model from
 * createViewModelLazy supplies galleryListLive, which is observed while the sheet's view exists,
 * and is told to updateState once that view is destroyed. Child views are found through an
 * id-keyed cache that is emptied on each view teardown.
 */
package app.editor.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.calrolia.KoinViewModelInit
import app.camera2.CameraViewModel
import app.captions.ModelSource
import app.captions2.TypedAdapter
import app.dialog.BottomSheet
import app.viewmodel.StoreProducer
import logging.ColorResources

class EditorSettingsFragment : BottomSheet() {
    /**
     * Holds only successful lookups for the current view; onDestroyView clears it so a recreated
     * view is never served views from the old layout.
     */
    val viewCache = LinkedHashMap<Int, View>()
    @JvmField val viewModel = run {
        val ownerProducer = ModelSource(6, this)
        val scope = ColorResources.getScope(this)
        val factoryProducer = KoinViewModelInit(ownerProducer, null, scope, 8)
        ColorResources.createViewModelLazy(this, CameraViewModel::class, StoreProducer(10, ownerProducer), factoryProducer)
    }
    @JvmField val transitionsAdapter = TypedAdapter(1, SessionConfigCallback(this, 0))
    @JvmField val gridAdapter = lazy(SettingsLazyInitializer(this, 0))
    @JvmField val effectsLazy = lazy(SettingsLazyInitializer(this, 1))

    // Looks up a view of the fragment's layout, caching it by id
    fun findCachedView(id: Int): View? {
        // A missing root view or id returns null without caching anything, so a later call tries
        // the lookup again.
        var cachedView = viewCache.get(id)
        if (cachedView == null) {
            val rootView = view
            if (rootView != null) {
                cachedView = rootView.findViewById(id)
                if (cachedView != null) {
                    viewCache.put(id, cachedView)
                    return cachedView
                }
            }
            cachedView = null
        }
        return cachedView
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(2131558544, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.value.updateState()
        viewCache.clear()
    }

    /**
     * Each as RecyclerView cast throws if findCachedView returns null; passing null to
     * setItemAnimator turns off RecyclerView's add, remove and change animations for both lists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (findCachedView(2131362990) as RecyclerView).setAdapter(gridAdapter.value as GridItemAdapter)
        (findCachedView(2131362990) as RecyclerView).setItemAnimator(null as RecyclerView.ItemAnimator?)
        (findCachedView(2131362991) as RecyclerView).setAdapter(transitionsAdapter)
        (findCachedView(2131362991) as RecyclerView).setItemAnimator(null as RecyclerView.ItemAnimator?)
        // Observing with viewLifecycleOwner ties the subscription to this view, so a recreated
        // view starts a fresh one.
        com.bumptech.glide.c_2.i0(viewModel.value.galleryListLive).observe(viewLifecycleOwner, SessionConfigCallback(this, 1)::invoke)
    }

    companion object {
        const val DEFAULT_TYPE: Int = 0
    }
}
