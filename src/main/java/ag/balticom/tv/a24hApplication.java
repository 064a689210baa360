/*
 * Restricts playback streams to a single HLS type once the base application has set up its
 * streams.
 */
package ag.balticom.tv;

import ag.a24h.api.models.Stream;
import ag.a24h.api.models.system.property.PlayerType;
import ag.common.tools.WinTools;

public class a24hApplication extends ag.a24h.a24hApplication {

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void initStreams() {
        super.initStreams();
        // Runs after super.initStreams, so these values replace whatever it set; the selected type
        // 1 matches the id of the only list entry.
        Stream.setStreamType(1L);
        Stream.StreamType.setList(new Stream.StreamType[]{
                new Stream.StreamType(1, WinTools.getString(R.string.stream_hls), "hls", R.string.stream_hls_humanName, R.string.stream_hls_description),

                });
        PlayerType.set(true);
    }


}
