package com.app.ellatro.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.display.EditorActionHandler
import app.display.InjectableFragment
import app.display.KeyboardVisibilityListener
import app.ui.binding.MessageInputBinding
import com.app.ellatro.R

/**
 * The live viewer's message input (nav_live's messageInputDialog, opened by ActionClickListener kind 5). It answers
 * under request-key-message-input, which the viewer screen listens to (StreamsCallbacks kind 0): the send button or
 * the keyboard's send action (EditorActionHandler) hands the text on with extra_action_done; a closing keyboard
 * (KeyboardVisibilityListener) hands it on without, and the dialog closes.
 */
class MessageInputDialog : InjectableFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.message_input_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = MessageInputBinding.bind(view)
        binding.sendButton.setOnClickListener { send(binding.inputField) }
        // The keyboard's send action: the first commit's EditorActionHandler.
        binding.inputField.setOnEditorActionListener(EditorActionHandler(binding, this))
        view.viewTreeObserver.addOnGlobalLayoutListener(KeyboardVisibilityListener(this))
    }

    private fun send(inputField: EditText) {
        submitMessage(inputField.text.toString().trim { it <= ' ' }, true)
        inputField.setText("")
    }

    /** Hands the text to the screen that opened the dialog; done tells whether the user sent it. */
    fun submitMessage(message: String, done: Boolean) {
        setFragmentResult("request-key-message-input", bundleOf("extra_action_done" to done, "extra_content" to message))
    }
}
