/*
 * Shows the result of a placement exam. The level comes from the fragment arguments and is handed
 * to the view model, which stores it and marks the exam as shown; the subtitle names that level.
 * Back presses go to ExamResultBackHandler and view-model events go to ExamResultActionHandler.
 * The exit button leads to the lessons screen through NavRouter.
 */
package com.evdador.russianworld.ui.examResult

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.CreateMethod
import app.examresult.inject.ExamResultActionHandler
import app.examresult.inject.ExamResultBackHandler
import app.examresult.inject.ExamResultFragmentBase
import com.evdador.russianworld.app.flow.collect
import app.ui.click.ClickHandler
import app.viewbinding.ViewBindingFactory
import com.evdador.russianworld.databinding.ExamResultFragmentBinding
import ui.loading.Router
import ui.loading.RouterTarget
import exam.NavRouter
import com.russianworld.app.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ExamResultFragment : ExamResultFragmentBase(R.layout.exam_result_fragment) {
    /**
     * Stays "0" when no LEVEL argument is passed, so the level becomes 0 and the subtitle falls to
     * the beginner branch.
     */
    var level: String = "0"
    @Inject
    lateinit var router: Router

    /**
     * Binds to the view the base class already inflated from the layout id passed to its
     * constructor.
     */
    val binding: ExamResultFragmentBinding by ViewBindingFactory.create(this, ExamResultFragmentBinding::class.java, CreateMethod.BIND)

    private val viewModel by viewModels<ExamResultViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.getString("LEVEL")?.let { level = it }
        binding.setClickListener(ClickHandler(this))
        // A LEVEL argument that is not an integer makes toInt throw NumberFormatException here.
        val levelInt = level.toInt()
        // These two calls each launch their own coroutine, so neither waits for the other.
        viewModel.loadExamLevel(levelInt)
        viewModel.loadExamShown(levelInt)

        // "1" maps to elementary and "2" to intermediate; any other value, including the default
        // "0", maps to beginner.
        val str = when (level) {
            "1" -> getString(R.string.level_elementary)
            "2" -> getString(R.string.level_intermediate)
            else -> getString(R.string.level_beginner)
        }
        // For level "2" this gives the exam_result text, a space, then the intermediate text in
        // double quotes.
        binding.subTitle.text = "${getString(R.string.exam_result)} \"$str\""

        // The callback is bound to this fragment's lifecycle and also added under the view's lifecycle
        val backCallback = requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressed = ExamResultBackHandler(this))
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)

        viewModel.events.collect(lifecycleScope, ExamResultActionHandler(this))
    }

    /** The result's button: the exam is over, on to the lessons. */
    fun exit() = navigateToLessons()

    fun navigateToLessons() {
        // The injected Router is cast to RouterTarget, and the cast throws ClassCastException if
        // the bound implementation is not one.
        NavRouter.navigateTo(R.id.action_examResultFragment_to_lessonsBase, router as RouterTarget)
    }
}
