/*
 * Sets up the tap exercise screen once its view exists. It asks the inherited taskViewModel to
 * load the subunit named by the SUBUNIT_ID argument, gives TapTaskClickHandler instances with
 * codes 0 and 1 to the top bar and the binding, and ties the scroll view to the top bar. Two
 * collections then start: subunitState goes to ExerciseLoadCallback and the tap list's doneChannel
 * goes to ButtonEnabledCallback.
 */
package com.evdador.russianworld.ui.exercizes.taptask

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.evdador.russianworld.databinding.TaptaskFragmentBinding
import app.ui.taptask2.BaseTapTaskFragment
import app.ui.taptask2.ButtonEnabledCallback
import app.ui.taptask2.ExerciseLoadCallback
import app.ui.taptask2.TapTaskClickHandler
import com.russianworld.app.R
import dagger.hilt.android.AndroidEntryPoint
import flows.launchInObserver
import subunit.attachScrollListener

@AndroidEntryPoint
class TapTaskFragment : BaseTapTaskFragment(R.layout.taptask_fragment) {

    val binding: TaptaskFragmentBinding by viewBinding(CreateMethod.BIND)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or null SUBUNIT_ID skips the load call, but both collections below still
        // start.
        arguments?.getString("SUBUNIT_ID")?.let { taskViewModel.loadSubunit(it) }

        with(binding) {
            topbar.setClickListener(TapTaskClickHandler(this@TapTaskFragment, 0))
            setClickListener(TapTaskClickHandler(this@TapTaskFragment, 1))
            scrollView.attachScrollListener(topbar.root)
        }

        // These collections run in the fragment's lifecycleScope rather than viewLifecycleOwner's,
        // so they last until the fragment itself is destroyed.
        taskViewModel.subunitState.launchInObserver(lifecycleScope, ExerciseLoadCallback(this))

        binding.tapList.doneChannel.launchInObserver(lifecycleScope, ButtonEnabledCallback(this))
    }
}
