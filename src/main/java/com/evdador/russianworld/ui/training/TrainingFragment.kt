package com.evdador.russianworld.ui.training

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.evdador.russianworld.databinding.TrainingFragmentBinding
import com.russianworld.app.R
import app.ui.createDividerDecoration
import app.training.navigation.TrainingNavigator
import com.faltenreich.skeletonlayout.Skeleton
import app.coroutines.ShowSuccessResultListener
import app.training.inject.TrainingBackHandler
import app.training.inject.TrainingErrorHandler
import app.training.inject.TrainingFragmentBase
import app.training.inject.TrainingLevelUpdater
import app.training.inject.TrainingListObserver
import app.training.inject.TrainingProgressToggle
import app.training.inject.TrainingTaskRequestHandler
import v4.TrainingAdapter
import y5.collectIn

/**
 * Shows the training list and wires loading, error, back, list, result and level handlers to this
 * fragment.
 */
class TrainingFragment :
    TrainingFragmentBase(R.layout.training_fragment) {

    val viewModel: TrainingViewModel by viewModels()
    private val bindingDelegate = viewBinding(TrainingFragmentBinding::class.java, CreateMethod.BIND)
    private val binding by bindingDelegate
    @JvmField
    var listHelper: Skeleton? = null
    lateinit var trainingAdapter: TrainingAdapter
    lateinit var router: TrainingNavigator

    /**
     * The adapter is a field that outlives the view, so it is detached here so the destroyed
     * RecyclerView is not kept reachable.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.trainingList.adapter = null
        listHelper = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.trainingList.adapter = trainingAdapter
        listHelper =
            binding.trainingList.createDividerDecoration(R.layout.training_item, 8)
        @Suppress("UNCHECKED_CAST")
        trainingAdapter.requestHandler = TrainingTaskRequestHandler(this) as (String, String, String) -> Unit

        // These flows are collected in the view's lifecycleScope, so collection stops with the
        // view and starts again when the view is recreated.
        viewModel.loadingState.collectIn(viewLifecycleOwner.lifecycleScope, TrainingProgressToggle(this))

        viewModel.errorFlow.collectIn(viewLifecycleOwner.lifecycleScope, TrainingErrorHandler(this))

        // The back callback is bound to the view's lifecycle, so it is removed when the
        // view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = TrainingBackHandler(this))

        viewModel.trainings.collectIn(viewLifecycleOwner.lifecycleScope, TrainingListObserver(this))

        // Like the flows above, this result listener is scoped to viewLifecycleOwner and is
        // dropped with the view.
        parentFragmentManager.setFragmentResultListener(
            "SHOW_SUCCESS_KEY",
            viewLifecycleOwner,
            ShowSuccessResultListener(this)
        )

        viewModel.userLevel.collectIn(viewLifecycleOwner.lifecycleScope, TrainingLevelUpdater(this))
    }
}
