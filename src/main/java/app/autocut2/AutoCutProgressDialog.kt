/*
 * Shows a loading dialog that tracks the progress of the parent fragment's AutoCutViewModel and
 * can cancel that fragment's download. onAttach looks for a host callback, and onCreate reads the
 * editor flag, which hides the cancel button. onViewCreated observes progressState and writes each
 * value to the text and the indicator. When the view is destroyed, the host view model's applyJob
 * is cancelled, but only if the callback is an AutoCutFragmentBase. The dialog must be shown
 * through a fragment's child manager, because the view model is resolved from the parent fragment.
 */
package app.autocut2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.asLiveData
import app.binding.LoadingBinding
import app.dialog2.ActionDialog
import app.extensions.onClick
import com.app.ellatro.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class AutoCutProgressDialog : DialogFragment() {
    /**
     * Колбэк хоста: родительский фрагмент или контекст.
     */
    var callback: AutoCutCallback? = null
    private val cache = mutableMapOf<Int, View>()
    /**
     * Scoping to the parent fragment gives the dialog the same view model instance as its host;
     * requireParentFragment throws if the dialog has no parent fragment.
     */
    private val viewModel by viewModel<AutoCutViewModel>(ownerProducer = { requireParentFragment() })

    private var _binding: LoadingBinding? = null
    /**
     * Reading this before onCreateView assigns _binding throws a NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Any value set before showing is replaced in onCreate by the argument, so callers must pass
     * it through arguments.
     */
    var openedFromEditor: Boolean = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ActionDialog(this, requireActivity(), theme).apply {
            // Touches outside the dialog do not close it, and removing the dim flag leaves the
            // screen behind undimmed.
            setCanceledOnTouchOutside(false)
            window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window?.setBackgroundDrawableResource(R.drawable.background_dialog_round)
        }
    }

    /**
     * Ищем колбэк в родительском фрагменте/контексте. Если не нашли — логируем и не падаем.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The parent fragment is checked before the context, so it wins when both implement the
        // callback.
        val callback = when {
            parentFragment is AutoCutCallback -> parentFragment as AutoCutCallback
            this.context is AutoCutCallback -> this.context as AutoCutCallback
            this.context == null -> {
                Log.wtf(this::class.java.simpleName, "Fragment not attached to host")
                null
            }

            else -> {
                Log.wtf(
                    this::class.java.simpleName,
                    "Can not get ${AutoCutCallback::class.java.simpleName} callback"
                )
                null
            }
        }
        // When no host is found this stores null, so every use of callback must handle the null
        // case.
        this.callback = callback
    }

    /**
     * Флаг «открыт из редактора»: при нём кнопка отмены скрыта.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If arguments are missing or lack the key, the value is false and the cancel button stays
        // visible.
        openedFromEditor = arguments?.getBoolean("isOpenFromEditor") ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is stored before the root is returned, so onViewCreated and updateProgress
        // can use it.
        return LoadingBinding.bind(inflater.inflate(R.layout.loading, null, false)).apply {
            _binding = this
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Отменяем загрузку во VM фрагмента-хоста
        (callback as? AutoCutFragmentBase)?.let {
            // Only an AutoCutFragmentBase host has a download to cancel here.
            val hostViewModel = it.viewModel
            Log.d("AutoCut", "Cancel downloading")
            // Because the reference is cleared after cancelling, a later onDestroyView finds no
            // job and does nothing.
            hostViewModel.applyJob?.cancel()
            hostViewModel.applyJob = null
        }
        cache.clear()
    }

    /**
     * Слушатели кликов и наблюдатели состояний:
     * - клик по кнопке отмены -> закрываем диалог,
     * - progressState -> апдейтим UI.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.cancelButton.isVisible = !openedFromEditor

        // Dismissing destroys the dialog's view, so onDestroyView then cancels the host's
        // applyJob.
        binding.cancelButton.onClick {
            dismiss()
        }

        (viewModel.progressState as kotlinx.coroutines.flow.StateFlow<Int>).asLiveData().observe(viewLifecycleOwner, ::updateProgress)
    }

    /**
     * Обновление прогресс-бара и текста прогресса.
     */
    private fun updateProgress(progress: Int) {
        // The same integer feeds both the formatted message and the indicator; for example, 42 is
        // inserted into the string and also set as the bar position.
        binding.messageText.text =
            getString(R.string.processing_progress_message, progress)
        binding.progressIndicator.progress = progress
    }

    private companion object {
        const val INITIAL_PROGRESS = 0
    }
}
