/*
 * Shows one onboarding page. It reads an OnboardingUi from the "DATA" argument, binds it to the
 * layout, points the video view at the bundled raw video that the data names, and then attaches
 * the prepared and completion listeners.
 */
package app.onboarding

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.evdador.russianworld.databinding.OnboardingContentFragmentBinding
import com.evdador.russianworld.model.onboarding.OnboardingUi
import com.russianworld.app.R

class OnboardingContentFragment : Fragment(R.layout.onboarding_content_fragment) {
    companion object

    private val binding: OnboardingContentFragmentBinding by viewBinding(CreateMethod.BIND)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without this argument nothing is bound, and no video or listeners are set up.
        arguments?.getParcelable<OnboardingUi>("DATA")?.let { data ->
            binding.onboarding = data

            with(binding.videoView) {
                // The URI is built from the package name and a raw resource id, and a name other
                // than the three listed puts an empty id into it.
                setVideoURI(
                    Uri.parse(
                        "android.resource://${requireContext().packageName}/${when (data.videoName) {
                            "video1" -> R.raw.video1
                            "video2" -> R.raw.video2
                            "video3" -> R.raw.video3
                            else -> ""
                        }}"
                    )
                )
            }
            binding.videoView.requestFocus()

            binding.videoView.setOnPreparedListener(OnboardingVideoPreparedListener(binding))
            binding.videoView.setOnCompletionListener(OnboardingVideoCompletionListener(binding))
        }
    }
}
