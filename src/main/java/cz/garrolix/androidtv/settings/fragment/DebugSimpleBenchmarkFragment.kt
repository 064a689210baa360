/*
 * Hosts a Compose screen inside a Hilt-injected fragment that times a CPU benchmark for a
 * user-entered number of seconds. Typed text is stored as seconds, and getMillis turns it into
 * milliseconds that both enable the button and feed the run. A click clears the old result, shows
 * progress and launches a coroutine that suspends on cpuBenchmarkSuspend before storing its result
 * and hiding progress. The three remembered states are shared between the button's enabled check,
 * the coroutine and the progress and result views.
 */
package cz.garrolix.androidtv.settings.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.tv.material3.Button
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text

import cz.garrolix.android.common.extensions.digitsOnly
import cz.garrolix.android.common.extensions.toFloat
import cz.garrolix.androidtv.util.SimpleBenchmark
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Debug screen that runs the CPU benchmark for an entered number of seconds.
 */
@AndroidEntryPoint
class DebugSimpleBenchmarkFragment : Hilt_DebugSimpleBenchmarkFragment() {

    /**
     * Hilt fills this before onCreateView runs, so the composable always receives an initialized
     * instance.
     */
    @Inject
    lateinit var simpleBenchmark: SimpleBenchmark

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed when the
            // view is destroyed even if the fragment itself stays alive.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { SimpleBenchmarkScreen(simpleBenchmark) }
        }
    }
}

@Composable
fun SimpleBenchmarkScreen(simpleBenchmark: SimpleBenchmark) {
    val seconds = remember { mutableStateOf("") }
    // Null until a run finishes, and reset to null at each click, so the label reads "Result:
    // null" during a run.
    val result = remember { mutableStateOf<Long?>(null) }
    val displayProgress = remember { mutableStateOf(false) }

    val corutineScope = rememberCoroutineScope()
    val textFieldFocusRequester = remember { FocusRequester() }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "Number of seconds",
            color = MaterialTheme.colorScheme.primary
        )
        TextField(
            value = seconds.value,
            onValueChange = { seconds.value = it.digitsOnly },
            modifier = Modifier.focusRequester(textFieldFocusRequester)
        )
        Button(
            enabled = getMillis(seconds) != null && !displayProgress.value,
            onClick = {
                result.value = null
                displayProgress.value = true
                corutineScope.launch {
                    // The enabled check above is what keeps this from being null when clicked.
                    val millis = getMillis(seconds)!!
                    // The scope is cancelled when the screen leaves composition, so the steps
                    // below are skipped then.
                    result.value = simpleBenchmark.cpuBenchmarkSuspend(millis)
                    displayProgress.value = false
                }
            }, content = {
                Text(text = "Calculate")
            }
        )
        // Hidden through alpha rather than removed, so the result text below keeps its position.
        CircularProgressIndicator(modifier = Modifier.alpha(displayProgress.value.toFloat()))
        Text(text = "Result: ${result.value}", color = MaterialTheme.colorScheme.primary)
        // The constant key makes this run once on entering composition, giving the text field
        // initial focus.
        LaunchedEffect(true) {
            textFieldFocusRequester.requestFocus()
        }
    }
}

private fun getMillis(seconds: MutableState<String>): Long? {
    // Converts whole seconds to milliseconds, e.g. "12" gives 12000. An empty field or a number
    // too large for its milliseconds to fit in Long gives null, which keeps the button disabled.
    return seconds.value.toLongOrNull()?.takeIf { it <= Long.MAX_VALUE / 1000 }?.let { it * 1000 }
}
