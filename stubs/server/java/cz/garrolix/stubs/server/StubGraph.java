// Stand-in for the app's servers (REST, GraphQL, collector, streams); see StubServer.
package cz.garrolix.stubs.server;

import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLObjectType;
import graphql.schema.TypeResolver;
import graphql.schema.idl.FieldWiringEnvironment;
import graphql.schema.idl.InterfaceWiringEnvironment;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.WiringFactory;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import static cz.garrolix.stubs.server.StubState.MIN;
import static cz.garrolix.stubs.server.StubState.num;
import static cz.garrolix.stubs.server.StubState.str;

/**
 * The GraphQL part of the stand-in server ({@link StubServer}): graphql-java over schema.graphqls, with one data
 * fetcher that builds the content graph (channels, programmes, recordings, VOD, categories) from {@link StubState}.
 * Nodes are maps; a {@link Supplier} value is computed when the field is asked for.
 */
@SuppressWarnings("unchecked")
final class StubGraph {

    static final class Answer {
        final int code;
        final String body;

        Answer(int code, String body) {
            this.code = code;
            this.body = body;
        }
    }

    private final StubState state;
    private final GraphQL graphQL;
    /** Request-scoped values, set while one request runs (requests are serialised on the state). */
    private StubState.Session session;
    private String base;

    StubGraph(StubState state, Path schemaFile) throws IOException {
        this.state = state;
        TypeResolver byType = env -> env.getSchema().getObjectType((String) ((Map<String, Object>) env.getObject()).get("_type"));
        DataFetcher<Object> fetcher = this::fetch;
        RuntimeWiring wiring = RuntimeWiring.newRuntimeWiring().wiringFactory(new WiringFactory() {
            @Override
            public boolean providesTypeResolver(InterfaceWiringEnvironment environment) {
                return true;
            }

            @Override
            public TypeResolver getTypeResolver(InterfaceWiringEnvironment environment) {
                return byType;
            }

            @Override
            public DataFetcher<?> getDefaultDataFetcher(FieldWiringEnvironment environment) {
                return fetcher;
            }
        }).build();
        graphQL = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(
                new SchemaParser().parse(Files.readString(schemaFile)), wiring)).build();
    }

    /** The operation last asked for: its name and variables. */
    String lastOperation;

    Answer execute(Map<String, String> params, String body, String base) throws IOException {
        synchronized (state) {
            session = state.session(params.get("PHPSESSID"));
            if (session == null) return new Answer(401, "{\"message\":\"not logged\"}");
            this.base = base;
            Map<String, Object> request = (Map<String, Object>) StubServer.JSON.fromJson(body);
            Map<String, Object> variables = (Map<String, Object>) request.get("variables");
            lastOperation = request.get("operationName") + " " + variables;
            ExecutionResult result = graphQL.execute(ExecutionInput.newExecutionInput()
                    .query((String) request.get("query"))
                    .operationName((String) request.get("operationName"))
                    .variables(variables == null ? Map.of() : variables)
                    .build());
            return new Answer(200, StubServer.JSON.toJson(StubServer.plain(result.toSpecification())));
        }
    }

    private Object fetch(DataFetchingEnvironment env) {
        String field = env.getField().getName();
        Object source = env.getSource();
        String parent = ((GraphQLObjectType) env.getParentType()).getName();
        if (parent.equals("Query") || parent.equals("Mutation")) return root(field, env);
        Map<String, Object> node = (Map<String, Object>) source;
        switch (field) {
            case "subItems":
            {
                // A limit of 0 asks for the first page: a category of the data file answers its first "pageSize" items
                // (all without one); without a limit it answers all its items (the category screen of "see all").
                Integer limit = env.getArgument("limit");
                if (limit != null && limit == 0) limit = node.get("_pageSize") != null ? (Integer) (int) num(node.get("_pageSize")) : null;
                return page((List<Map<String, Object>>) value(node.get("subItems")), env.getArgument("offset"), limit);
            }
            case "events": {
                Double from = env.getArgument("from"), to = env.getArgument("to");
                List<Map<String, Object>> events = new ArrayList<>();
                for (Map<String, Object> p : state.programmes((String) node.get("_channel"),
                        from == null ? 0 : (long) (from * 1000), to == null ? Long.MAX_VALUE : (long) (to * 1000))) {
                    events.add(event(p));
                }
                return page(events, null, null);
            }
            case "actions": {
                List<String> groups = env.getArgument("groups");
                List<Map<String, Object>> actions = new ArrayList<>();
                for (Map<String, Object> a : (List<Map<String, Object>>) value(node.get("actions"))) {
                    if (groups == null || groups.contains(a.get("groupID"))) actions.add(a);
                }
                return actions;
            }
            default:
                return value(node.get(field));
        }
    }

    private static Object value(Object v) {
        return v instanceof Supplier ? ((Supplier<Object>) v).get() : v;
    }

    private Object root(String field, DataFetchingEnvironment env) {
        switch (field) {
            case "content":
                return node(env.getArgument("id"));
            case "contentList": {
                List<Map<String, Object>> out = new ArrayList<>();
                for (String id : (List<String>) env.getArgument("ids")) {
                    Map<String, Object> n = node(id);
                    if (n != null) out.add(n);
                }
                return out;
            }
            case "menu": {
                List<Map<String, Object>> items = new ArrayList<>();
                for (Map<String, Object> m : state.list("menu")) {
                    Map<String, Object> target = node((String) m.get("content"));
                    items.add(map("id", m.get("id"), "type", m.get("type"), "title", m.get("title"), "icon", null,
                            "content", map("id", m.get("content"), "type", m.get("contentType"),
                                    "view", target == null ? "UNDEFINED" : target.get("view")), "subMenu", null));
                }
                return map("main", map("defaultItemID", items.get(0).get("id"), "items", items));
            }
            case "searchContent":
                return search(((String) env.getArgument("text")).toLowerCase());
            case "searchSuggestions": {
                String text = ((String) env.getArgument("text")).toLowerCase();
                LinkedHashSet<String> titles = new LinkedHashSet<>();
                for (Map<String, Object> p : state.programmes) {
                    if (((String) p.get("title")).toLowerCase().contains(text)) titles.add((String) p.get("title"));
                }
                List<Map<String, Object>> list = new ArrayList<>();
                for (String t : titles) list.add(map("text", t, "flag", null));
                return map("list", list);
            }
            case "userInfo":
                return map("playOnAppStart", null, "streamPreview", state.data.get("streamPreview"), "allowedFunctions", map("reels", false));
            case "audioLangs":
                return state.data.get("audioLangs");
            case "customization":
                return map("additionalKeyboardLanguages", List.of(), "defaultKeyboardLanguageID", session.language,
                        "accessProblems", state.data.get("accessProblems"));
            case "doAction":
                return doAction(env.getArgument("contentID"), env.getArgument("action"));
            default:
                return null;
        }
    }

    // Content graph
    // -------------

    /** The node of a content id, or null when the state has none. */
    private Map<String, Object> node(String id) {
        if (id == null) return null;
        int colon = id.indexOf(':');
        String kind = colon < 0 ? id : id.substring(0, colon), key = colon < 0 ? "" : id.substring(colon + 1);
        switch (kind) {
            case "tvChannel":
            case "radioChannel":
            case "channel": // a favourite channel's id
                return state.channel(key) == null ? null : channel(state.channel(key));
            case "channelEvent":
                return state.programme(key) == null ? null : event(state.programme(key));
            case "pvrRecording":
                return state.recording(key) == null ? null : recording(state.recording(key));
            case "vodEntry":
                return state.vodEntry(key) == null ? null : vod(state.vodEntry(key));
            case "channels":
                return list(id, "Category", "CATEGORY", key.equals("radio") ? "Radio" : "TV",
                        () -> channels(state.sortedChannels(key, session.profileId)));
            case "tvChannels":
            case "radioChannels":
                // the player's channel list names the same lists by these ids
                return list(id, "Category", "CATEGORY", kind.startsWith("radio") ? "Radio" : "TV",
                        () -> channels(state.sortedChannels(kind.substring(0, kind.length() - 8), session.profileId)));
            case "channelGroups":
                return list(id, "Category", "CATEGORY", "Channels", () -> {
                    List<Map<String, Object>> groups = new ArrayList<>();
                    LinkedHashSet<String> names = new LinkedHashSet<>();
                    for (Map<String, Object> ch : state.sortedChannels(null, session.profileId)) names.add((String) ch.get("group"));
                    for (String g : names) groups.add(node("channelGroup:" + g));
                    return groups;
                });
            case "channelGroup":
                return list(id, "Category", "CATEGORY", key, () -> {
                    List<Map<String, Object>> chs = new ArrayList<>();
                    for (Map<String, Object> ch : state.sortedChannels(null, session.profileId)) if (key.equals(ch.get("group"))) chs.add(ch);
                    return channels(chs);
                });
            case "favoriteChannels":
                return list(id, "Category", "CATEGORY", "Favourite channels", () -> {
                    List<Map<String, Object>> chs = new ArrayList<>();
                    for (Object chId : (List<Object>) state.profile(session.profileId).get("favoriteChannels")) chs.add(state.channel(str(chId)));
                    List<Map<String, Object>> out = channels(chs);
                    // a favourite is named as the app's links name a channel: channel:<id>
                    for (Map<String, Object> n : out) n.put("id", "channel:" + n.get("_channel"));
                    return out;
                });
            case "recordings":
                return list(id, "Category", "CATEGORY", "Recordings", this::recordings);
            case "continueWatching":
                // what the account has part seen, the latest played first, as playable content with its position
                return list(id, "Category", "CATEGORY", "Continue watching", () -> {
                    List<Map<String, Object>> seen = new ArrayList<>(state.viewingPositions());
                    seen.sort((a, b) -> Long.compare(num(b.get("playedMin")), num(a.get("playedMin"))));
                    List<Map<String, Object>> out = new ArrayList<>();
                    for (Map<String, Object> w : seen) {
                        Map<String, Object> n = node((String) w.get("content"));
                        if (n == null) continue;
                        n.put("_type", "ContentPlayable");
                        out.add(n);
                    }
                    return out;
                });
            case "popularContent":
                return list(id, "Category", "CATEGORY", "On now", () -> {
                    List<Map<String, Object>> out = new ArrayList<>();
                    for (Map<String, Object> ch : state.sortedChannels("tv", session.profileId)) {
                        Map<String, Object> p = state.programmeAt((String) ch.get("id"), System.currentTimeMillis());
                        if (p != null) out.add(event(p));
                    }
                    return out;
                });
            case "recommendedContent":
                return list(id, "Category", "CATEGORY", "Recommended", () -> {
                    List<Map<String, Object>> out = new ArrayList<>();
                    for (Map<String, Object> v : state.vod) out.add(vod(v));
                    return out;
                });
            case "pvr":
                return pvr();
            case "vodSeason": {
                String[] parts = key.split(":");
                Map<String, Object> title = state.vodEntry(parts[0]);
                return title == null ? null : season(title, (int) num(parts[1]));
            }
            case "genre":
                return list(id, "Category", "CATEGORY", key, List::of);
            case "similar":
                // similar to a title: the library's other titles, then what is on each channel now and next
                return list(id, "Category", "CATEGORY", "Similar titles", () -> {
                    List<Map<String, Object>> out = new ArrayList<>();
                    for (Map<String, Object> v : state.vod) if (!str(v.get("id")).equals(key)) out.add(vod(v));
                    for (Map<String, Object> ch : state.channels) {
                        Map<String, Object> now = state.programmeAt((String) ch.get("id"), System.currentTimeMillis());
                        Map<String, Object> next = now == null ? null : state.programmeAt((String) ch.get("id"), num(now.get("end")));
                        if (now != null) out.add(event(now));
                        if (next != null) out.add(event(next));
                    }
                    return out;
                });
            case "externalApp": {
                // an app of another service: its store page, or a QR code the viewer scans
                Map<String, Object> app = StubState.byKey(state.list("externalApps"), "id", key);
                if (app == null) return null;
                Map<String, Object> n = base(id, "ExternalApp", "externalApp", "ITEM", (String) app.get("title"));
                n.put("description", app.get("description"));
                n.put("appID", app.get("appID"));
                n.put("storeID", app.get("appID"));
                n.put("serviceID", app.get("serviceID"));
                n.put("qrCode", app.get("qrCode") == null ? null : map("url", base + ((String) app.get("qrCode")).substring(1)));
                return n;
            }
            default: {
                Map<String, Object> cat = StubState.byKey(state.list("categories"), "id", id);
                if (cat == null) return null;
                // a category with filters is a filtered list (the list view's CategoryWithFilters)
                Map<String, Object> n = list(id, Boolean.TRUE.equals(cat.get("strip")) ? "CatalogStrip"
                                : cat.get("filters") != null ? "ContentFilterable" : "Category",
                        (String) cat.get("view"), (String) cat.get("title"), () -> {
                            List<Map<String, Object>> items = new ArrayList<>();
                            for (Object itemId : (List<Object>) cat.get("items")) {
                                Map<String, Object> item = node((String) itemId);
                                if (item == null) continue;
                                // A strip shows what its source category holds.
                                if (Boolean.TRUE.equals(cat.get("strip")) && item.get("_type").equals("Category")) {
                                    items.addAll((List<Map<String, Object>>) value(item.get("subItems")));
                                } else {
                                    items.add(item);
                                }
                            }
                            return items;
                        });
                n.put("type", cat.get("type"));
                n.put("displayAs", cat.get("displayAs"));
                n.put("_pageSize", cat.get("pageSize"));
                n.put("filters", cat.get("filters"));
                n.put("recommendationMeta", map("recommID", null));
                return n;
            }
        }
    }

    private Map<String, Object> base(String id, String gqlType, String type, String view, String title) {
        return map("_type", gqlType, "id", id, "type", type, "view", view, "title", title, "description", null,
                "poster", null, "backdrop", null, "availability", map("accessProblem", null, "accessFrom", null, "accessTo", null),
                "adultRating", null, "actions", List.of(), "shortActions", List.of(), "subItems", List.of());
    }

    private Map<String, Object> list(String id, String gqlType, String view, String title, Supplier<List<Map<String, Object>>> items) {
        Map<String, Object> n = base(id, gqlType, "category", view, title);
        n.put("subItems", items);
        return n;
    }

    private List<Map<String, Object>> channels(List<Map<String, Object>> chs) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> ch : chs) out.add(channel(ch));
        return out;
    }

    private Map<String, Object> channel(Map<String, Object> ch) {
        String type = ch.get("type") + "Channel";
        String id = type + ":" + ch.get("id");
        Map<String, Object> n = base(id, "Channel", type, "ITEM", (String) ch.get("name"));
        n.put("description", ch.get("description"));
        // the channel's logo, a picture the stand-in draws
        n.put("poster", map("url", base + "img/channel-" + ch.get("id") + ".png"));
        n.put("_channel", ch.get("id"));
        n.put("lcn", (int) num(ch.get("lcnOrder")));
        boolean adult = "erotic".equals(ch.get("group"));
        n.put("adultRating", map("age", adult ? 18 : 0, "obsolete_forAdult", adult, "title", adult ? "18+" : null));
        n.put("recommendationMeta", map("recommID", null));
        boolean locked = Boolean.TRUE.equals(ch.get("pinProtected")) && !session.pinUnlocked;
        // a channel the account may not watch (the playlist's noAccess) has that access problem and no stream
        boolean noAccess = ch.get("noAccess") != null;
        ((Map<String, Object>) n.get("availability")).put("accessProblem", noAccess ? "noAccess" : locked ? "pinLocked" : null);
        n.put("stream", locked || noAccess ? null : map("_type", "StorageStream", "url", base + "stream/" + ch.get("id") + "/index.m3u8",
                "position", null, "timeFrom", null, "timeTo", null, "duration", null));
        n.put("streamMeta", streamMeta(ch));
        n.put("watched", watched(id, null));
        n.put("actions", List.of(action("playLive", "Play", "PLAY", "PRIMARY", n)));
        return n;
    }

    private Map<String, Object> streamMeta(Map<String, Object> ch) {
        List<Map<String, Object>> audio = new ArrayList<>();
        for (String code : ((String) ch.get("audio")).split(",")) {
            Map<String, Object> lang = StubState.byKey(state.list("audioLangs"), "code", code);
            audio.add(map("code", code, "title", lang == null ? code : lang.get("title")));
        }
        return map("audioLangs", audio, "subtitleLangs", List.of(), "maxQuality", null, "additionalInfo", null);
    }

    private Map<String, Object> event(Map<String, Object> p) {
        long start = num(p.get("start")), end = num(p.get("end")), now = System.currentTimeMillis();
        Map<String, Object> ch = state.channel((String) p.get("channel"));
        Map<String, Object> n = base("channelEvent:" + p.get("eventId"), "ChannelEvent", "channelEvent", "ITEM", (String) p.get("title"));
        n.put("description", ch.get("name") + ": " + p.get("title"));
        n.put("start", start / 1000.0);
        n.put("end", end / 1000.0);
        n.put("channel", (Supplier<Object>) () -> channel(ch));
        long tsFrom = now - num(state.data.get("timeshiftHours")) * 60 * MIN;
        n.put("availability", map("accessProblem", null, "accessFrom", Math.max(start, tsFrom) / 1000.0,
                "accessTo", (end + num(state.data.get("timeshiftHours")) * 60 * MIN) / 1000.0));
        n.put("adultRating", map("age", 0, "obsolete_forAdult", false, "title", null));
        n.put("recommendationMeta", map("recommID", null));
        n.put("showMeta", showMeta(null, (end - start) / 1000.0, null, null, null, (String) p.get("genre")));
        n.put("stream", stream("event-" + p.get("eventId"), start, end));
        n.put("streamMeta", streamMeta(ch));
        n.put("watched", watched(n.get("id"), (end - start) / 1000.0));
        n.put("recordingMeta", (Supplier<Object>) () -> {
            Map<String, Object> r = state.recordingOfEvent((String) p.get("eventId"), session.profileId);
            return r == null ? null : recordingMeta(r, p);
        });
        n.put("actions", (Supplier<Object>) () -> {
            List<Map<String, Object>> actions = new ArrayList<>();
            if (start <= now && now < end) actions.add(action("playLive", "Play live", "PLAY", "PRIMARY", n));
            if (start < now && end > tsFrom) actions.add(action(start <= now && now < end ? "playFromBeginning" : "play",
                    "Play from beginning", "PLAY", "PRIMARY", n));
            if (state.recordingOfEvent((String) p.get("eventId"), session.profileId) != null) {
                actions.add(action("deleteRecording", "Delete recording", "SEND", "MANAGE", n));
            } else if (end > tsFrom) {
                actions.add(action("record", "Record", "SEND", "MANAGE", n));
            }
            return actions;
        });
        return n;
    }

    private Map<String, Object> recording(Map<String, Object> r) {
        Map<String, Object> p = state.programme((String) r.get("eventId"));
        long start = num(p.get("start")), end = num(p.get("end"));
        Map<String, Object> n = base("pvrRecording:" + r.get("recordId"), "PvrRecording", "pvrRecording", "ITEM", (String) p.get("title"));
        n.put("availability", map("accessProblem", end > System.currentTimeMillis() ? "notRecordedYet" : null,
                "accessFrom", end / 1000.0, "accessTo", num(r.get("expires")) / 1000.0));
        n.put("showMeta", showMeta(null, (end - start) / 1000.0, null, null, null, (String) p.get("genre")));
        n.put("stream", stream("record-" + r.get("recordId"), start, end));
        n.put("streamMeta", streamMeta(state.channel((String) p.get("channel"))));
        n.put("watched", watched(n.get("id"), (end - start) / 1000.0));
        n.put("recordingMeta", recordingMeta(r, p));
        n.put("actions", List.of(action("play", "Play", "PLAY", "PRIMARY", n),
                action("prolong", "Prolong", "SEND", "MANAGE", n),
                action("deleteRecording", "Delete recording", "SEND", "MANAGE", n)));
        return n;
    }

    private Map<String, Object> recordingMeta(Map<String, Object> r, Map<String, Object> p) {
        Map<String, Object> profile = state.profile(num(r.get("profileId")));
        return map("start", num(p.get("start")) / 1000.0, "end", num(p.get("end")) / 1000.0,
                "expires", num(r.get("expires")) / 1000.0,
                "channel", (Supplier<Object>) () -> channel(state.channel((String) p.get("channel"))),
                "profile", map("id", str(profile.get("id")), "avatar", avatar(profile.get("avatarId"))),
                "obsolete_event", (Supplier<Object>) () -> event(p));
    }

    private Map<String, Object> avatar(Object avatarId) {
        String url = state.avatarUrl(avatarId, base);
        return url == null ? null : map("url", url);
    }

    private List<Map<String, Object>> recordings() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : state.recordings) {
            if (num(r.get("profileId")) == session.profileId) out.add(recording(r));
        }
        return out;
    }

    private Map<String, Object> pvr() {
        List<Map<String, Object>> recs = recordings();
        double used = 0;
        for (Map<String, Object> r : recs) used += (Double) ((Map<String, Object>) r.get("showMeta")).get("duration") / 60;
        double capacity = num(state.data.get("pvrCapacityMinutes"));
        Map<String, Object> n = base("pvr", "Pvr", "pvr", "CATALOG", "Recordings");
        n.put("capacity", capacity);
        n.put("used", used);
        n.put("free", capacity - used);
        n.put("usedByGroup", List.of(map("title", "Recordings", "used", used)));
        n.put("subItems", List.of(list("pvrTVShows", "Category", "CATEGORY", "Recordings", () -> recs)));
        return n;
    }

    private Map<String, Object> vod(Map<String, Object> v) {
        boolean series = v.get("episodes") != null;
        Map<String, Object> n = base("vodEntry:" + v.get("id"), series ? "ContentShow" : "VodEntry", "vodEntry",
                series ? "SERIES" : v.get("parent") != null ? "EPISODE" : "ITEM", (String) v.get("name"));
        Map<String, Object> title = series || v.get("parent") == null ? v : state.vodEntry(str(v.get("parent")));
        n.put("description", title == null ? v.get("description") : title.get("description"));
        // Playable only when the account has bought the title.
        boolean bought = state.purchased((title == null ? v : title).get("id"));
        ((Map<String, Object>) n.get("availability")).put("accessProblem", bought ? null : "notPurchased");
        String genre = title == null ? null : (String) title.get("genre");
        Object year = title == null ? null : str(title.get("year"));
        if (series) {
            n.put("showMeta", showMeta(year, null, v.get("name"), null, null, genre));
            LinkedHashSet<Integer> seasons = new LinkedHashSet<>();
            for (Map<String, Object> ep : (List<Map<String, Object>>) v.get("episodes")) seasons.add((int) num(ep.get("seasonNumber")));
            n.put("subItems", (Supplier<Object>) () -> {
                List<Map<String, Object>> out = new ArrayList<>();
                for (int s : seasons) out.add(season(v, s));
                return out;
            });
            n.put("actions", (Supplier<Object>) () -> vodActions(v, n, action("episodes", "Episodes", "CONTENT", "EPISODES", n),
                    action("episodes", "Episodes", "INFO", "DETAIL", n)));
        } else {
            double duration = num(v.get("duration")) * 60.0;
            n.put("showMeta", showMeta(year, duration, v.get("name"), v.get("episodeNumber"), v.get("seasonNumber"), genre));
            n.put("stream", stream("vod-" + v.get("id"), 0, (long) (duration * 1000)));
            n.put("streamMeta", map("audioLangs", List.of(), "subtitleLangs", List.of(), "maxQuality", null, "additionalInfo", null));
            n.put("watched", watched(n.get("id"), duration));
            n.put("actions", (Supplier<Object>) () -> vodActions(v, n, action("play", "Play", "PLAY", "PRIMARY", n)));
        }
        return n;
    }

    /**
     * A VOD title's actions: its own ones, more info, a bookmark of the session's profile to add or remove, the
     * other titles of the library, and the external app that also offers it when the data file names one.
     */
    private List<Map<String, Object>> vodActions(Map<String, Object> v, Map<String, Object> n, Map<String, Object>... own) {
        List<Map<String, Object>> actions = new ArrayList<>(List.of(own));
        if (v.get("parent") != null) return actions;
        actions.add(action("info", "More info", "INFO", "DETAIL", n));
        boolean bookmarked = bookmarks().contains(str(v.get("id")));
        actions.add(action(bookmarked ? "unbookmark" : "bookmark", bookmarked ? "Remove from favourites" : "Add to favourites", "SEND", "MANAGE", n));
        actions.add(action("similarShows", "Similar", "CONTENT", "RELEVANT", node("similar:" + str(v.get("id")))));
        Map<String, Object> app = (Map<String, Object>) v.get("externalApp");
        if (app != null) {
            Map<String, Object> deeplink = action("openApp", "Watch in " + app.get("serviceName"), "DEEPLINK", "DETAIL", n);
            List<Map<String, Object>> args = new ArrayList<>();
            for (Map.Entry<String, Object> e : app.entrySet()) args.add(map("name", e.getKey(), "value", e.getValue()));
            deeplink.put("arguments", args);
            actions.add(deeplink);
        }
        return actions;
    }

    /** The VOD title ids the session's profile has bookmarked. */
    private List<String> bookmarks() {
        return (List<String>) state.profile(session.profileId).computeIfAbsent("bookmarks", k -> new ArrayList<String>());
    }

    /** Where the account left a content and when (seconds), from its viewing position; all null when it has none. */
    private Map<String, Object> watched(Object contentId, Double duration) {
        Map<String, Object> seen = StubState.byKey(state.viewingPositions(), "content", contentId);
        if (seen == null) return map("position", null, "positionPercent", null, "lastPlayed", null, "lastPosition", null);
        double position = num(seen.get("seconds"));
        // position is the part seen (0..1), positionPercent the same in per cent, lastPosition the seconds reached
        Double part = duration == null || duration == 0 ? null : position / duration;
        return map("position", part, "positionPercent", part == null ? null : 100 * part,
                "lastPlayed", (state.t0 + num(seen.get("playedMin")) * MIN) / 1000.0, "lastPosition", position);
    }

    private Map<String, Object> season(Map<String, Object> title, int number) {
        // a show of its own, whose short title labels the season in the episode list
        Map<String, Object> n = list("vodSeason:" + title.get("id") + ":" + number, "ContentShow", "CATEGORY", "Season " + number, () -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> ep : (List<Map<String, Object>>) title.get("episodes")) {
                if (num(ep.get("seasonNumber")) == number) out.add(vod(ep));
            }
            return out;
        });
        n.put("showMeta", showMeta(null, null, "Season " + number, null, number, null));
        return n;
    }

    private Map<String, Object> showMeta(Object year, Double duration, Object shortTitle, Object episodeNo, Object seasonNo, String genre) {
        Map<String, Object> empty = page(List.of(), null, null);
        return map("year", year, "ratingStars", null, "duration", duration, "shortTitle", shortTitle,
                "episodeNo", episodeNo == null ? null : (int) num(episodeNo), "seasonNo", seasonNo == null ? null : (int) num(seasonNo),
                "mdbTitleID", null, "genres", genre == null ? empty : page(List.of(node("genre:" + genre)), null, null),
                "pictograms", List.of(), "origins", empty, "actors", empty, "directors", empty, "screenwriters", empty,
                "cameramen", empty, "music", empty, "series", null);
    }

    private Map<String, Object> stream(String id, long start, long end) {
        return map("_type", "StorageStream", "url", base + "stream/" + id + "/index.m3u8", "position", 0.0,
                "timeFrom", start / 1000.0, "timeTo", end / 1000.0, "duration", (end - start) / 1000.0);
    }

    private static Map<String, Object> action(String id, String title, String type, String group, Map<String, Object> target) {
        // A play action says how it plays: the live stream or a stored one.
        List<Map<String, Object>> arguments = type.equals("PLAY")
                ? List.of(map("name", "playType", "value", id.equals("playLive") ? "LIVE" : "STREAM")) : List.of();
        return map("id", id, "title", title, "type", type, "groupID", group, "content", header(target),
                "arguments", arguments, "validTo", null);
    }

    private static Map<String, Object> header(Map<String, Object> n) {
        return map("id", n.get("id"), "type", n.get("type"), "view", n.get("view"));
    }

    private static Map<String, Object> page(List<Map<String, Object>> all, Integer offset, Integer limit) {
        int from = Math.min(offset == null ? 0 : offset, all.size());
        int to = limit == null ? all.size() : Math.min(all.size(), from + limit);
        return map("nodes", new ArrayList<>(all.subList(from, to)), "pageInfo", map("offset", from,
                "hasPrevPage", from > 0, "hasNextPage", to < all.size(), "total", all.size()));
    }

    private Map<String, Object> search(String text) {
        List<Map<String, Object>> chs = new ArrayList<>(), events = new ArrayList<>(), vods = new ArrayList<>();
        for (Map<String, Object> ch : state.channels) if (((String) ch.get("name")).toLowerCase().contains(text)) chs.add(channel(ch));
        // the programmes from 12 h before the server's start on
        for (Map<String, Object> p : state.programmes) {
            if (((String) p.get("title")).toLowerCase().contains(text) && num(p.get("start")) >= state.t0 - 12 * 60 * MIN) events.add(event(p));
        }
        for (Map<String, Object> v : state.vodEntries()) if (((String) v.get("name")).toLowerCase().contains(text)) vods.add(vod(v));
        List<Map<String, Object>> categories = new ArrayList<>();
        if (!chs.isEmpty()) categories.add(list("search:channels", "Category", "CATEGORY", "Channels", () -> chs));
        if (!events.isEmpty()) categories.add(list("search:events", "Category", "CATEGORY", "Programmes", () -> events));
        if (!vods.isEmpty()) categories.add(list("search:vod", "Category", "CATEGORY", "Video library", () -> vods));
        return map("searchId", StubState.token(), "categories", categories);
    }

    /** The Action mutation: records, deletes and prolongs recordings of the session's profile, bookmarks VOD titles. */
    private Map<String, Object> doAction(String contentId, String action) {
        Map<String, Object> target = node(contentId);
        Map<String, Object> r = null;
        if (target != null && target.get("_type").equals("PvrRecording")) {
            r = state.recording(contentId.substring(contentId.indexOf(':') + 1));
        } else if (target != null && target.get("_type").equals("ChannelEvent")) {
            r = state.recordingOfEvent(contentId.substring(contentId.indexOf(':') + 1), session.profileId);
        }
        boolean success = false;
        Map<String, Object> next = null;
        if (target != null && (action.equals("record") || action.equals("recordEpisode")) && r == null
                && target.get("_type").equals("ChannelEvent")) {
            Map<String, Object> rec = new LinkedHashMap<>();
            rec.put("recordId", state.newId());
            rec.put("eventId", contentId.substring(contentId.indexOf(':') + 1));
            rec.put("profileId", session.profileId);
            rec.put("expires", System.currentTimeMillis() + 30 * 24 * 60 * MIN);
            state.recordings.add(rec);
            success = true;
            next = action("deleteRecording", "Delete recording", "SEND", "MANAGE", target);
        } else if (action.equals("deleteRecording") && r != null) {
            state.recordings.remove(r);
            success = true;
            next = action("record", "Record", "SEND", "MANAGE", target);
        } else if (target != null && contentId.startsWith("vodEntry:") && (action.equals("bookmark") || action.equals("unbookmark"))) {
            String titleId = contentId.substring(contentId.indexOf(':') + 1);
            success = action.equals("bookmark") ? !bookmarks().contains(titleId) && bookmarks().add(titleId) : bookmarks().remove(titleId);
            next = action(action.equals("bookmark") ? "unbookmark" : "bookmark",
                    action.equals("bookmark") ? "Remove from favourites" : "Add to favourites", "SEND", "MANAGE", target);
        } else if (action.equals("prolong") && r != null) {
            r.put("expires", num(r.get("expires")) + 30 * 24 * 60 * MIN);
            success = true;
            next = action("prolong", "Prolong", "SEND", "MANAGE", target);
        }
        if (next == null) next = map("id", action, "title", action, "type", "SEND", "groupID", null, "content", null,
                "arguments", List.of(), "validTo", null);
        return map("success", success, "action", next, "invalidated", success ? List.of("pvr", contentId) : List.of());
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
