/*
 * Bottom sheet holding the sticker list and search field, with a view model created lazily from
 * Koin-backed store and factory producers. onAttach looks up a host OnStickerEffectChangeHandler.
 * onViewCreated then registers a global layout listener, a window insets listener and two LiveData
 * observers. onDestroyView and onDetach undo the listeners and the handler again.
 */
package app.sticker.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.audio.selection.DialogShowListener
import app.calrolia.KoinViewModelInit
import app.captions.ModelSource
import app.dialog.BottomSheet
import app.editor5.OnStickerEffectChangeHandler
import app.inject.KoinInjectInit
import app.layout.GlobalLayoutHandler
import logging.ColorResources
import app.ui3.FragmentHost
import com.app.ellatro.R
import app.viewmodel.StoreProducer

class StickerPickerDialog : BottomSheet() {

    /**
     * Set in onAttach and cleared in onDetach, so it is null while detached or when no host
     * implements the handler.
     */
    var stickerCallback: OnStickerEffectChangeHandler? = null
    private var hintVisible = false

    /**
     * Maps view ids to views of the current hierarchy. It is cleared in onDestroyView so that a
     * recreated view never gets stale entries.
     */
    private val viewCache = LinkedHashMap<Int, View?>()

    val analytics by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        KoinInjectInit(this, null, ViewModelInit(this, 0), 5)
    )

    private val dependency by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        KoinInjectInit(this, null, null, 6)
    )


    val viewModel: StickerViewModel by ModelSource(18, this).let { owner ->
        val factoryProducer = KoinViewModelInit(owner, null, ColorResources.getScope(this), 20)
        ColorResources.createViewModelLazy(
            this,
            StickerViewModel::class,
            StoreProducer(10, owner),
            factoryProducer
        )
    }


    private val layoutListener = GlobalLayoutHandler(this, 1)
    private val insetsListener = StickerInsetsListener(this)

    /**
     * An unsynchronized lazy, so unlike the SYNCHRONIZED ones above, its first access must come
     * from one thread.
     */
    val lazyLoader by lazy(LazyThreadSafetyMode.NONE, ViewModelInit(this, 2))
    val lifecycleObserver = FragmentHost(this, 3)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setOnShowListener(DialogShowListener(dialog, this, 13))

        return dialog
    }

    fun hideStickerViews() {
        // Both views must be found, or the !! throws before hintVisible is reset.
        listOf(findCachedView(R.id.recyclerrxcsticker), findCachedView(R.id.stickerSearch) as TextView?)
            .map { it!!.visibility = View.GONE }

        hintVisible = false
    }

    fun findCachedView(id: Int): View? {
        // A null result is not stored, so a lookup made before the view exists is tried again on
        // the next call.
        var cached = viewCache[id]
        if (cached == null) {
            cached = view?.findViewById(id)
            if (cached != null) {
                viewCache[id] = cached
            }
        }
        return cached
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The parent fragment is tried first, then the host context. If neither implements the
        // handler, the failure is logged and the callback stays null.
        stickerCallback = (parentFragment as? OnStickerEffectChangeHandler)
            ?: (this.context as? OnStickerEffectChangeHandler)
                    ?: run {
                if (this.context == null) {
                    Log.wtf(javaClass.simpleName, "Fragment not attached to host")
                } else {
                    Log.wtf(javaClass.simpleName, "Can not get ${OnStickerEffectChangeHandler::class.java.simpleName} callback")
                }
                null
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_stickers, container, false)

        return rootView
    }

    override fun onDestroyView() {
        // Removes what onViewCreated registered so the listeners do not outlive this view. The
        // insets call clears whatever listener the decor view holds at that point.
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)

        activity?.window?.decorView?.setOnApplyWindowInsetsListener(null)

        super.onDestroyView()
        viewCache.clear()
    }

    override fun onDetach() {
        super.onDetach()
        stickerCallback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)

        activity?.window?.decorView?.setOnApplyWindowInsetsListener(insetsListener)

        viewModel.run {
            // Observing with viewLifecycleOwner stops delivery once this view is destroyed, and
            // each new view subscribes again.
            stickerItems.observe(viewLifecycleOwner, StickerPickerCallback(this@StickerPickerDialog, 1))
            stickerEvents.observe(viewLifecycleOwner, StickerPickerCallback(this@StickerPickerDialog, 2))
        }
    }

    companion object {
        const val defaultPosition = 0
    }
}
