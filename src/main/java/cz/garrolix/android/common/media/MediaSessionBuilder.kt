package cz.garrolix.android.common.media

import android.content.Context
import androidx.media3.common.Player
import androidx.media3.session.MediaSession
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class MediaSessionBuilder @Inject constructor(
    @ApplicationContext private val appContext: Context
) {
    fun build(player: Player): MediaSession = MediaSession.Builder(appContext, player).build()
}
