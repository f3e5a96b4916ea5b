/*
 * Hosts the lessons navigation graph in a child NavHostFragment and binds the bottom navigation to
 * its NavController. The bar hides while the soft keyboard is open, and reselecting a tab returns
 * to that tab's root. The current tab and each tab's item view are exposed to other screens, such
 * as the lesson help tour.
 */
package com.evdador.russianworld.ui.lessonsbase

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import base.BaseFragment
import app.ui.BottomNavProvider
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.evdador.russianworld.databinding.LessonsBaseFragmentBinding
import com.russianworld.app.R
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

class LessonsBaseFragment : BaseFragment(R.layout.lessons_base_fragment), BottomNavProvider {

    val binding: LessonsBaseFragmentBinding by viewBinding(CreateMethod.BIND)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val navController = (childFragmentManager.findFragmentById(R.id.nav_host_lessons_container) as NavHostFragment)
            .navController
        binding.bottomNavigation.run {
            setupWithNavController(navController)
            // popBackStack with inclusive false keeps the tab's own destination and drops
            // everything above it; the isAdded check skips fragments that are no longer added.
            setOnItemReselectedListener { item ->
                if (this@LessonsBaseFragment.isAdded) navController.popBackStack(item.itemId, false)
            }
        }
        KeyboardVisibilityEvent.setEventListener(
            requireActivity(),
            viewLifecycleOwner,
            object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(isOpen: Boolean) {
                    binding.bottomNavigation.isVisible = !isOpen
                }
            }
        )
    }

    override fun getSelectedItemId(): Int = binding.bottomNavigation.selectedItemId

    /**
     * getMenuView is library-restricted, hence the suppression. The index must be below the menu
     * size, because getChildAt returns null beyond it.
     */
    @SuppressLint("RestrictedApi")
    fun getMenuItemView(index: Int): View =
        (binding.bottomNavigation.getMenuView() as ViewGroup).getChildAt(index)
}
