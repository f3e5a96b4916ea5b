/*
 * Runs the lesson list screen: it fills a RecyclerView from LessonViewModel flows, shows skeleton
 * placeholders while loading, and routes lesson taps to TrainingNavigator. When the view is
 * destroyed, the header MotionLayout's progress is saved into MainViewModel. It is put back once
 * the fragment starts again. On the first run a dimming layer sits over the window. When the help
 * flag arrives, showHelp either removes that layer or builds a Spotlight tour over the parent
 * LessonsBaseFragment's bottom navigation tabs. Finished background work named "fetchData" also
 * clears the placeholders.
 */
package com.evdador.russianworld.ui.lesson

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager
import com.takusemba.spotlight.Spotlight as HelpGuide
import com.takusemba.spotlight.Target as HelpTarget
import app.elvefen.HiltFragment
import app.elvefen.LessonHelpShownCoroutine
import app.elvefen.LessonAdapter
import app.elvefen.LessonResultObserver
import app.elvefen.MainViewModel
import app.elvefen.SpotlightClickListener
import app.overlay.ColorBackgroundView
import app.overlay.OverlayAttacher
import app.ui.DayTime
import app.ui.collectIn
import app.ui.currentDayTime
import app.training.navigation.TrainingNavigator
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.evdador.russianworld.databinding.LessonFragmentBinding
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.applySkeleton
import com.evdador.russianworld.ui.lessonsbase.LessonsBaseFragment
import com.russianworld.app.R
import com.takusemba.spotlight.OnSpotlightListener
import com.takusemba.spotlight.shape.Circle
import kotlinx.coroutines.launch
import javax.inject.Inject

class LessonFragment : HiltFragment(R.layout.lesson_fragment) {
    val viewModel: LessonViewModel by viewModels()
    val mainViewModel: MainViewModel by viewModels()
    val binding: LessonFragmentBinding by viewBinding(CreateMethod.BIND)

    /**
     * Null before onViewCreated and after onDestroyView; while it is null, showSkeleton and
     * hideSkeleton do nothing.
     */
    private var skeleton: Skeleton? = null
    @Inject
    lateinit var lessonAdapter: LessonAdapter
    @Inject
    lateinit var router: TrainingNavigator
    /**
     * Holds the Spotlight targets, one per bottom navigation tab. It is filled only once, because
     * showHelp returns early when helpGuide is already set.
     */
    private val fetchedItems: ArrayList<HelpTarget> = ArrayList()

    /**
     * Last value of the stored help flag, read by showHelp.
     */
    var helpShown = false
    /**
     * Dimming layer for the help tour. It is set to null once removed, which makes later showHelp
     * calls return at once.
     */
    private var helpOverlay: OverlayAttacher? = null
    private var helpGuide: HelpGuide? = null

    override fun onDestroyView() {
        // Detaching drops the link between the injected adapter and the RecyclerView that is going
        // away.
        binding.lessonList.adapter = null
        skeleton = null
        // The header progress is read while the binding is still valid. It is kept in
        // MainViewModel, which viewModels() scopes to this fragment, so the value outlives the
        // view.
        val progress = binding.rootLayout.getProgress()
        mainViewModel.progress.value = progress
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Back presses are swallowed on this screen
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { }
        binding.apply {
            when (currentDayTime()) {
                DayTime.Early -> imageTop.setImageResource(R.drawable.ic_main_top_morning)
                DayTime.Day -> imageTop.setImageResource(R.drawable.ic_main_top_day)
                DayTime.Evening -> imageTop.setImageResource(R.drawable.ic_main_top_evening)
                DayTime.Night -> imageTop.setImageResource(R.drawable.ic_main_top_night)
            }
            lessonList.adapter = lessonAdapter
            // Eight lesson_item placeholder rows cover the list until loading ends.
            skeleton = lessonList.applySkeleton(R.layout.lesson_item, 8)
        }
        lessonAdapter.itemClickListener = { lessonId, lessonName -> router.openLessonTasks(lessonId, lessonName) }

        // Puts the saved header progress back once the fragment reaches the started state.
        lifecycleScope.launchWhenStarted {
            binding.rootLayout.progress = mainViewModel.progress.value
        }

        viewModel.isHelpShowed.collectIn(viewLifecycleOwner.lifecycleScope) { shown ->
            helpShown = shown
            // Posted, so the bottom navigation is laid out before its tabs are lit.
            binding.rootLayout.post { showHelp() }
        }

        // The dimming view is tinted gray_trans_44 and paired with the activity's decor view
        // rather than this fragment's layout. It stays until showHelp or the end of the tour calls
        // remove().
        helpOverlay = run {
            val activity = requireActivity()
            val view = ColorBackgroundView(
                activity,
                null,
                0,
                ContextCompat.getColor(activity, R.color.gray_trans_44)
            )
            val decor = activity.window.decorView as ViewGroup
            return@run OverlayAttacher(view, decor)
        }

        viewModel.errorFlow.collectIn(viewLifecycleOwner.lifecycleScope) { e ->
            Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
        }
        viewModel.loadingState.collectIn(viewLifecycleOwner.lifecycleScope) { isLoading ->
            if (isLoading) showSkeleton() else hideSkeleton()
        }
        // Any finished state of the unique "fetchData" work hides the placeholders, whether
        // success, failure or cancellation; an empty list changes nothing.
        WorkManager.getInstance(requireContext())
            .getWorkInfosForUniqueWorkLiveData("fetchData")
            .observe(viewLifecycleOwner) { infos ->
                if (infos.any { it.state.isFinished }) hideSkeleton()
            }
        viewModel.lessons.collectIn(viewLifecycleOwner.lifecycleScope) { lessons -> lessonAdapter.submitList(lessons) }
        viewModel.mainProgress.collectIn(viewLifecycleOwner.lifecycleScope) { progress -> binding.progressView.progress = progress.toInt() }
        viewModel.userLevelName.collectIn(viewLifecycleOwner.lifecycleScope) { levelName -> binding.titleView.text = getString(R.string.theme_title, levelName) }

        // A lesson success posted by the exercises shows the success dialog and sends the user
        // level, which may have risen, to the server.
        parentFragmentManager.setFragmentResultListener(
            "SHOW_SUCCESS_KEY",
            viewLifecycleOwner,
            LessonResultObserver(this, 0)
        )
    }

    /**
     * Once the stored help flag is known, the overlay goes away; on the first run it stays for the
     * help tour, which lights the bottom navigation tabs one by one (a tap goes to the next, the last
     * one ends it) and then records the help as shown.
     */
    private fun showHelp() {
        val overlay = helpOverlay ?: return
        if (helpShown) {
            overlay.remove()
            helpOverlay = null
            return
        }
        // The tab views live two fragments up, in LessonsBaseFragment. If that fragment is absent,
        // or a tour is already built, nothing happens.
        val base = parentFragment?.parentFragment as? LessonsBaseFragment
        if (helpGuide != null || base == null) return
        val overlays = ArrayList<View>()
        // Each tab gets one blank overlay view that takes taps. Its target is a circle around the
        // tab's item view: a tab 56 pixels high gets radius 28.
        for (index in 0 until base.binding.bottomNavigation.menu.size()) {
            val anchor = base.getMenuItemView(index)
            overlays.add(View(requireContext()))
            fetchedItems.add(HelpTarget.Builder().setAnchor(anchor).setShape(Circle(anchor.height / 2f)).setOverlay(overlays.last()).build())
        }
        val guide = HelpGuide.Builder(requireActivity())
            .setTargets(fetchedItems)
            .setBackgroundColorRes(R.color.gray_trans_44)
            .setOnSpotlightListener(object : OnSpotlightListener {
                override fun onStarted() = Unit
                // Ending the tour removes the dim layer and runs LessonHelpShownCoroutine in
                // viewModelScope, so that call is not cancelled along with this view.
                override fun onEnded() {
                    overlay.remove()
                    helpOverlay = null
                    viewModel.viewModelScope.launch { LessonHelpShownCoroutine(viewModel) }
                }
            })
            .build()
        // Id 0 is the lesson screen's "next step" in SpotlightClickListener, id 1 its "dismiss".
        overlays.forEachIndexed { index, view -> view.setOnClickListener(SpotlightClickListener(guide, if (index < overlays.lastIndex) 0 else 1)) }
        helpGuide = guide
        guide.start()
    }

    fun hideSkeleton() {
        // Acts only while placeholders are showing; a false or null result falls to the empty
        // branch.
        when (skeleton?.isSkeleton() == true) {
            true -> {
                // The header swipe is locked only while placeholders are shown
                binding.rootLayout.also {
                    it.getTransition(R.id.swipe).isEnabled = true
                }
                skeleton?.showOriginal()
            }
            else -> Unit
        }
    }

    fun showSkeleton() {
        // Acts only while the real list is showing, so repeated loading emissions do not re-apply
        // placeholders; a null skeleton does nothing.
        when (skeleton?.isSkeleton() == false) {
            true -> {
                binding.rootLayout.also {
                    it.getTransition(R.id.swipe).isEnabled = false
                }
                skeleton?.showSkeleton()
            }
            else -> Unit
        }
    }
}
