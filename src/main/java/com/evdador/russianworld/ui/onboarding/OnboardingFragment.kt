/*
 * Sets up an onboarding screen: a pager filled by an adapter built from this fragment, two click
 * listeners bound through the layout binding, and a handler for the view model's event flow. The
 * listeners and the handler all receive the fragment itself, so they act on its state. The two
 * listeners are told apart only by their integer codes.
 */
package com.evdador.russianworld.ui.onboarding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.evdador.russianworld.databinding.OnboardingMainFragmentBinding
import com.russianworld.app.R
import javax.inject.Inject
import ui.loading.Router
import app.onboarding.next.OnboardingBaseFragment
import app.onboarding.next.OnboardingClickListener
import app.onboarding.next.OnboardingEventHandler
import app.onboarding.next.OnboardingPagerAdapter
import util.collectIn

class OnboardingFragment : OnboardingBaseFragment(R.layout.onboarding_main_fragment) {

    val binding: OnboardingMainFragmentBinding by viewBinding(CreateMethod.BIND)

    /**
     * Scoped to this fragment, so the same instance survives view recreation.
     */
    val viewModel: OnboardingViewModel by viewModels()

    @Inject
    lateinit var router: Router

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = OnboardingPagerAdapter(this)
        binding.pager.adapter = adapter
        binding.setImageClickListener(OnboardingClickListener(this, 0))
        binding.setButtonClickListener(OnboardingClickListener(this, 1))

        // Collection runs in the view lifecycle scope.
        viewModel.events.collectIn(viewLifecycleOwner.lifecycleScope, OnboardingEventHandler(this))
    }
}
