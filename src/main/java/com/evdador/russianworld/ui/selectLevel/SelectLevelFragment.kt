package com.evdador.russianworld.ui.selectLevel

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.evdador.russianworld.databinding.SelectLevelFragmentBinding
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.russianworld.app.R
import dagger.hilt.android.AndroidEntryPoint
import extensions.collectWhileStarted
import javax.inject.Inject
import levelselect.BaseSelectLevelFragment
import ui.loading.Router
import exam.NavRouter

@AndroidEntryPoint
class SelectLevelFragment : BaseSelectLevelFragment(R.layout.select_level_fragment) {

    private val binding: SelectLevelFragmentBinding by viewBinding(CreateMethod.BIND)
    private val viewModel: SelectLevelViewModel by viewModels()

    private var currentLevel = 0

    @Inject
    lateinit var router: Router

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.topbar.warningLevel.visibility = View.GONE
        binding.topbar.title.text = getString(R.string.exam_select_level)
        binding.topbar.setBackButtonListener { launchAt { router.emitEvent(SelectLevelScreenEvent.Back) } }
        // Each button passes its level code as a string: elementary "1", start "2", beginner "3",
        // end "4", back "0", intermediate "5".
        binding.setElementaryClickListener { showLevelInfoDialog("1") }
        binding.setStartClickListener { showLevelInfoDialog("2") }
        binding.setBeginnerClickListener { showLevelInfoDialog("3") }
        binding.setEndClickListener { showLevelInfoDialog("4") }
        binding.setBackClickListener { showLevelInfoDialog("0") }
        binding.setIntermediateClickListener { showLevelInfoDialog("5") }
        binding.setLevelCloseClickListener { binding.topbarLevel.hide() }
        // addCallback(this) ties the callback to this fragment's lifecycle, so it is removed when
        // the fragment is destroyed.
        val backCallback = requireActivity().onBackPressedDispatcher.addCallback(this) { backClicked() }
        requireActivity().onBackPressedDispatcher.addCallback(backCallback)
        viewModel.events.collectWhileStarted(lifecycleScope, ::handleEvents)
    }

    private fun showLevelInfoDialog(level: String) {
        val view = LayoutInflater.from(requireContext())
            .inflate(R.layout.level_info_dialog, null)
        val builder = AlertDialog.Builder(requireContext())
            .setView(view)
        // Sets up the dialog and shows it on the UI thread. The click on the next button shows
        // progress, updates the level bar, then navigates to lessons.
        requireActivity().runOnUiThread {
            view.findViewById<FloatingActionButton>(R.id.next).setOnClickListener {
                view.findViewById<ProgressBar>(R.id.dialog_loading).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.txtLevelSubmess)
                    .setText(R.string.exam_save_level_update)
                var ms: String = level
                // Only level 2 is rewritten to "200" before it goes to setLevel. Every other level
                // is passed unchanged. toInt() throws on a non-numeric string, but every caller
                // here passes a digit.
                when (level.toInt()) {
                    2 -> ms = "200"
                }
                binding.topbarLevel.setLevel(ms)
                navigateToLessons()
            }
            builder.show()
        }
    }

    private fun navigateToLessons() {
        NavRouter.navigateTo(R.id.action_selectLevelFragment_to_lessonsBase, router)
    }

}
