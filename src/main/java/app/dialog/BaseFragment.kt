package app.dialog

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.fragment.app.Fragment
import app.ui3.OneShotInsetsListener

/**
 * The base of the video SDK's gallery and trimmer screens (GalleryFragment2, GalleryFragment, VideoTrimmerFragment),
 * written from its callers: it inflates [layoutResId], gives the [titleViews] the top window inset once the insets
 * arrive, reads the screen's arguments (requireOwner, as the first commit's ArgumentsProvider kind 0 reads them) and
 * looks views up by id through a cache (findViewCached, as the Java helpers of these screens call it).
 */
abstract class BaseFragment : Fragment() {
    @JvmField
    val viewCache = LinkedHashMap<Int, View>()

    /** The layout to inflate: the gallery and trimmer screens give it here, the editor screen through getLayoutId. */
    open val layoutResId: Int
        get() = getLayoutId()

    open fun getLayoutId(): Int = getLayoutRes()

    /** The layout as the gallery item's preview (EffectPreviewFragment) gives it. */
    open fun getLayoutRes(): Int = 0

    /** The views a panel screen animates in (the cover screen's panel); none by default. */
    open fun getAnimatedViews(): Sequence<View> = emptySequence()

    /** Empties the view cache; the editor screen overrides it (onDestroyView runs it). */
    open fun clearViewCache() {
        viewCache.clear()
    }

    /** The views that sit under the status bar and take its inset as top padding. */
    open val titleViews: Sequence<View>
        get() = emptySequence()

    /** What the screen does with the window insets before its title views take the top one (camera.ActionCallback kind 15). */
    open val insetsHandler: (WindowInsets) -> Unit
        get() = {}

    /** The screen's Parcelable arguments, stored under "EXTRA_ARGUMENTS"; a screen opened without them fails here. */
    inline fun <reified T : Parcelable> requireOwner(): T =
        requireArguments().getParcelable<T>("EXTRA_ARGUMENTS")
            ?: throw IllegalArgumentException("'parcelable' data must be set!")

    open fun findViewCached(id: Int): View? {
        viewCache[id]?.let { return it }
        val found = view?.findViewById<View>(id) ?: return null
        viewCache[id] = found
        return found
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutResId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // camera.ActionCallback kind 15: the insets handler, then the top inset on each title view.
        view.setOnApplyWindowInsetsListener(OneShotInsetsListener(view, camera.ActionCallback(this, 15)))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed hierarchy and must not outlive it.
        clearViewCache()
    }
}
