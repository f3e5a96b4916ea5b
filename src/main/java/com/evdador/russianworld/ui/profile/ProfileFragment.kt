package com.evdador.russianworld.ui.profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.auth.AuthProvider
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.evdador.russianworld.databinding.ProfileFragmentBinding
import com.russianworld.app.R
import dagger.hilt.android.AndroidEntryPoint
import extensions.collectWhileStarted
import javax.inject.Inject
import ui.loading.Router
import ui.loading.RouterTarget
import profilescreen.BaseProfileFragment
import com.evdador.russianworld.app.utils.launchAt
import exam.NavRouter
import ui.profile.logout
import ui.profile.updateLevel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfileFragment : BaseProfileFragment(R.layout.profile_fragment) {

    private val binding: ProfileFragmentBinding by viewBinding(CreateMethod.BIND)
    private val viewModel: ProfileViewModel by viewModels()

    private var isReady = true

    // The provider the user signed in with, from the social value ("GOOGLE", "FACEBOOK");
    // logout signs out of it.
    var authProvider: AuthProvider? = null

    @Inject
    lateinit var routerMain: Router

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Initial text for scoreText, set before any flow emits.
        binding.scoreText.text = "1.5"

        // Each click hands its screen event to the main router in a coroutine started by launchAt,
        // so the listener never waits on the emit.
        binding.setAboutClickListener {
            launchAt { routerMain.emitEvent(ProfileScreenEvent.AboutApp) }
        }
        binding.setLanguageClickListener {
            launchAt { routerMain.emitEvent(ProfileScreenEvent.ShowSelectLanguage) }
        }
        binding.setEditProfileClickListener {
            launchAt { routerMain.emitEvent(ProfileScreenEvent.ShowEditProfile) }
        }
        // Logout clears the database, so it runs on IO, in the view model's scope.
        binding.setLogoutClickListener {
            viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.logout(authProvider) }
        }

        // Maps the current locale to the value shown in the score view: "ru" gives "1.4"; "en",
        // and any other or unknown locale, gives "1.5". The view is refreshed on each locale
        // emission while the view is started.
        viewModel.locale.collectWhileStarted(viewLifecycleOwner.lifecycleScope) { locale ->
            binding.scoreText.text = when (locale) {
                "en" -> "1.5"
                "ru" -> "1.4"
                else -> "1.5"
            }
        }

        viewModel.events.collectWhileStarted(viewLifecycleOwner.lifecycleScope, ::handleEvents)
        // The level picked in UpdateLevelDialog (shown on the activity's fragment manager) is sent
        // to the server.
        requireActivity().supportFragmentManager.setFragmentResultListener("UPDATE_LEVEL_KEY", viewLifecycleOwner) { _, result ->
            viewModel.viewModelScope.launch { viewModel.updateLevel(result.getInt("LEVEL")) }
        }
        // Maps levels 1 to 5 to their label strings. Level 0, negative values and anything above 5
        // fall back to the elementar label.
        viewModel.userLevel.collectWhileStarted(viewLifecycleOwner.lifecycleScope) { level ->
            val levelIcon = when (level) {
                1 -> getString(R.string.elementar)
                2 -> getString(R.string.normal)
                3 -> getString(R.string.beginner)
                4 -> getString(R.string.end)
                5 -> getString(R.string.intermediate)
                else -> getString(R.string.elementar)
            }
            binding.levelText.text = levelIcon
        }
        viewModel.userName.collectWhileStarted(viewLifecycleOwner.lifecycleScope) { name ->
            binding.nameText.text = name
        }
        // The social value arrives as the string the sign-in stored: "0" no social sign-in, "GOOGLE",
        // "FACEBOOK". Any other value leaves the provider as it is.
        viewModel.socialMedia.collectWhileStarted(viewLifecycleOwner.lifecycleScope) { social ->
            when (social) {
                "0" -> authProvider = null
                "GOOGLE" -> authProvider = AuthProvider.GOOGLE
                "FACEBOOK" -> authProvider = AuthProvider.FACEBOOK
            }
        }
    }

    /**
     * TO_LOGIN (after logout) leads to the login screen; UPDATE_LOCALE recreates the activity so
     * the stored locale applies.
     */
    private fun handleEvents(event: ProfileEvent) {
        when (event) {
            ProfileEvent.TO_LOGIN -> NavRouter.navigateTo(R.id.loginFragment, routerMain as RouterTarget)
            ProfileEvent.UPDATE_LOCALE -> requireActivity().recreate()
        }
    }

    override fun onBackPressed() {
        router.goBack()
    }
}
