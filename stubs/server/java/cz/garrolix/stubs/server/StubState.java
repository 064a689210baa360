// Stand-in for the app's servers (REST, GraphQL, collector, streams); see StubServer.
package cz.garrolix.stubs.server;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The stand-in server's state (see {@link StubServer}): what data.json holds, with the programmes laid out over
 * the days around the server's start, plus the sessions and pending pairings the requests create.
 */
@SuppressWarnings("unchecked")
final class StubState {

    static final long MIN = 60_000L;
    private static final DateTimeFormatter FORMAT =
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC);

    final Map<String, Object> data;
    /** The server's start, floored to the hour: all relative times in data.json count from here. */
    final long t0;
    final Map<String, Object> account;
    final List<Map<String, Object>> devices, profiles, channels, recordings, vod, messages;
    final List<Map<String, Object>> programmes = new ArrayList<>();
    final Map<String, Session> sessions = new LinkedHashMap<>();
    /** Second-screen pairings waiting for their code to be entered: code -> device. */
    final Map<String, Map<String, Object>> pendingPairings = new LinkedHashMap<>();
    long nextId = 100_000;

    static final class Session {
        final long deviceId;
        long profileId;
        String language;
        boolean pinUnlocked;
        final long expires;

        Session(long deviceId, long profileId, String language, long expires) {
            this.deviceId = deviceId;
            this.profileId = profileId;
            this.language = language;
            this.expires = expires;
        }
    }

    StubState(Object json, long now) {
        data = (Map<String, Object>) StubServer.plain(json);
        t0 = now - now % (60 * MIN);
        account = map("account");
        devices = list("devices");
        profiles = list("profiles");
        channels = list("channels");
        recordings = list("recordings");
        vod = list("vod");
        messages = list("messages");
        for (Map<String, Object> ch : channels) {
            List<List<Object>> schedule = (List<List<Object>>) ch.get("schedule");
            // the days the guide's day select offers: from three days back to two ahead (the 60 h before the old
            // start, 12 h back, are whole turns of every schedule, so what is on at the start stays as it was)
            long start = t0 - 72 * 60 * MIN;
            for (int k = 0; start < t0 + 48 * 60 * MIN; k++) {
                List<Object> slot = schedule.get(k % schedule.size());
                long end = start + num(slot.get(1)) * MIN;
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("eventId", String.valueOf(Long.parseLong(str(ch.get("id"))) * 1000 + k));
                p.put("channel", ch.get("id"));
                p.put("title", slot.get(0));
                p.put("genre", slot.get(2));
                p.put("start", start);
                p.put("end", end);
                programmes.add(p);
                start = end;
            }
        }
        for (Map<String, Object> r : recordings) {
            Map<String, Object> p = programmeAt(str(r.get("channel")), t0 + num(r.get("startMin")) * MIN);
            r.put("eventId", p.get("eventId"));
            r.put("expires", t0 + num(r.get("expiresDays")) * 24 * 60 * MIN);
        }
    }

    Map<String, Object> map(String key) {
        return (Map<String, Object>) data.get(key);
    }

    List<Map<String, Object>> list(String key) {
        return (List<Map<String, Object>>) data.get(key);
    }

    static String str(Object o) {
        return o == null ? null : o instanceof Double ? String.valueOf(((Double) o).longValue()) : o.toString();
    }

    static long num(Object o) {
        return o instanceof Number ? ((Number) o).longValue() : Long.parseLong(o.toString().trim());
    }

    static String time(long ms) {
        return FORMAT.format(Instant.ofEpochMilli(ms));
    }

    /** Reads a time parameter, "yyyy-MM-dd HH:mm:ss" in the server's zone (UTC). */
    static long parseTime(String s) {
        return Instant.from(FORMAT.parse(s)).toEpochMilli();
    }

    synchronized long newId() {
        return nextId++;
    }

    static String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static Map<String, Object> byKey(List<Map<String, Object>> list, String key, Object value) {
        if (value == null) return null;
        for (Map<String, Object> m : list) if (value.toString().equals(str(m.get(key)))) return m;
        return null;
    }

    /** The picture address of the data file's avatar with that id, on the server address {@code base}; null for none. */
    String avatarUrl(Object avatarId, String base) {
        Map<String, Object> a = byKey(list("avatars"), "id", avatarId);
        return a == null ? null : base + ((String) a.get("url")).substring(1);
    }

    Map<String, Object> channel(String id) {
        return byKey(channels, "id", id);
    }

    Map<String, Object> programme(String eventId) {
        return byKey(programmes, "eventId", eventId);
    }

    Map<String, Object> programmeAt(String channelId, long t) {
        for (Map<String, Object> p : programmes) {
            if (p.get("channel").equals(channelId) && num(p.get("start")) <= t && t < num(p.get("end"))) return p;
        }
        return null;
    }

    List<Map<String, Object>> programmes(String channelId, long from, long to) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : programmes) {
            if (p.get("channel").equals(channelId) && num(p.get("end")) > from && num(p.get("start")) < to) out.add(p);
        }
        return out;
    }

    Map<String, Object> profile(long id) {
        return byKey(profiles, "id", id);
    }

    /** The account's viewing positions: the content, the seconds reached, when it was played (minutes from the start). */
    List<Map<String, Object>> viewingPositions() {
        return (List<Map<String, Object>>) account.computeIfAbsent("viewingPositions", k -> new ArrayList<>());
    }

    Map<String, Object> recording(String id) {
        return byKey(recordings, "recordId", id);
    }

    Map<String, Object> recordingOfEvent(String eventId, long profileId) {
        for (Map<String, Object> r : recordings) {
            if (eventId.equals(r.get("eventId")) && num(r.get("profileId")) == profileId) return r;
        }
        return null;
    }

    /** Channels of a type ("tv"/"radio", or null for all) in the order the profile sorted them. */
    List<Map<String, Object>> sortedChannels(String type, long profileId) {
        Map<String, Object> sort = (Map<String, Object>) profile(profileId).get("sort");
        List<Map<String, Object>> out = new ArrayList<>();
        for (String t : type == null ? List.of("tv", "radio") : List.of(type)) {
            List<Object> order = (List<Object>) sort.get(t);
            for (Object id : order) if (channel(str(id)) != null) out.add(channel(str(id)));
            for (Map<String, Object> ch : channels) {
                if (t.equals(ch.get("type")) && !order.contains(ch.get("id"))) out.add(ch);
            }
        }
        return out;
    }

    /** Every entry of the VOD library with its episodes, flattened. */
    List<Map<String, Object>> vodEntries() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> title : vod) {
            out.add(title);
            List<Map<String, Object>> eps = (List<Map<String, Object>>) title.get("episodes");
            if (eps != null) for (Map<String, Object> ep : eps) {
                ep.put("parent", title.get("id"));
                out.add(ep);
            }
        }
        return out;
    }

    Map<String, Object> vodEntry(String id) {
        return byKey(vodEntries(), "id", id);
    }

    Session session(String token) {
        Session s = token == null ? null : sessions.get(token);
        if (s == null || s.expires < System.currentTimeMillis()) return null;
        return s;
    }

    /** Whether the account has bought the VOD title with this id. */
    boolean purchased(Object titleId) {
        for (Object id : (List<Object>) account.get("purchasedVod")) {
            if (str(id).equals(str(titleId))) return true;
        }
        return false;
    }

    /**
     * Takes the VOD {@code app_watch} flows of a collector post (content: the VOD entry id; position: ms where the
     * interval began, played on for duration ms) into the account's viewing positions as the data file names them,
     * played {@code now} (minutes from the start).
     */
    synchronized void collect(String body, long now) throws java.io.IOException {
        List<Map<String, Object>> seen = viewingPositions();
        for (Map<String, Object> f : (List<Map<String, Object>>) StubServer.JSON.fromJson((String) ((Map<String, Object>) StubServer.JSON.fromJson(body)).get("messages"))) {
            Map<String, Object> w = (Map<String, Object>) f.get("data");
            if (!"app_watch".equals(f.get("flow")) || !"vod".equals(w.get("type"))) continue;
            Map<String, Object> p = byKey(seen, "content", "vodEntry:" + w.get("content"));
            if (p == null) seen.add(p = new LinkedHashMap<>(Map.of("content", "vodEntry:" + w.get("content"))));
            p.put("seconds", (num(w.get("position")) + ("play".equals(w.get("action")) ? num(w.get("duration")) : 0)) / 1000);
            p.put("playedMin", (now - t0) / MIN);
        }
    }

    String accountState() {
        return str(account.get("state"));
    }
}
