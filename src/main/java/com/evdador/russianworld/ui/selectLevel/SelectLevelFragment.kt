/*
 * Lets the user pick a starting level. onViewCreated sets up the top bar and gives each clickable
 * view a SelectLevelClickListener that carries this fragment and a case number. It also sends the
 * system back button through SelectLevelBackCallback and passes view model events to
 * SelectLevelEventObserver. Each of these helpers receives the fragment itself, so the public
 * members selectedLevel, showLevelInfoDialog and navigateToLessons are reachable from them.
 */
package com.evdador.russianworld.ui.selectLevel

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.evdador.russianworld.databinding.SelectLevelFragmentBinding
import com.russianworld.app.R
import dagger.hilt.android.AndroidEntryPoint
import extensions.collectWhileStarted
import javax.inject.Inject
import app.levelselect.HiltFragment
import app.levelselect.LevelInfoDialogRunnable
import app.levelselect.SelectLevelBackCallback
import app.levelselect.SelectLevelClickListener
import app.levelselect.SelectLevelEventObserver
import com.evdador.russianworld.app.utils.launchAt
import ui.loading.RouterTarget
import ui.loading.Router
import exam.NavRouter

@AndroidEntryPoint
class SelectLevelFragment : HiltFragment(R.layout.select_level_fragment) {

    val binding: SelectLevelFragmentBinding by viewBinding(CreateMethod.BIND)
    val viewModel: SelectLevelViewModel by viewModels()

    @JvmField
    var selectedLevel = 0

    @Inject
    lateinit var router: Router

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.topbar.titleTop.visibility = View.GONE
        binding.topbar.titleText.text = getString(R.string.exam_select_level)
        binding.topbar.setClickListener { launchAt { router.emitEvent(SelectLevelScreenEvent.Back) } }
        // Each view passes its case to SelectLevelClickListener: the labels pick beginner "1",
        // elementary "3" or intermediate "5", the level buttons show that level's info ("2", "4",
        // "6"), and the start button "7" saves the picked level.
        binding.setElementaryClickListener(SelectLevelClickListener(this, 1))
        binding.setStartClickListener(SelectLevelClickListener(this, 2))
        binding.setBeginnerClickListener(SelectLevelClickListener(this, 3))
        binding.setEndClickListener(SelectLevelClickListener(this, 4))
        binding.setBackClickListener(SelectLevelClickListener(this, 5))
        binding.setIntermediateClickListener(SelectLevelClickListener(this, 6))
        binding.setLevelClickListener(SelectLevelClickListener(this, 7))
        // Because the callback is tied to this fragment's lifecycle, it is active only while the
        // fragment is started and is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressed = SelectLevelBackCallback(this))
        viewModel.events.collectWhileStarted(lifecycleScope, SelectLevelEventObserver(this))
    }

    /**
     * Shows a level's info [message] full screen over a blurred snapshot of the screen.
     */
    fun showLevelInfoDialog(message: String) {
        // Inflated with no parent, since the dialog supplies its own container.
        val view = LayoutInflater.from(requireContext())
            .inflate(R.layout.level_message_dialog, null)
        val builder = AlertDialog.Builder(requireContext())
            .setView(view)
        // runOnUiThread runs the runnable at once when already on the main thread and posts it
        // otherwise.
        requireActivity().runOnUiThread(LevelInfoDialogRunnable(this, builder, view, message))
    }

    fun navigateToLessons() {
        // The injected Router is passed as the RouterTarget that NavRouter.navigateTo takes.
        NavRouter.navigateTo(R.id.action_selectLevelFragment_to_lessonsBase, router as RouterTarget)
    }

}
