/*
 * Shows the description of one subunit. Once the view exists, it binds the layout and gives the
 * top bar and the body each a click listener. It then ties scrolling of the body to the top bar.
 * Finally it asks the task view model to load the subunit named in the navigation arguments and
 * hands that model's state flow to an observer built on this fragment.
 */
package com.evdador.russianworld.ui.exercizes.description

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.evdador.russianworld.databinding.DescriptionFragmentBinding
import com.evdador.russianworld.ui.exercizes.TaskViewModel
import com.russianworld.app.R
import description.DescriptionClickListener
import description.DescriptionFragmentArgs
import description.HiltDescriptionFragment
import description.SubunitUiObserver
import flowutils.collectIn
import subunit.CommonUtils

class DescriptionFragment: HiltDescriptionFragment(R.layout.description_fragment) {

    val binding: DescriptionFragmentBinding by viewBinding(CreateMethod.BIND)
    private val descriptionViewModel by viewModels<DescriptionViewModel>()
    val taskViewModel by viewModels<TaskViewModel>()
    val navArgs: DescriptionFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            with(this) {
                // The index passed with the fragment differs per source: 0 for the top bar and 1
                // for the body.
                topbarLayout.setClickListener(DescriptionClickListener(this@DescriptionFragment, 0))
                setClickListener(DescriptionClickListener(this@DescriptionFragment, 1))
                CommonUtils.attachScrollListener(scrollView, topbarLayout.root)
            }
        }
        // navArgs throws if the fragment has no arguments, so this screen must be opened with a
        // subunitId.
        taskViewModel.loadSubunit(navArgs.subunitId)
        taskViewModel.subunitState.collectIn(lifecycleScope, SubunitUiObserver(this))
    }
}
