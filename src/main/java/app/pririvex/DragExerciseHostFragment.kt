package app.pririvex

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.ui.collectIn
import com.evdador.russianworld.databinding.TopbarLayoutBinding
import com.evdador.russianworld.model.subunit.ui.ContentHelper
import com.evdador.russianworld.model.subunit.ui.TaskUi
import com.evdador.russianworld.ui.exercizes.ExercisesEvent
import com.evdador.russianworld.ui.exercizes.TaskViewModel
import com.russianworld.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.loading.AppendBaseFragment
import ui.loading.LoadingInjector

/**
 * Base of the lesson exercise screens. The arguments name the subunit ("SUBUNIT_ID"), the
 * exercise's index in it ("EXERCIZE_INDEX") and the lesson title ("LESSON_NAME"). Going on from a
 * solved exercise opens its link page, if it has a link, or the next exercise of the subunit;
 * after the last one the subunit is stored as completed and sent to the server, and then the
 * screen goes back to the subunit list, or to the lesson list with the success dialog when the
 * level is finished. Leaving an exercise (close icon or back key) asks first, with the interrupt
 * dialog.
 */
abstract class DragExerciseHostFragment(@LayoutRes contentLayoutId: Int) : AppendBaseFragment(contentLayoutId) {

    /**
     * Scoped to this fragment, so each exercise screen gets its own TaskViewModel.
     */
    val taskViewModel: TaskViewModel by viewModels()

    private var hostInjected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injected in onAttach, before the navigator is used in onViewCreated.
        inject()
    }

    /**
     * Injects the navigator once; the screens with a Hilt base of their own override this.
     */
    override fun inject() {
        // The flag keeps a repeated onAttach from injecting a second time.
        if (!hostInjected) {
            hostInjected = true
            (generatedComponent() as LoadingInjector).inject(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A confirmed interruption leaves the exercise for the subunit list, dialog included.
        parentFragmentManager.setFragmentResultListener("INTERRUPT_KEY", viewLifecycleOwner) { _, result ->
            if (result.getBoolean("INTERRUPT_RESULT")) findNavController().popBackStack(R.id.subunitFragment, false)
        }
        // The first event takes the screen away; it acts on no later one (a finished level sends
        // TOROOT, then POP once the raised level arrives).
        var left = false
        taskViewModel.events.collectIn(viewLifecycleOwner.lifecycleScope) { event ->
            if (!left) when (event) {
                ExercisesEvent.TOROOT -> navigator.showLessonSuccess(true)
                ExercisesEvent.POP -> navigator.goBack()
            }
            // Set after the first event of any kind, so no later event navigates.
            left = true
        }
    }

    override fun onBackPressed() {
        // The back key never leaves directly; it goes through the same interrupt dialog as the
        // close icon.
        showExitAlert()
    }

    /**
     * The top bar shows the lesson title; the task text is shown in the language of the user's
     * level.
     */
    fun bindTask(task: TaskUi, topBar: TopbarLayoutBinding, title: TextView) {
        topBar.titleTop.visibility = View.GONE
        // A missing LESSON_NAME fills the title format with an empty name.
        topBar.titleText.text = getString(R.string.exercize_title, arguments?.getString("LESSON_NAME") ?: "")
        // Collected for the view's life, so the task text follows a level change while the screen
        // is open.
        taskViewModel.levelState.collectIn(viewLifecycleOwner.lifecycleScope) { level ->
            title.text = ContentHelper.getTaskTextByLevel(task, level)
        }
    }

    fun showExitAlert() {
        showInterruption()
    }

    /**
     * What the main button does once the exercise is solved.
     */
    open fun navigateNext() {
        advanceExercise()
    }

    /**
     * Goes on from the solved exercise: to its "Did you know?" page when it has a link, otherwise
     * to the next exercise.
     */
    fun advanceExercise() {
        // Until the subunit has loaded there is nothing to go on from, and the tap is dropped.
        val subunit = taskViewModel.subunitState.value ?: return
        // A missing index reads as the first exercise, and an index past the end reads as an
        // exercise with no link.
        val link = subunit.exercises.getOrNull(arguments?.getInt("EXERCIZE_INDEX") ?: 0)?.link
        if (link != null && !link.isEmpty()) {
            // The link page gets a copy of these arguments, so it knows the same exercise.
            navigator.openLinkFragment(Bundle(requireArguments()))
        } else {
            openNextExercise()
        }
    }

    /**
     * Opens the next exercise of the subunit; after the last one the subunit is completed.
     */
    fun openNextExercise() {
        val subunit = taskViewModel.subunitState.value ?: return
        // With EXERCIZE_INDEX at 2 the next index is 3; a missing index counts as 0, so the next
        // is 1.
        val next = (arguments?.getInt("EXERCIZE_INDEX") ?: 0) + 1
        val type = subunit.typeByIndex(next)
        // A null type is taken as the end of the subunit and starts the completion.
        if (type != null) {
            navigator.openExercise(next, arguments?.getString("LESSON_NAME") ?: "", subunit.subunit.id, type)
        } else {
            // The database work runs off the main thread; the view model's events report the end.
            taskViewModel.viewModelScope.launch(Dispatchers.IO) {
                // The view model's scope keeps the save going through a view rebuild, but it is
                // cancelled once the fragment is finally destroyed.
                SubunitCompleteSync(taskViewModel, subunit).run()
            }
        }
    }
}
