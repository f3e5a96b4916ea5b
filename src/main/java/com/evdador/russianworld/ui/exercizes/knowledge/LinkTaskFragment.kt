/*
 * Shows a knowledge task for one subunit. Setup hides the upper top-bar title, puts the lesson
 * name from the arguments into the title text, shows the action button and wires two click
 * listeners. It then loads the subunit and collects its state into a callback built on this
 * fragment.
 */
package com.evdador.russianworld.ui.exercizes.knowledge

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.evdador.russianworld.databinding.LinkFragmentBinding
import com.russianworld.app.R
import flowutils.collectIn
import app.ui.link.FragmentClickListener
import app.ui.link.HiltFragmentBase
import app.ui.link.LinkTasksCallback
import subunit.CommonUtils

class LinkTaskFragment : HiltFragmentBase(R.layout.link_fragment) {

    val binding: LinkFragmentBinding by viewBinding(CreateMethod.BIND)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            with(this) {
                topbarBinding.setClickListener(FragmentClickListener(this@LinkTaskFragment, 0))
                topbarBinding.titleTop.visibility = View.GONE
                // A missing LESSON_NAME argument yields an empty name in the formatted title
                // rather than a crash.
                topbarBinding.titleText.text = getString(
                    R.string.exercize_title,
                    arguments?.getString("LESSON_NAME") ?: ""
                )
                titleView.text = getString(R.string.knowledge_task_title)
                actionButton.apply {
                    visibility = View.VISIBLE
                }
                setActionClickListener(FragmentClickListener(this@LinkTaskFragment, 1))
                CommonUtils.attachScrollListener(scrollView, topbarBinding.root)
            }
        }
        // Without SUBUNIT_ID nothing is loaded, yet the state flow is still collected below.
        arguments?.getString("SUBUNIT_ID")?.let { taskViewModel.loadSubunit(it) }
        // Uses the view's lifecycle scope, so collection stops when the view is destroyed.
        taskViewModel.subunitState.collectIn(viewLifecycleOwner.lifecycleScope, LinkTasksCallback(this))
    }

    override fun navigateNext() {
        openNextExercise()
    }

    fun openKnowledge(id: String) {
        // An empty id is ignored; otherwise the knowledge description opens with the source tag
        // fromTask.
        if (id.isNotEmpty()) navigator.openKnowledgeDescByType(id, "fromTask")
    }
}
