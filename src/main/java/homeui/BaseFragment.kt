package homeui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.config.AppConfigProvider
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The binding base of the feed screen (ReelViewFragment): inflates its binding with the given inflater, hands it
 * out as [binding] while the view lives, and lets the subclass wire its views in [setupViews].
 */
abstract class BaseFragment<VB : ViewBinding>(private val inflate: (LayoutInflater) -> VB) : Fragment() {
    private var _binding: VB? = null

    /** What the screen's Hilt base injects: the dispatchers and the network check. */
    lateinit var mainDispatcher: CoroutineDispatcher
    lateinit var ioDispatcher: CoroutineDispatcher
    lateinit var networkUtil: AppConfigProvider

    /** Fails once the view is gone, instead of handing out dead views. */
    val binding: VB get() = _binding!!

    abstract fun setupViews()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val made = inflate(inflater)
        _binding = made
        return made.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
