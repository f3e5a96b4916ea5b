package app.onboarding

import android.media.MediaPlayer
import com.evdador.russianworld.databinding.OnboardingContentFragmentBinding

/**
 * Starts the page's video once it is prepared.
 */
class OnboardingVideoPreparedListener(
    private val binding: OnboardingContentFragmentBinding
) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        // Runs once the source is ready, so each video starts by itself.
        binding.videoView.start()
    }
}

/**
 * Plays the page's video again from the start when it ends.
 */
class OnboardingVideoCompletionListener(
    private val binding: OnboardingContentFragmentBinding
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        // Rewinds first so that the restart plays from the beginning, looping the clip.
        binding.videoView.seekTo(0)
        binding.videoView.start()
    }
}
