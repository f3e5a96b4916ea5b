/*
 * Hosts the exam entry screen. Its two bound buttons pass clicks to ExamClickListener along with
 * an index, and events from ExamViewModel's partsChannel are handed to ExamActionHandler. The
 * router is injected by Hilt and is used to move to the level-selection screen.
 */
package com.evdador.russianworld.ui.exam

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.evdador.russianworld.databinding.ExamFragmentBinding
import com.russianworld.app.R
import exam.NavRouter
import ui.loading.Router
import dagger.hilt.android.AndroidEntryPoint
import exam.ExamActionHandler
import exam.ExamClickListener
import exam.HiltExamFragment
import exam2.PartViewModel
import ui.loading.RouterTarget
import flowutil.collectIn
import javax.inject.Inject

@AndroidEntryPoint
class ExamFragment : HiltExamFragment(R.layout.exam_fragment) {
    private val binding: ExamFragmentBinding by viewBinding(CreateMethod.BIND)
    private val examViewModel by viewModels<ExamViewModel>()
    private val partsViewModel by viewModels<PartViewModel>()
    @Inject
    lateinit var router: Router

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The second button is bound with index 0 and the first with 1, so the numbers do not
        // follow the button names.
        binding.setSecondClickListener(ExamClickListener(this, 0))
        binding.setFirstClickListener(ExamClickListener(this, 1))

        // Events are collected in the view lifecycle's scope, so collection stops when the
        // fragment's view is destroyed.
        examViewModel.partsChannel.collectIn(viewLifecycleOwner.lifecycleScope, ExamActionHandler(this))
    }

    /**
     * This must run after injection has filled router; otherwise reading the lateinit property
     * throws UninitializedPropertyAccessException.
     */
    fun navigateToSelectLevel() {
        // The cast throws ClassCastException if the injected Router is not a RouterTarget.
        NavRouter.navigateTo(
            R.id.action_examFragment_to_selectLevelFragment,
            router as RouterTarget
        )
    }
}
