package gifttab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.dispatch.ActionDispatcher
import com.app.ellatro.features.live.battle.viewmodel.CoHostingViewModel
import kotlinx.coroutines.launch
import app.ui.binding.RecyclerListBinding2
import com.app.ellatro.R
import gifts.ui.GiftsAdapter
import com.app.ellatro.features.gifts.presentation.viewmodel.GiftsViewModel
import com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamsViewModel

/**
 * One tab of the gifts panel (GiftTabsAdapter makes one per tab, with the tab's name under tab_type): the tab's gifts in
 * a list. The first commit's ActionDispatcher kind 7 puts a GiftsAdapter on the list once a non-empty list of the live's
 * gifts arrives (CoHostingViewModel.gifts, the list that observeGifts loads into it; nothing else names its flow), and a gift tapped twice is sent through the live's view model, or the coin screen opens when it costs more
 * than the panel's balance (ViewClickListener kind 2); both view models are the activity's.
 */
class GiftTabFragment : Fragment() {

    @JvmField
    val giftsViewModelLazy: Lazy<GiftsViewModel> = activityViewModels()

    @JvmField
    val liveStreamsViewModelLazy: Lazy<LiveStreamsViewModel> = activityViewModels()

    private val coHostingViewModel: CoHostingViewModel by activityViewModels()

    /** The list's adapter (ActionDispatcher kind 7 sets it when the tab's gifts arrive). */
    @JvmField
    var adapter: GiftsAdapter? = null

    private var viewBinding: RecyclerListBinding2? = null

    fun getBinding(): RecyclerListBinding2 = viewBinding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = RecyclerListBinding2.bind(inflater.inflate(R.layout.recycler_list_binding_2, container, false))
        viewBinding = binding
        return binding.root
    }

    /** The live's gifts (CoHostingViewModel.gifts, which observeGifts loads) go to the list (ActionDispatcher kind 7). */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        coHostingViewModel.observeGifts()
        viewLifecycleOwner.lifecycleScope.launch {
            coHostingViewModel.gifts.collect(ActionDispatcher(this@GiftTabFragment, 7))
        }
    }
}
