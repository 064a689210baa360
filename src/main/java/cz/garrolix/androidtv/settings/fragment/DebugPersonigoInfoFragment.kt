/*
 * Debug fragment that reads the current language code and the untranslated string ids from the
 * injected StringProvider once, when its view is created. It shows them as a centred Compose
 * column: the language, the count of ids, then one line per id.
 */
package cz.garrolix.androidtv.settings.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import cz.garrolix.android.common.translations.StringProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Debug screen about the translations (Personigo): the language in use and the string ids that
 * have no translation in it.
 */
@AndroidEntryPoint
class DebugPersonigoInfoFragment : Hilt_DebugPersonigoInfoFragment() {

    /**
     * Filled during attach by the Hilt base class, which runs before onCreateView.
     */
    @Inject
    lateinit var stringProvider: StringProvider

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Null when the provider has no current language info, which shows on screen as "Language:
        // null".
        val language = stringProvider.getCurrentLanguageInfo()?.code
        // A null list becomes empty, so the screen then shows a count of 0 and no id lines.
        val untranslatedIds = stringProvider.getUntranslatedStringIds().orEmpty()
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the lifecycle of the view tree holding this view is
            // destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(text = "Language: $language", color = MaterialTheme.colorScheme.primary)
                    Text(text = "Untranslated ids: ${untranslatedIds.size}", color = MaterialTheme.colorScheme.primary)
                    untranslatedIds.forEach { Text(text = it, color = MaterialTheme.colorScheme.primary) }
                }
            }
        }
    }
}
