package cz.garrolix.androidtv.tvinput

import android.os.Bundle
import androidx.activity.viewModels
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.databinding.ActivityRichTvInputSetupBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Setup of the app's TV input, started by the system TV app: once the translations are loaded it
 * shows [RichTvInputSetupFragment], which scans the channels and programmes.
 */
@AndroidEntryPoint
class RichTvInputSetupActivity : Hilt_RichTvInputSetupActivity() {

    private val viewModel: RichTvInputSetupViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RichTvProcessStatus.setActive(true)
        val binding = ActivityRichTvInputSetupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel.translationsReady.observe(this) { ready ->
            if (ready && supportFragmentManager.findFragmentById(R.id.richTvInputSetup) == null) {
                val fragment = RichTvInputSetupFragment().apply { setStringProvider(viewModel.stringProvider) }
                supportFragmentManager.beginTransaction()
                    .replace(R.id.richTvInputSetup, fragment)
                    .commit()
            }
        }
        viewModel.loadTranslations()
    }
}
