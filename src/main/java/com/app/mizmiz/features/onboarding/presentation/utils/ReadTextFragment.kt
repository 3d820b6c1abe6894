package com.app.mizmiz.features.onboarding.presentation.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.app.ellatro.R

/**
 * The read-text screen that sign-up's terms link opens (action_signIn_to_read_text, its ContentType under "content").
 * No file holds the terms' text, so the screen shows what the content is: the terms and policies' title.
 */
class ReadTextFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        @Suppress("DEPRECATION")
        val content = arguments?.getSerializable("content") as? ContentType
        return TextView(requireContext()).apply {
            if (content == ContentType.TERMS) setText(R.string.terms_and_policies)
        }
    }
}
