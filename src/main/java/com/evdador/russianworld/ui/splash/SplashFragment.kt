/*
 * Shows a full-screen splash whose background depends on the current time of day and whose title
 * and subtitle auto-size to fit. onAttach hides the status and navigation bars and onDetach swaps
 * in light-bar flags, so the immersive mode lasts only while the fragment is attached. The view
 * model starts its own work; the fragment only routes the error, event and user-name flows to
 * handler objects that receive the fragment.
 */
package com.evdador.russianworld.ui.splash

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import app.splash.GreetingUpdater
import app.splash.HiltFragment
import app.splash.SplashErrorHandler
import app.splash.SplashNavigator
import com.evdador.russianworld.app.utils.TimeOfDay
import com.evdador.russianworld.app.utils.collectFlow
import com.evdador.russianworld.app.utils.getTimeOfDay
import com.evdador.russianworld.databinding.SplashFragmentBinding
import ui.loading.Router
import com.russianworld.app.R
import javax.inject.Inject

class SplashFragment: HiltFragment(R.layout.splash_fragment) {

    val binding: SplashFragmentBinding by viewBinding(CreateMethod.BIND)

    private val viewModel by viewModels<SplashViewModel>()

    @Inject
    lateinit var router: Router

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Plain assignment replaces every flag the activity had set, rather than adding to them.
        requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN

    }


    override fun onDetach() {
        super.onDetach()
        // Because this also assigns, the hide flags set in onAttach are dropped along with any
        // others.
        requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
    }


    @SuppressLint("ObsoleteSdkInt")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // One of four drawables is picked from the value getTimeOfDay returns at view creation; it
        // is not updated later.
        when (getTimeOfDay()) {
            TimeOfDay.MORNING -> binding.rootLayout.setBackgroundResource(R.drawable.ic_splash_morning)
            TimeOfDay.DAY -> binding.rootLayout.setBackgroundResource(R.drawable.ic_splash_day)
            TimeOfDay.EVENING -> binding.rootLayout.setBackgroundResource(R.drawable.ic_splash_evening)
            TimeOfDay.NIGHT -> binding.rootLayout.setBackgroundResource(R.drawable.ic_splash_night)
        }
        // Both branches allow sizes from 20 to 75 dp, so text never goes below 20 dp; the platform
        // method uses a 2 dp step (20, 22, 24 …) and the compat one a 1 dp step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.titleText.setAutoSizeTextTypeUniformWithConfiguration(20, 75, 2, TypedValue.COMPLEX_UNIT_DIP)
            binding.subtitleText.setAutoSizeTextTypeUniformWithConfiguration(20, 75, 2, TypedValue.COMPLEX_UNIT_DIP)
        } else {
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(binding.titleText, 20, 75, 1, TypedValue.COMPLEX_UNIT_DIP)
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(binding.subtitleText, 20, 75, 1, TypedValue.COMPLEX_UNIT_DIP)
        }

        // These collectors use the fragment's own lifecycleScope, not the view-lifecycle scope
        // that SubunitFragment uses.
        viewModel.errorFlow.collectFlow(lifecycleScope, SplashErrorHandler(this))
        viewModel.events.collectFlow(lifecycleScope, SplashNavigator(this))
        viewModel.userName.collectFlow(lifecycleScope, GreetingUpdater(this))
    }
}
