// Stand-in for the app's servers (REST api/<endpoint>, GraphQL api/graphql, collector, firmware, HLS, VAST) on 127.0.0.1.
package cz.garrolix.stubs.server;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's servers, which cannot be reached here: the REST API ({@code {apiUrl}api/<endpoint>},
 * session as the {@code PHPSESSID} parameter), GraphQL ({@code POST {apiUrl}api/graphql}), the analytics
 * collector ({@code {apiUrl}collector}), the boxes' firmware server ({@code firmware/...}), the HLS manifests of the stream URLs it hands out
 * ({@code {apiUrl}stream/<id>/index.m3u8}, ads' {@code stream/ad-<id>}), VAST answers ({@code {apiUrl}vast/<id>.xml},
 * a client ad's {@code vast/client-<id>.xml}) and their tracking ({@code vast/track}), pictures ({@code img/...}) and the
 * seek bar's timed data ({@code {apiUrl}timedata/<id>.txt}). It listens on
 * 127.0.0.1, keeps its state from stubs/server/data.json and answers every request from that state.
 *
 * <p>Tests: {@code StubServer server = StubServer.start(0); ... server.url() ... server.close();}.
 * From the command line: {@code java cz.garrolix.stubs.server.StubServer [port] [data.json]}.
 */
public final class StubServer implements Closeable {

    static final Moshi MOSHI = new Moshi.Builder().build();
    static final JsonAdapter<Object> JSON = MOSHI.adapter(Object.class).serializeNulls();

    private final HttpServer http;
    final StubState state;
    private final StubRest rest;
    private final StubGraph graph;
    /** The stream manifests, VAST answers and tracking, timed data (path and query) and GraphQL operations (name and variables) asked for, in order. */
    public final List<String> served = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Bodies the collector received, oldest first. */
    public final List<String> collected = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Per channel, the start of its stream last asked for: a programme's or a recording's, -1 for the live stream. */
    private final Map<String, Long> streamStarts = new java.util.concurrent.ConcurrentHashMap<>();

    private StubServer(int port, Path dataFile) throws IOException {
        state = new StubState(JSON.fromJson(Files.readString(dataFile)), System.currentTimeMillis());
        rest = new StubRest(state);
        graph = new StubGraph(state, dataFile.resolveSibling("schema.graphqls"));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    /** Starts the stand-in on the given port (0 = any free port) with the data file it ships. */
    public static StubServer start(int port) throws IOException {
        return start(port, defaultDataFile());
    }

    public static StubServer start(int port, Path dataFile) throws IOException {
        return new StubServer(port, dataFile);
    }

    /** The data file: stubs/server/data.json seen from the project root or from app/ (Maven's working dir). */
    static Path defaultDataFile() {
        for (String p : new String[]{"stubs/server/data.json", "../stubs/server/data.json"}) {
            if (Files.exists(Paths.get(p))) return Paths.get(p);
        }
        throw new IllegalStateException("stubs/server/data.json not found from " + Paths.get("").toAbsolutePath());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for the app's API-URL setting. */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The live state (data.json as loaded, changed by the requests), for a test to set up a case, e.g. an inactive account. */
    public Map<String, Object> data() {
        return state.data;
    }

    /** The profile the latest session watches as (switchProfile sets it); 0 without a session. */
    public long currentProfileId() {
        synchronized (state) {
            long id = 0;
            for (StubState.Session s : state.sessions.values()) id = s.profileId;
            return id;
        }
    }

    /** Ends every session, as the real server does when they expire: the next call answers "not logged" / HTTP 401. */
    public void expireSessions() {
        synchronized (state) {
            state.sessions.clear();
        }
    }

    @Override
    public void close() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StubServer server = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
        System.out.println("Stand-in server at " + server.url());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            // the player's retry appends "&cache=N" to a stream address as if it had a query: it is no part of the path
            String path = ex.getRequestURI().getRawPath().replaceFirst("^(/stream/[^&]*)&.*", "$1");
            Map<String, String> params = query(ex.getRequestURI().getRawQuery());
            String body = readBody(ex.getRequestBody());
            String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
            if (path.equals("/api/graphql")) {
                StubGraph.Answer answer;
                synchronized (graph) { // the operation is read as the request that set it left it
                    answer = graph.execute(params, body, base);
                    served.add(path + " " + graph.lastOperation);
                }
                send(ex, answer.code, "application/json", answer.body);
            } else if (path.startsWith("/api/")) {
                Map<String, Object> answer = rest.call(path.substring(5), params, body, base);
                Object httpCode = answer.remove("_http");
                send(ex, httpCode == null ? 200 : (Integer) httpCode, "application/json", JSON.toJson(plain(answer)));
            } else if (path.equals("/collector")) {
                collected.add(body);
                state.collect(body, System.currentTimeMillis());
                send(ex, 200, "application/json", "{\"status\":1}");
            } else if (path.startsWith("/stream/") && path.endsWith(".m3u8")) {
                if (path.endsWith("/index.m3u8")) served.add(ex.getRequestURI().toString());
                send(ex, 200, "application/vnd.apple.mpegurl", manifest(path));
            } else if (path.equals("/vast/track")) {
                served.add(ex.getRequestURI().toString());
                send(ex, 200, "text/plain", "");
            } else if (path.startsWith("/vast/") && path.endsWith(".xml")) {
                served.add(ex.getRequestURI().toString());
                String id = path.substring(6, path.length() - 4);
                send(ex, 200, "application/xml", id.startsWith("client-") ? clientVast(id.substring(7), base) : vast(id, base));
            } else if (path.startsWith("/timedata/") && path.endsWith(".txt")) {
                served.add(ex.getRequestURI().toString());
                send(ex, 200, "text/plain", timedData(params));
            } else if (path.startsWith("/firmware/")) {
                send(ex, 200, "application/json", JSON.toJson(plain(firmware(path, params))));
            } else if (path.startsWith("/img/") && path.endsWith(".png")) {
                sendPng(ex, path);
            } else {
                send(ex, 404, "text/plain", "not found");
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e));
        }
    }

    /**
     * The firmware server of the boxes: {@code firmware/<product>/<routerType>?version=<installed>} lists the
     * data file's firmware for that router type, newest first, as {@code {"firmware": [{"version", "url"}]}}.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> firmware(String path, Map<String, String> params) {
        String[] parts = path.split("/");
        String routerType = parts.length > 3 ? parts[3] : "";
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (state) {
            for (Map<String, Object> f : (List<Map<String, Object>>) state.data.getOrDefault("firmware", List.of())) {
                if (routerType.equals(f.get("routerType"))) list.add(StubGraph.map("version", f.get("version"), "url", f.get("file")));
            }
        }
        list.sort((a, b) -> new java.math.BigInteger(StubState.str(b.get("version"))).compareTo(new java.math.BigInteger(StubState.str(a.get("version")))));
        return StubGraph.map("firmware", list, "installed", params.get("version"));
    }

    /**
     * A stream's HLS playlists: {@code index.m3u8} names one variant with its codecs (so a player can prepare from the
     * playlists alone) and, for a channel's stream (live, a programme's or a recording's), the channel's audio languages
     * ({@code "audio": "eng,cze"} in the data file) and subtitles ({@code "subtitles"}, where it has them) as renditions,
     * each with its own media playlist ({@code audio-<lang>.m3u8}, {@code subtitles-<lang>.m3u8});
     * {@code live.m3u8} is a small live-like playlist of three 6 s segments named by the stream id (and rendition), or for a
     * programme's or a recording's stream its 6 s segments from the programme's start until its end (then it ends) or now,
     * each dated by {@code EXT-X-PROGRAM-DATE-TIME};
     * a VOD title's ({@code vod-<id>}) and an ad's ({@code ad-<id>}) is a VOD playlist of two 4 s segments that ends, so its
     * playback comes to an end.
     */
    private String manifest(String path) {
        String id = path.substring(8, path.lastIndexOf('/'));
        String file = path.substring(path.lastIndexOf('/') + 1), name = file.equals("live.m3u8") ? id : id + "-" + file.replace(".m3u8", "");
        if (path.endsWith("/index.m3u8")) {
            Map<String, Object> of = streamProgramme(id), channel = streamChannel(id, of);
            if (channel != null) streamStarts.put(StubState.str(channel.get("id")), of == null ? -1L : StubState.num(of.get("start")));
            StringBuilder sb = new StringBuilder("#EXTM3U\n");
            String groups = "";
            for (String[] kind : new String[][]{{"audio", "AUDIO"}, {"subtitles", "SUBTITLES"}}) {
                if (channel == null || channel.get(kind[0]) == null) continue;
                groups += "," + kind[1] + "=\"" + kind[0] + "\"";
                for (String lang : ((String) channel.get(kind[0])).split(",")) {
                    sb.append("#EXT-X-MEDIA:TYPE=").append(kind[1]).append(",GROUP-ID=\"").append(kind[0]).append("\",LANGUAGE=\"")
                            .append(lang).append("\",NAME=\"").append(lang).append("\",URI=\"").append(kind[0]).append('-').append(lang).append(".m3u8\"\n");
                }
            }
            return sb.append("#EXT-X-STREAM-INF:BANDWIDTH=1500000,CODECS=\"avc1.4d401f,mp4a.40.2\",RESOLUTION=1280x720").append(groups).append("\nlive.m3u8\n").toString();
        }
        if (id.startsWith("vod-") || id.startsWith("ad-")) {
            return "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:4\n#EXT-X-PLAYLIST-TYPE:VOD\n#EXT-X-MEDIA-SEQUENCE:0\n"
                    + "#EXTINF:4.0,\n" + name + "-0.ts\n#EXTINF:4.0,\n" + name + "-1.ts\n#EXT-X-ENDLIST\n";
        }
        Map<String, Object> of = streamProgramme(id);
        long now = System.currentTimeMillis(), seq = of == null ? now / 6000 : 0, end = of == null ? 0 : StubState.num(of.get("end"));
        long first = of == null ? seq * 6000 : StubState.num(of.get("start")), last = of == null ? seq + 3 : (Math.min(end, now) - first) / 6000;
        StringBuilder sb = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:6\n#EXT-X-MEDIA-SEQUENCE:" + seq + "\n");
        sb.append("#EXT-X-PROGRAM-DATE-TIME:").append(java.time.Instant.ofEpochMilli(first)).append('\n');
        for (long i = seq; i < last; i++) sb.append("#EXTINF:6.0,\n").append(name).append('-').append(i).append(".ts\n");
        return of != null && end <= now ? sb.append("#EXT-X-ENDLIST\n").toString() : sb.toString();
    }

    /** The programme of a programme's ({@code event-<eventId>}) or a recording's stream id; null for others. */
    private Map<String, Object> streamProgramme(String id) {
        synchronized (state) {
            Map<String, Object> r = id.startsWith("record-") ? state.recording(id.substring(7)) : null;
            return id.startsWith("event-") ? state.programme(id.substring(6)) : r == null ? null : state.programme(StubState.str(r.get("eventId")));
        }
    }

    /** The channel of a stream id with its programme {@code of} ({@link #streamProgramme}): a channel's own, a programme's or a recording's; null for others. */
    private Map<String, Object> streamChannel(String id, Map<String, Object> of) {
        synchronized (state) {
            return state.channel(of == null ? id : StubState.str(of.get("channel")));
        }
    }

    /**
     * The seek bar's timed data of a past stream ({@code timedata/<streamId>.txt?start=&end=}, epoch seconds):
     * one thumbnail a minute over the stream, each a picture of the stand-in named relative to the timed data's folder,
     * as the app reads entry URLs; no refresh interval, the stream being past.
     */
    private static String timedData(Map<String, String> params) {
        long start = Long.parseLong(params.get("start")), end = Long.parseLong(params.get("end"));
        StringBuilder sb = new StringBuilder("#START:" + start + ":\n");
        for (long t = start; t < end; t += 60) {
            sb.append("#DATA:").append(t).append(':').append(Math.min(t + 60, end)).append(":thumbnail\n")
                    .append("URL=\"../img/thumb-").append(t).append(".png\",X=\"0\",Y=\"0\",WIDTH=\"64\",HEIGHT=\"64\"\n");
        }
        return sb.toString();
    }

    /**
     * A VAST answer naming the channel it was asked for: two ad breaks laid over the stream around the second of the
     * request (or from the start of the channel's stream last asked for, where that is a programme's or a recording's),
     * each spot an inline ad with a "daterange" extension, a linear creative with its skip offset and
     * tracking events, an impression and a "seekOver" extension that lets it be skipped to its break's end (no media
     * files: the ad is the stream's own picture). The first break starts 5 s before the request (30 s after that start)
     * and has two back-to-back spots of 60 s and 20 s, the second one spot of 30 s ten minutes later.
     * Tracking goes to {@code vast/track?ad=&event=}.
     * Before them a pre-roll: a Wrapper ad "preroll" (daterange positionType "preroll", ignored on live channels)
     * whose tag URI is {@code vast/client-<id>.xml}, the client ads played before the stream.
     */
    private String vast(String id, String base) {
        long streamStart = streamStarts.getOrDefault(id, -1L);
        long second = streamStart >= 0 ? streamStart + 30_000 : System.currentTimeMillis() / 1000 * 1000 - 5000;
        long[][] spots = {{0, 60}, {60, 20}, {600, 30}};
        String[] events = {"creativeView", "start", "firstQuartile", "midpoint", "thirdQuartile", "complete", "skip"};
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<VAST version=\"3.0\">\n")
                .append(" <Ad id=\"preroll\">\n  <Wrapper>\n   <VASTAdTagURI>").append(base).append("vast/client-").append(id)
                .append(".xml</VASTAdTagURI>\n   <Extensions><Extension type=\"daterange\"><Daterange positionType=\"preroll\" ignoreMode=\"live\"/>")
                .append("</Extension></Extensions>\n  </Wrapper>\n </Ad>\n");
        java.time.format.DateTimeFormatter format = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxx");
        for (int i = 0; i < spots.length; i++) {
            String start = format.format(java.time.Instant.ofEpochMilli(second + spots[i][0] * 1000).atOffset(java.time.ZoneOffset.UTC));
            String breakEnd = format.format(java.time.Instant.ofEpochMilli(second + (i < 2 ? 80 : spots[i][0] + spots[i][1]) * 1000).atOffset(java.time.ZoneOffset.UTC));
            String ad = id + "-" + (i + 1), track = base + "vast/track?ad=" + ad + "&event=";
            sb.append(" <Ad id=\"").append(ad).append("\">\n  <InLine>\n   <AdSystem>stub</AdSystem>\n")
                    .append("   <AdTitle>").append(id).append(" spot ").append(i + 1).append("</AdTitle>\n")
                    .append("   <Impression><![CDATA[").append(track).append("impression]]></Impression>\n")
                    .append("   <Creatives><Creative><Linear skipoffset=\"00:00:05\"><TrackingEvents>\n");
            for (String event : events) {
                sb.append("    <Tracking event=\"").append(event).append("\"><![CDATA[").append(track).append(event).append("]]></Tracking>\n");
            }
            sb.append("   </TrackingEvents></Linear></Creative></Creatives>\n")
                    .append("   <Extensions><Extension type=\"daterange\"><Daterange start=\"").append(start)
                    .append("\" duration=\"").append(spots[i][1]).append("\"/></Extension>\n")
                    .append("    <Extension type=\"seekOver\"><SeekOver allowed=\"true\" skipTo=\"").append(breakEnd).append("\"/></Extension></Extensions>\n  </InLine>\n </Ad>\n");
        }
        return sb.append("</VAST>\n").toString();
    }

    /**
     * The client ads of a channel's pre-roll ({@code vast/client-<id>.xml}): one inline ad of 15 s, skippable after
     * 5 s, whose media file is the stand-in's HLS stream {@code stream/ad-<id>/index.m3u8}; tracking as in {@link #vast}.
     */
    private static String clientVast(String id, String base) {
        String ad = "client-" + id, track = base + "vast/track?ad=" + ad + "&event=";
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<VAST version=\"3.0\">\n <Ad id=\"")
                .append(ad).append("\">\n  <InLine>\n   <AdSystem>stub</AdSystem>\n   <AdTitle>").append(id).append(" pre-roll</AdTitle>\n")
                .append("   <Impression><![CDATA[").append(track).append("impression]]></Impression>\n")
                .append("   <Creatives><Creative><Linear skipoffset=\"00:00:05\"><Duration>00:00:15</Duration><TrackingEvents>\n");
        for (String event : new String[]{"start", "complete", "skip"}) {
            sb.append("    <Tracking event=\"").append(event).append("\"><![CDATA[").append(track).append(event).append("]]></Tracking>\n");
        }
        return sb.append("   </TrackingEvents><MediaFiles><MediaFile type=\"application/x-mpegURL\" bitrate=\"800\">").append(base)
                .append("stream/ad-").append(id).append("/index.m3u8</MediaFile></MediaFiles></Linear></Creative></Creatives>\n  </InLine>\n </Ad>\n</VAST>\n").toString();
    }

    /** A copy of an answer with whole numbers written as integers (Moshi reads data.json's numbers as doubles). */
    @SuppressWarnings("unchecked")
    static Object plain(Object o) {
        if (o instanceof Map) {
            Map<String, Object> copy = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) o).entrySet()) copy.put(e.getKey(), plain(e.getValue()));
            return copy;
        }
        if (o instanceof List) {
            List<Object> copy = new ArrayList<>();
            for (Object e : (List<Object>) o) copy.add(plain(e));
            return copy;
        }
        if (o instanceof Double && (Double) o == Math.rint((Double) o) && !((Double) o).isInfinite()) return ((Double) o).longValue();
        return o;
    }

    /** The pictures the state names (avatars, channel logos): a plain square, its colour taken from the name. */
    private static void sendPng(HttpExchange ex, String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(path.hashCode() & 0xffffff));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, out.size());
        try (OutputStream body = ex.getResponseBody()) {
            out.writeTo(body);
        }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> params = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return params;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.put(k, v);
        }
        return params;
    }

    private static String readBody(InputStream in) throws IOException {
        try (in) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
