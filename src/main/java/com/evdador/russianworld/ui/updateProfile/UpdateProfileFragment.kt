package com.evdador.russianworld.ui.updateProfile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.evdador.russianworld.databinding.UpdateProfileFragmentBinding
import com.russianworld.app.R
import ui.loading.Router
import dagger.hilt.android.AndroidEntryPoint
import flows.collectIn
import javax.inject.Inject
import scopes.lifecycleScopeOf
import updateprofile.UpdateProfileClickListener
import updateprofile.UpdateProfileHiltBase
import updateprofile.UpdateProfileNavHandler

@AndroidEntryPoint
class UpdateProfileFragment : UpdateProfileHiltBase(R.layout.update_profile_fragment) {

    /**
     * BIND attaches the binding to the view inflated from the layout passed to the base class.
     */
    val binding: UpdateProfileFragmentBinding by viewBinding(CreateMethod.BIND)

    val viewModel: UpdateProfileViewModel by viewModels()

    @Inject
    lateinit var router: Router

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The index selects which of the two buttons the listener handles
        binding.setButtonListener(UpdateProfileClickListener(this, 0))
        // Index 1 routes the answer button through the same listener type as the main button at
        // index 0.
        binding.setAnswerButtonListener(UpdateProfileClickListener(this, 1))
        // Events are collected in the view's lifecycle scope, so collection stops when the
        // view is destroyed.
        viewModel.events.collectIn(lifecycleScopeOf(viewLifecycleOwner), UpdateProfileNavHandler(this))
    }
}
