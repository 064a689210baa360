/*
 * Runs the playback screen: it inflates the layout, hands the player surface and subtitle view to
 * PlaybackViewModel, and redraws itself from the view model's LiveData. onCreateView registers the
 * surfaces. onViewCreated wires the ad overlay, the observers, the optional debug overlay, the
 * media controller listener and the subtitle settings. onDestroyView releases them again. The
 * binding is shared by every method and is read with safe calls, so a call that comes after the
 * view is gone does nothing.
 */
package cz.garrolix.androidtv.playback

import android.graphics.PixelFormat
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.UnitTransformation
import cz.garrolix.android.common.extensions.setGone
import cz.garrolix.android.common.extensions.setVisible
import cz.garrolix.android.common.media.PlayResultError
import cz.garrolix.android.common.media.controller.MediaController
import cz.garrolix.android.common.media.model.PlaybackError
import cz.garrolix.android.common.media.subtitles.SubtitleConfigurationManager
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr
import cz.garrolix.android.repository.preferences.Preferences
import cz.garrolix.android.vast.VastManager
import cz.garrolix.android.videoinfo.BandwidthInfoFormatter
import cz.garrolix.android.videoinfo.VideoInfoFormatter
import cz.garrolix.androidtv.databinding.FragmentPlaybackBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.wasabeef.glide.transformations.BlurTransformation
import timber.log.Timber

@AndroidEntryPoint
class PlaybackFragment: Hilt_PlaybackFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentPlaybackBinding? = null
    private val viewModel: PlaybackViewModel by viewModels()
    @Inject lateinit var bandwidthInfoFormatter: BandwidthInfoFormatter
    @Inject lateinit var videoInfoFormatter: VideoInfoFormatter
    @Inject lateinit var subtitleConfigurationManager: SubtitleConfigurationManager
    @Inject lateinit var vastManager: VastManager
    @Inject lateinit var preferences: Preferences
    @Inject lateinit var mediaController: MediaController
    @Inject lateinit var stringProvider: StringProvider

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPlaybackBinding.inflate(inflater, container, false).apply {

            val displayMetrics = DisplayMetrics().also {
                // getMetrics fills the new DisplayMetrics object in place, so the sizes below are
                // the default display's pixels.
                requireActivity().windowManager.defaultDisplay.getMetrics(it)
            }
            // Height is passed before width, followed by each divided by 3.2 and truncated; a
            // 1920x1080 screen gives 1080, 1920, 337 (from 337.5) and 600.
            playerSurfaceView.setDimensions(displayMetrics.heightPixels, displayMetrics.widthPixels, (displayMetrics.heightPixels/3.2).toInt(), (displayMetrics.widthPixels/3.2).toInt())
            viewModel.registerSurfaces(playerSurfaceView, subtitleView)
            subtitleConfigurationManager.connectView(subtitleView)
        }
        // Safe to force here because binding was assigned just above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.d("PlaybackFragment createdView")
        super.onViewCreated(view, savedInstanceState)
        binding?.vastOverlayView?.apply {
            // The player surface view is passed through a safe call, so the overlay receives null
            // if the binding is already gone.
            setup(vastManager, binding?.playerSurfaceView)
        }
        observeData()
        setupDebugOverlay()
        // Runs after observeData so that the observers are already attached when controller events
        // start arriving.
        viewModel.registerMediaControllerListener()
        subtitleConfigurationManager.update()
    }

    private fun observeData() {
        // Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed and
        // are added again for each new view.
        viewModel.surfaceSource.observe(viewLifecycleOwner) {
            setupSurface(it)
        }
        viewModel.onErrorEvent.observe(viewLifecycleOwner) {
            handleError(it)
        }
        viewModel.playbackUrl.observe(viewLifecycleOwner) {
            setPlaybackUrl(it)
        }
        viewModel.isLoading().observe(viewLifecycleOwner) {
            setLoadingState(it)
        }
    }

    /**
     * Loading shows or hides the black overlay and the spinner together. In both states it hides
     * the message text, so a new loading state clears an earlier error message.
     */
    private fun setLoadingState(isLoading: Boolean) {
        binding?.blackOverlay?.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding?.messageView?.progressView?.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding?.messageView?.messageView?.setGone()
    }

    private fun setupDebugOverlay() {
        binding?.apply {
            debug@ run {
                // The preference is read once per view creation, so a change takes effect only
                // when the view is next created.
                val displayVideoInfo = preferences.debugDisplayVideoInfo
                videoInfoTextLayout.visibility = if (displayVideoInfo) View.VISIBLE else View.GONE

                if (displayVideoInfo) {
                    viewModel.registerVideoInfo(videoInfoTextExo, videoInfoTextCodec) {
                        // The callback's value is formatted into the custom text view, while the
                        // ExoPlayer and codec views are handed to the view model.
                        videoInfoTextCustom.text = videoInfoFormatter.formatVideoInfo(it)
                    }
                    viewModel.registerBandwidthInfo(
                        DebugBandwidthInfoListener(
                            binding = this@apply,
                            fragment = this@PlaybackFragment
                        )
                    )
                }
            }
        }
    }

    /**
     * A null source falls through to the else branch, as does any source that is neither Video nor
     * Radio.
     */
    private fun setupSurface(surfaceSource: SurfaceSource?) {
        binding?.apply {
            when(surfaceSource) {
                is SurfaceSource.Video -> {
                    playerSurfaceView.setVisible()
                    radioChannelView.setGone()
                }
                is SurfaceSource.Radio -> {
                    playerSurfaceView.setGone()
                    radioChannelView.setVisible()
                    // The let block yields a (url, isFallback) pair. A channel with
                    // radioBackgroundUrl gives (backgroundUrl, false). Without one it gives
                    // (logoUrl, true), and the logo is then blurred as the background.
                    surfaceSource.channel.let { channel ->

                        // Logo
                        radioLogo.context?.let {
                            // Glide.with throws for a destroyed host, so the exception is caught
                            // and logged. The "Context is null." branch runs only when the view
                            // has no context, because onFailure still returns a non-null Result.
                            runCatching { Glide.with(it) }
                        }?.onSuccess {
                            it.load(channel.whiteLogoUrl).into(radioLogo)
                        }?.onFailure {
                            Timber.e(it)
                        } ?: Timber.e("Context is null.")

                        // Background
                        channel.radioBackgroundUrl?.let { backgroundUrl ->
                            backgroundUrl to false
                        } ?: channel.logoUrl to true
                    }.let { (url, isFallback) ->

                        radioBackground.context?.let {
                            runCatching { Glide.with(it) }
                        }?.onSuccess {
                            // BlurTransformation applies only to the logo fallback.
                            // UnitTransformation leaves a real background image unchanged.
                            it.load(url)
                                .transform(
                                    if (isFallback) BlurTransformation()
                                    else UnitTransformation.get()
                                )
                                .into(radioBackground)
                        }?.onFailure {
                            Timber.e(it)
                        } ?: Timber.e("Context is null.")
                    }
                }
                else -> {
                    // Reset the surface pixel format
                    playerSurfaceView.holder?.setFormat(PixelFormat.TRANSPARENT)
                    playerSurfaceView.holder?.setFormat(PixelFormat.OPAQUE)
                }
            }
        }
    }

    private fun setPlaybackUrl(url: String?) {
        // A null URL clears the debug text.
        binding?.videoInfoTextUrl?.text = url
    }

    /**
     * Shows the black overlay and the message in place of the spinner.
     */
    private fun handleError(playbackError: PlaybackError) {
        binding?.blackOverlay?.setVisible()
        binding?.messageView?.progressView?.setGone()
        binding?.messageView?.messageView?.setVisible()
        // Detail text exists only for Init errors that carry a playResultFailure. Every other
        // error sets detail to null, which clears any previous detail text.
        val detail = (playbackError as? PlaybackError.Init)?.playResultFailure?.let { failure ->
            when(failure.playResultError) {
                PlayResultError.UNSUPPORTED_DRM -> {
                    stringProvider.tr(Translation.PROVIDED_DRM_SYSTEM_IS_NOT_SUPPORTED_ON_THE_DEVICE)
                }
                // Both DRM registration errors map to the same translated message.
                PlayResultError.DRM_REGISTRATION_FAILED,
                PlayResultError.DRM_REGISTRATION_INFO_NOT_AVAILABLE -> {
                    stringProvider.tr(Translation.THE_DEVICE_WAS_NOT_REGISTERED_TO_A_DRM_SYSTEM)
                }
            }
        }
        binding?.messageView?.details?.text = detail
    }

    override fun onDestroyView() {
        Timber.d("PlaybackFragment destroyedView")
        // Must run before the binding is nulled, or the overlay could no longer be reached.
        binding?.vastOverlayView?.release()
        binding = null
        // The view model and the subtitle manager are told after the binding is cleared, pairing
        // the registerSurfaces and connectView calls made in onCreateView.
        viewModel.onDestroyView()
        subtitleConfigurationManager.release()
        super.onDestroyView()
    }
}
