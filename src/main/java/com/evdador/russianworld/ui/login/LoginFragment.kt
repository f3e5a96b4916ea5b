/*
 * Builds the login screen. It wires the Facebook, Google and email buttons to click listeners and
 * connects the view model's event flow and session LiveData to handlers. It also turns the terms
 * and privacy-policy words in the bottom text into bold links. Activity results come in through
 * onActivityResult and go straight to the view model. Every listener and handler receives the
 * fragment itself, so they act on the screen through it.
 */
package com.evdador.russianworld.ui.login

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.evdador.russianworld.databinding.LoginFragmentBinding
import com.russianworld.app.R
import javax.inject.Inject
import widget.link.ClickableLinkSpan
import ui.loading.Router
import login.LoginBaseFragment
import login.LoginClickListener
import login.LoginEventCollector
import observer.SessionStateObserver
import app.overlay.ColorBackgroundView
import app.overlay.OverlayAttacher
import util.collectIn

class LoginFragment : LoginBaseFragment(R.layout.login_fragment) {

    @Inject
    lateinit var router: Router

    /**
     * Stays null until initOverlay runs, which is the only place that sets it.
     */
    var overlayView: OverlayAttacher? = null

    private val binding: LoginFragmentBinding by viewBinding(CreateMethod.BIND)

    val viewModel: LoginViewModel by viewModels()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The base class sees each result before the view model does.
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.onResultReceived(requestCode, resultCode, data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.googleButton.setSize(0)
        // Each listener is bound to this fragment and is told apart only by its integer code; the
        // two links below use codes 0 and 1.
        binding.setFacebookClickListener(LoginClickListener(this, 2))
        binding.setGoogleClickListener(LoginClickListener(this, 3))
        binding.setEmailClickListener(LoginClickListener(this, 4))

        viewModel.events.collectIn(viewLifecycleOwner.lifecycleScope, LoginEventCollector(this))
        // Observing with the view lifecycle owner stops session updates once the view is
        // destroyed.
        viewModel.sessionState.observe(viewLifecycleOwner, SessionStateObserver(this))

        val textView = binding.txtBottom
        // Pairs each link word, read from string resources, with the listener its click should
        // trigger.
        val myWords = arrayOf(
            getString(R.string.login_terms) to LoginClickListener(this, 0),
            getString(R.string.login_privacy_policy) to LoginClickListener(this, 1)
        )

        // Spans are added to this copy, which replaces the view's text after each match.
        val spannableString = SpannableString(textView.text)

        // Makes every occurrence of each word a bold clickable link; stops at the first word the text lacks
        for (word in myWords) {
            val textS = ClickableLinkSpan(word)
            var textStartPosition = textView.text.toString().indexOf(word.first)
            if (textStartPosition < 0) break
            do {
                spannableString.setSpan(
                    textS,
                    textStartPosition,
                    textStartPosition + word.first.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                val styleSpan = StyleSpan(Typeface.BOLD)
                spannableString.setSpan(
                    styleSpan,
                    textStartPosition,
                    textStartPosition + word.first.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // LinkMovementMethod routes taps on the text to the clickable spans it carries.
                textView.movementMethod = LinkMovementMethod.getInstance()
                textView.setText(spannableString, TextView.BufferType.SPANNABLE)

                // The search resumes after the current match. With the word "Terms" (5 chars) in
                // "Terms, Terms", the hits are at 0 and then 7. The next search starts at 12,
                // returns -1, and ends the loop.
                textStartPosition =
                    textView.text.toString().indexOf(word.first, textStartPosition + word.first.length)
            } while (textStartPosition > 0)
        }
        binding.facebookButton.setFragment(this)
    }

    /**
     * Wraps the activity's decor view and a view in the gray_trans_44 color in an OverlayAttacher.
     * requireActivity throws if the fragment is detached, and each call replaces the previous
     * overlayView.
     */
    fun initOverlay() {
        val activity = requireActivity()
        activity.window.decorView.let { root ->
            val color = ContextCompat.getColor(activity, R.color.gray_trans_44)
            overlayView = OverlayAttacher(ColorBackgroundView(activity, null, 0, color), root as ViewGroup)
        }
    }
}
