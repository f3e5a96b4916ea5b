/*
 * Lists the subunits of one lesson. The injected adapter, the title from navigation arguments and
 * the lesson id go to the view and view model first; then the retry flag, loading state, errors
 * and subunit list are each collected in the view-lifecycle scope by a handler that gets the
 * fragment. An item click passes its index and subunit id to the navigator, and back presses go
 * through the navigator too. Since the fragment outlives its view, onDestroyView detaches the
 * adapter and drops the skeleton reference.
 */
package com.evdador.russianworld.ui.subunit

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.faltenreich.skeletonlayout.Skeleton
import app.ui.createDividerDecoration
import app.ui.click.ClickHandler
import app.overlay.ColorBackgroundView
import app.overlay.OverlayAttacher
import com.evdador.russianworld.app.utils.collectFlow
import com.evdador.russianworld.databinding.SubunitFragmentBinding
import subunit.HiltInjectedFragment
import subunit.SubunitArgs
import subunit.ErrorToastHandler
import subunit.ProtectionToggleHandler
import subunit.SetRetryFlagHandler
import subunit.SubmitListHandler
import subunit.list.SubunitAdapter
import com.takusemba.spotlight.Target as LessonItem
import com.bumptech.glide.Glide
import com.russianworld.app.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import javax.inject.Inject

@AndroidEntryPoint
class SubunitFragment : HiltInjectedFragment(R.layout.subunit_fragment) {

    val binding: SubunitFragmentBinding by viewBinding(CreateMethod.BIND)

    val viewModel by viewModels<SubunitViewModel>()

    @Inject
    lateinit var adapter: SubunitAdapter

    private val args by navArgs<SubunitArgs>()

    /**
     * Set from createDividerDecoration in onViewCreated and cleared in onDestroyView.
     */
    var lessonSetup: Skeleton? = null
    var lessonItems = ArrayList<LessonItem>()

    var overlayHelper: OverlayAttacher? = null
    var secondHelpShowed = false

    override fun onDestroyView() {
        // The adapter is a fragment field and outlives the view; clearing it before super breaks
        // the RecyclerView's link to it.
        binding.lessonList.adapter = null
        lessonSetup = null
        super.onDestroyView()
    }

    @SuppressLint("DefaultLocale")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            lessonList.adapter = adapter
            title.text = args.lessonName
            setClickListener(ClickHandler(this@SubunitFragment))

            // Glide.with(fragment) ties image requests to the fragment's lifecycle.
            adapter.requestManager = Glide.with(this@SubunitFragment)
            lessonSetup =
                lessonList.createDividerDecoration(R.layout.lesson_item, 8)
            // The index and subunit id are forwarded unchanged.
            adapter.clickListener = { index, subunitId -> navigator.openDescription(index, subunitId) }

            // Called on every view creation; the view model builds its subunit flow only for the
            // first non-null id, so a recreated view reuses the same data.
            viewModel.init(args.lessonId)
        }

        // The view-lifecycle scope stops collection when the view is destroyed and restarts it for
        // the next view.
        viewModel.secondHelpShowed.collectFlow(viewLifecycleOwner.lifecycleScope, SetRetryFlagHandler(this))

        // Attached to the activity's decor view so the gray overlay can cover the whole window; it
        // exists before the loading-state collector starts.
        overlayHelper = OverlayAttacher(ColorBackgroundView(requireActivity(), null, 0, ContextCompat.getColor(requireActivity(), R.color.gray_trans_44)), requireActivity().window.decorView as ViewGroup)

        viewModel.loadingState.collectFlow(viewLifecycleOwner.lifecycleScope, ProtectionToggleHandler(this))

        viewModel.errorFlow.collectFlow(viewLifecycleOwner.lifecycleScope, ErrorToastHandler(this))

        // Must follow init, which replaces viewModel.subunits; read earlier, it would be the empty
        // placeholder flow.
        viewModel.subunits.collectFlow(viewLifecycleOwner.lifecycleScope, SubmitListHandler(this))
    }

    override fun onBackPressed() {
        navigator.goBack()
    }
}
