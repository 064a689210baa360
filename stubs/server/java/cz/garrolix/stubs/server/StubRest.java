// Stand-in for the app's servers (REST, GraphQL, collector, streams); see StubServer.
package cz.garrolix.stubs.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static cz.garrolix.stubs.server.StubGraph.map;
import static cz.garrolix.stubs.server.StubState.MIN;
import static cz.garrolix.stubs.server.StubState.num;
import static cz.garrolix.stubs.server.StubState.str;
import static cz.garrolix.stubs.server.StubState.time;

/**
 * The REST part of the stand-in server ({@link StubServer}): {@code api/<endpoint>} for the methods of
 * cz.garrolix.androidapi.Api, answered from {@link StubState} as {@code {"status": 1, ...}} or
 * {@code {"status": 0, "error": <ErrorResponseCode id>, "errorDetail": ...}}.
 */
@SuppressWarnings("unchecked")
final class StubRest {

    /** Endpoints answered without a session. */
    private static final List<String> PUBLIC = Arrays.asList("time", "getAppConfig", "getTranslations",
            "deviceLogin", "createPairing", "startPairing", "pairingState", "finishPairingMac", "getCustomizationProviders",
            "registerEmail", "requestSmsPairingCode", "requestPairViaSmsCode", "changeEmail", "resendActivationEmail",
            "deletePairing");

    private final StubState state;

    StubRest(StubState state) {
        this.state = state;
    }

    private static final class Failure extends RuntimeException {
        final Map<String, Object> answer;

        Failure(Map<String, Object> answer) {
            super((String) answer.get("error"));
            this.answer = answer;
        }
    }

    private static Failure error(String error, String detail) {
        return new Failure(map("status", 0, "error", error, "errorDetail", detail));
    }

    /** A parameter (named as in API-ENDPOINTS.md), null when absent or empty. */
    private static String arg(Map<String, String> p, String name) {
        String v = p.get(name);
        return v == null || v.isEmpty() ? null : v;
    }

    private static String need(Map<String, String> p, String name) {
        String v = arg(p, name);
        if (v == null) throw error("bad parameters", "missing " + name);
        return v;
    }

    Map<String, Object> call(String endpoint, Map<String, String> p, String body, String base) {
        synchronized (state) {
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("status", 1);
            try {
                StubState.Session s = state.session(p.get("PHPSESSID"));
                if (s == null && !PUBLIC.contains(endpoint)) throw error("not logged", "session expired or unknown");
                // a device the operator has deactivated keeps its session, and each call on it answers so
                Map<String, Object> sessionDevice = s == null ? null : StubState.byKey(state.devices, "id", s.deviceId);
                if (sessionDevice != null && Boolean.TRUE.equals(sessionDevice.get("disabled"))) throw error("disabled", "this device is disabled");
                Map<String, Object> out = answer(endpoint, p, body, base, s);
                if (out == null) throw error("not supported", "unknown endpoint " + endpoint);
                answer.putAll(out);
                return answer;
            } catch (Failure f) {
                return new LinkedHashMap<>(f.answer);
            }
        }
    }

    private Map<String, Object> answer(String endpoint, Map<String, String> p, String body, String base, StubState.Session s) {
        long now = System.currentTimeMillis();
        switch (endpoint) {
            // Start-up
            case "time":
                return map("time", time(now), "timeZone", "UTC");
            case "getAppConfig": {
                // The update state follows the app's version against the versions the data file sets.
                Map<String, Object> config = new LinkedHashMap<>(state.map("appConfig"));
                String version = arg(p, "version");
                config.put("state", version == null ? "ok"
                        : older(version, str(config.get("minVersion"))) ? "block"
                        : older(version, str(config.get("latestVersion"))) ? "warning" : "ok");
                return config;
            }
            case "getTranslations": {
                Map<String, Object> all = state.map("translations");
                String lang = arg(p, "lang");
                // a phrase the language lacks comes in English
                Map<String, Object> phrases = new LinkedHashMap<>((Map<String, Object>) all.get("en"));
                if (lang != null && all.containsKey(lang)) phrases.putAll((Map<String, Object>) all.get(lang));
                Object wanted = body.isEmpty() ? null : ((Map<String, Object>) json(body)).get("phrases");
                Map<String, Object> out = new LinkedHashMap<>();
                for (Map.Entry<String, Object> e : phrases.entrySet()) {
                    if (wanted == null || ((List<Object>) wanted).contains(e.getKey())) out.put(e.getKey(), e.getValue());
                }
                return map("phrases", out, "language", map("code", all.containsKey(lang) ? lang : "en"));
            }

            // Pairing and login
            case "deviceLogin": {
                Map<String, Object> device = StubState.byKey(state.devices, "id", need(p, "deviceId"));
                if (device == null || !device.get("password").equals(arg(p, "password"))) throw error("bad login", "unknown device or wrong password");
                checkAccountState();
                String token = StubState.token();
                Map<String, Object> profile = StubState.byKey(state.profiles, "default", true);
                state.sessions.put(token, new StubState.Session(num(device.get("id")), num(profile.get("id")),
                        (String) profile.get("language"), now + num(state.data.get("sessionMinutes")) * MIN));
                return map("PHPSESSID", token);
            }
            case "createPairing": {
                String login = need(p, "email");
                if (!login.equalsIgnoreCase((String) state.account.get("login")) && !login.equalsIgnoreCase((String) state.account.get("email"))
                        || !state.account.get("password").equals(arg(p, "password"))) {
                    throw error("bad login", "wrong user name or password");
                }
                // A not yet activated account pairs the device; its login then answers "inactive".
                if (state.accountState().equals("disabled")) throw error("disabled", "the account is disabled");
                Map<String, Object> pairing = newDevice(arg(p, "securityUuid"));
                pairing.put("userLogin", state.account.get("login"));
                return pairing;
            }
            case "finishPairingMac": {
                if (!((List<Object>) state.account.get("boxMacs")).contains(need(p, "mac").toUpperCase().replace('-', ':'))) {
                    throw error("bad login", "this box is not paired to an account");
                }
                checkAccountState();
                Map<String, Object> pairing = newDevice(arg(p, "product"));
                pairing.put("userLogin", state.account.get("login"));
                return pairing;
            }
            case "startPairing": {
                String code = String.valueOf(100000 + (int) (Math.random() * 900000));
                Map<String, Object> pending = map("id", state.newId(), "password", StubState.token(),
                        "name", arg(p, "productName"), "type", "androidtv", "paired", false);
                state.pendingPairings.put(code, pending);
                return map("deviceId", str(pending.get("id")), "password", pending.get("password"), "pin", code,
                        "pairingWeb", base + "pair", "expireTime", time(now + 15 * MIN));
            }
            case "pairingState": {
                for (Map<String, Object> pending : state.pendingPairings.values()) {
                    if (str(pending.get("id")).equals(arg(p, "deviceId")) && pending.get("password").equals(arg(p, "password"))) {
                        return map("state", Boolean.TRUE.equals(pending.get("paired")) ? "paired" : "waiting");
                    }
                }
                throw error("bad login", "no such pairing");
            }
            case "pairDevice": {
                Map<String, Object> pending = state.pendingPairings.get(need(p, "pin"));
                if (pending == null || Boolean.TRUE.equals(pending.get("paired"))) throw error("bad code", "no pairing waits for this code");
                if (state.devices.size() >= num(state.account.get("maxDevices"))) throw deviceLimit();
                pending.put("paired", true);
                state.devices.add(device(pending));
                return map("deviceId", str(pending.get("id")));
            }
            case "requestSmsPairingCode":
                p = bodyParams(p, body);
                if (!need(p, "phone").replace(" ", "").equals(state.account.get("phone"))) {
                    return map("_http", 400, "status", "error", "error", map("type", "wrongPhone", "message", "Unknown phone number"));
                }
                return map("data", map("code", map("length", ((String) state.account.get("smsCode")).length(), "onlyNumbers", true),
                        "smsRequest", map("allowResend", 1)));
            case "requestPairViaSmsCode": {
                p = bodyParams(p, body);
                if (!need(p, "code").equals(state.account.get("smsCode"))) {
                    return map("_http", 400, "status", "error", "error", map("type", "wrongCode", "message", "Wrong code"));
                }
                checkAccountState();
                for (Map<String, Object> pending : state.pendingPairings.values()) {
                    if (str(pending.get("id")).equals(arg(p, "deviceId")) && !Boolean.TRUE.equals(pending.get("paired"))) {
                        if (state.devices.size() >= num(state.account.get("maxDevices"))) throw deviceLimit();
                        pending.put("paired", true);
                        state.devices.add(device(pending));
                        return map("data", map("device", map("id", pending.get("id"), "type", pending.get("type"))));
                    }
                }
                throw error("bad login", "no such pairing");
            }
            case "deletePairing": {
                Map<String, Object> device = deviceWithPassword(p);
                state.devices.remove(device);
                state.sessions.values().removeIf(other -> other.deviceId == num(device.get("id")));
                return map();
            }
            case "removeDevice":
                state.devices.remove(StubState.byKey(state.devices, "id", need(p, "deviceId")));
                return map();
            case "editDevice":
                device(need(p, "deviceId")).put("name", need(p, "name"));
                return map();
            case "changeEmail":
                deviceWithPassword(p);
                state.account.put("email", need(p, "email"));
                return map();
            case "resendActivationEmail":
                deviceWithPassword(p);
                state.account.merge("activationEmailsSent", 1L, (a, b) -> num(a) + num(b));
                return map();
            case "reportVersion":
                return map();
            case "getCustomizationProviders":
                return map("data", state.data.getOrDefault("providers", List.of()));
            case "registerEmail": {
                // A registration is kept for the provider picked, when the app's public key and the provider match.
                Map<String, Object> config = state.map("appConfig");
                Map<String, Object> registration = (Map<String, Object>) config.get("registration");
                if (registration == null || !Boolean.TRUE.equals(registration.get("enabled"))) {
                    throw error("not allowed", "registration is not offered by this operator");
                }
                if (!str(config.get("publicToken")).equals(arg(p, "publicKey"))) throw error("bad parameters", "unknown public key");
                Map<String, Object> form = (Map<String, Object>) json(body);
                Object provider = StubState.byKey((List<Map<String, Object>>) state.data.getOrDefault("providers", List.of()),
                        "id", str(form.get("provider")));
                if (provider == null || form.get("email") == null) throw error("bad parameters", "unknown provider or no e-mail");
                ((List<Object>) state.data.computeIfAbsent("registrations", k -> new ArrayList<>()))
                        .add(map("email", form.get("email"), "provider", num(form.get("provider")), "device", form.get("device")));
                return map("message", "A confirmation was sent to " + form.get("email"));
            }

            // Account and session
            case "getUserInfo":
                return userInfo(s, base);
            case "changeSessionLanguage":
                s.language = need(p, "lang");
                return map();
            case "getAlert":
                return map("data", Boolean.TRUE.equals(alert(p).get("acknowledged")) ? null : absolute(alert(p), base));
            case "alertAction":
                alert(p).put("acknowledged", true);
                return map();
            case "checkAlert":
                // the alert's own check URL, when it names one, is kept as the check that was asked for
                if (arg(p, "customUrl") != null) alert(p).put("checkedUrl", arg(p, "customUrl"));
                return map("data", map("state", Boolean.TRUE.equals(alert(p).get("acknowledged")) ? "success" : "waiting", "next", null));
            case "drmRegistration":
            case "registerForDrmDebug":
                throw error("no drm", "the stand-in serves no DRM");
            case "unregisterFromDrmDebug":
                return map();
            case "getStreamQualities":
                return map("qualities", state.data.get("streamQualities"));
            case "heartbeat": {
                // The first unread message is shown once over the screen (and so counts as read).
                Map<String, Object> show = null;
                int unread = 0;
                for (Map<String, Object> m : state.messages) {
                    if (Boolean.TRUE.equals(m.get("read"))) continue;
                    if (show == null) show = m;
                    else unread++;
                }
                if (show != null) show.put("read", true);
                return map("updateMessageCount", unread, "showMessage", show == null ? null : message(show, base), "next", 60);
            }

            case "getMarketingMessages": {
                List<Map<String, Object>> messages = new ArrayList<>();
                for (Map<String, Object> m : state.messages) {
                    messages.add(message(m, base));
                }
                return map("messages", messages);
            }

            // Profiles and PIN
            case "getProfiles":
                return map("profiles", withAvatars(state.profiles, base), "activeProfileId", s.profileId,
                        "newProfileAllowed", state.profiles.size() < num(state.account.get("maxProfiles")), "isPinSet", state.account.get("pin") != null);
            case "getProfile":
                return map("info", withAvatar(profile(need(p, "profileId")), base));
            case "getProfileTypes":
                return map("types", state.data.get("profileTypes"));
            case "getDefaultProfileImages": {
                Map<String, Object> images = new LinkedHashMap<>();
                for (Map<String, Object> a : state.list("avatars")) images.put(str(a.get("id")), map("id", a.get("id"), "url", state.avatarUrl(a.get("id"), base)));
                return map("images", images);
            }
            case "switchProfile":
                profile(need(p, "profileId"));
                s.profileId = Long.parseLong(need(p, "profileId"));
                return map();
            case "createProfile": {
                Map<String, Object> profile = map("id", state.newId(), "name", need(p, "name"), "default", false,
                        "type", arg(p, "type"), "avatarId", arg(p, "avatarId") == null ? null : Long.parseLong(arg(p, "avatarId")),
                        "canDelete", true, "language", s.language, "pinBlock", isTrue(arg(p, "isLockedByPin")),
                        "favoriteChannels", new ArrayList<>(), "sort", map("tv", new ArrayList<>(), "radio", new ArrayList<>()));
                state.profiles.add(profile);
                // the new profile becomes the one watched (the app restarts on it without switching)
                s.profileId = (Long) profile.get("id");
                return map("profile", profile.get("id"));
            }
            case "editProfile": {
                Map<String, Object> profile = profile(need(p, "profileId"));
                if (arg(p, "name") != null) profile.put("name", arg(p, "name"));
                if (arg(p, "type") != null) profile.put("type", arg(p, "type"));
                if (arg(p, "avatarId") != null) profile.put("avatarId", Long.parseLong(arg(p, "avatarId")));
                if (arg(p, "isLockedByPin") != null) profile.put("pinBlock", isTrue(arg(p, "isLockedByPin")));
                if (isTrue(arg(p, "willBeDefault"))) {
                    for (Map<String, Object> other : state.profiles) other.put("default", other == profile);
                }
                return map();
            }
            case "deleteProfile": {
                Map<String, Object> profile = profile(need(p, "profileId"));
                if (!Boolean.TRUE.equals(profile.get("canDelete"))) throw error("not allowed", "this profile cannot be deleted");
                state.profiles.remove(profile);
                return map();
            }
            case "verifyPin":
                return map("valid", need(p, "pin").equals(state.account.get("pin")));
            case "setPin":
                state.account.put("pin", need(p, "pin"));
                return map();
            case "pinLock":
                s.pinUnlocked = false;
                return map();
            case "pinUnlock":
                if (!need(p, "pin").equals(state.account.get("pin"))) throw error("bad pin", "wrong PIN");
                s.pinUnlocked = true;
                return map();
            case "applyForgottenMethod": {
                String method = need(p, "method");
                if (!((List<Object>) state.map("appConfig").get("forgottenPinMethods")).contains(method)) throw error("bad parameters", "unknown method");
                if (method.equals("email")) {
                    // a new PIN goes to the account's e-mail
                    state.account.put("pin", String.valueOf(1000 + (int) (Math.random() * 9000)));
                    return map("title", "PIN sent", "message", "A new PIN was sent to " + state.account.get("email"), "messages", List.of());
                }
                // the account's password lets the viewer in and clears the PIN, to be set again
                if (!state.account.get("password").equals(arg(p, "password"))) throw error("bad password", "wrong password");
                state.account.put("pin", null);
                return map("title", null, "message", null, "messages", List.of());
            }

            // Channels and EPG
            case "getPlaylist": {
                List<Map<String, Object>> out = new ArrayList<>();
                String only = arg(p, "channels");
                for (Map<String, Object> ch : state.sortedChannels(isTrue(arg(p, "includeRadios")) ? null : "tv", s.profileId)) {
                    if (only == null || Arrays.asList(only.split(",")).contains(ch.get("id"))) out.add(channel(ch, base, s));
                }
                return map("channels", out);
            }
            case "sendChannelSort": {
                Map<String, Object> profile = state.profile(Long.parseLong(need(p, "profileId")));
                String type = need(p, "channelType").toLowerCase();
                ((Map<String, Object>) profile.get("sort")).put(type.contains("radio") ? "radio" : "tv",
                        new ArrayList<>(Arrays.asList(need(p, "channels").split(","))));
                return map();
            }
            case "pickFavoriteChannels": {
                Map<String, Object> profile = state.profile(Long.parseLong(need(p, "profileId")));
                String channels = arg(p, "channels");
                profile.put("favoriteChannels", channels == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(channels.split(","))));
                return map();
            }
            case "getEpgWindow": {
                long from = parseTime(need(p, "from"));
                long to = from + Long.parseLong(need(p, "duration")) * MIN;
                String only = arg(p, "channels");
                Map<String, Object> channels = new LinkedHashMap<>();
                for (Map<String, Object> ch : state.channels) {
                    if (only != null && !Arrays.asList(only.split(",")).contains(ch.get("id"))) continue;
                    List<Map<String, Object>> events = new ArrayList<>();
                    for (Map<String, Object> pr : state.programmes((String) ch.get("id"), from, to)) events.add(programme(pr, s));
                    channels.put((String) ch.get("id"), events);
                }
                return map("channels", channels);
            }
            case "getAdjacentPrograms": {
                Map<String, Object> around = arg(p, "eventId") != null ? state.programme(arg(p, "eventId"))
                        : state.programmeAt(need(p, "channelId"), now);
                if (around == null) throw error("bad event", "no such event");
                int before = arg(p, "leftCount") == null ? 1 : Integer.parseInt(arg(p, "leftCount"));
                int after = arg(p, "rightCount") == null ? 1 : Integer.parseInt(arg(p, "rightCount"));
                List<Map<String, Object>> all = state.programmes((String) around.get("channel"), 0, Long.MAX_VALUE);
                int at = all.indexOf(around);
                List<Map<String, Object>> events = new ArrayList<>();
                if (at >= 0) for (Map<String, Object> pr : all.subList(Math.max(0, at - before), Math.min(all.size(), at + after + 1))) events.add(programme(pr, s));
                return map("events", events);
            }
            case "getMdbTitleInfo":
            case "createRuleByMdb":
            case "deleteMdbRecords":
                throw error("bad parameters", "the stand-in's programmes name no titles");
            case "activateRule":
            case "deleteRule":
            case "prolongRule":
                throw error("no rule", "no such rule");
            case "getEpgEvent":
            case "getEpgEventWithSeriesInfo": {
                Map<String, Object> pr = state.programme(need(p, "eventId"));
                if (pr == null) throw error("bad event", "no such event");
                return map("event", programme(pr, s));
            }
            case "searchEpg": {
                String q = need(p, "query").toLowerCase();
                List<Map<String, Object>> events = new ArrayList<>();
                for (Map<String, Object> pr : state.programmes) if (((String) pr.get("title")).toLowerCase().contains(q)) events.add(programme(pr, s));
                return map("events", events);
            }
            case "getTimeShift": {
                Map<String, Object> pr = state.programme(need(p, "eventId"));
                if (pr == null) throw error("bad event", "no such event");
                if (num(pr.get("start")) > now || num(pr.get("end")) < now - num(state.data.get("timeshiftHours")) * 60 * MIN) {
                    throw error("no timeshift", "the programme is outside the timeshift window");
                }
                return timeShift(pr, "event-" + pr.get("eventId"), base, s);
            }

            // Recordings
            case "getRecordTimeShift": {
                Map<String, Object> r = state.recording(need(p, "recordId"));
                if (r == null || num(r.get("profileId")) != s.profileId) throw error("bad record", "no such recording");
                Map<String, Object> pr = state.programme((String) r.get("eventId"));
                if (num(pr.get("end")) > now) throw error("no source", "the recording is not finished yet");
                return timeShift(pr, "record-" + r.get("recordId"), base, s);
            }
            case "getPvr": {
                List<Map<String, Object>> records = new ArrayList<>();
                long used = 0;
                for (Map<String, Object> r : state.recordings) {
                    if (num(r.get("profileId")) != s.profileId) continue;
                    Map<String, Object> record = pvrRecord(r);
                    used += (Long) record.get("duration");
                    records.add(record);
                }
                long capacity = num(state.data.get("pvrCapacityMinutes")) * 60;
                return map("summary", map("availableDuration", capacity, "recordedDuration", used,
                        "recordedDurationDetail", map("single", used, "series", 0, "tvshow", 0), "freeDuration", capacity - used),
                        "records", records);
            }
            case "recordEventAndGetId": {
                Map<String, Object> pr = state.programme(need(p, "eventId"));
                if (pr == null) throw error("bad event", "no such event");
                if (state.recordingOfEvent((String) pr.get("eventId"), s.profileId) != null) throw error("already created", "already recorded");
                if (num(pr.get("end")) < now - num(state.data.get("timeshiftHours")) * 60 * MIN) throw error("bad time", "too old to record");
                Map<String, Object> r = map("recordId", state.newId(), "eventId", pr.get("eventId"), "profileId", s.profileId,
                        "expires", now + 30 * 24 * 60 * MIN);
                state.recordings.add(r);
                return map("recordId", str(r.get("recordId")));
            }
            case "deleteRecord": {
                Map<String, Object> r = state.recording(need(p, "recordId"));
                if (r == null || num(r.get("profileId")) != s.profileId) throw error("bad record", "no such recording");
                state.recordings.remove(r);
                return map();
            }
            case "prolongRecord": {
                Map<String, Object> r = state.recording(need(p, "recordId"));
                if (r == null || num(r.get("profileId")) != s.profileId) throw error("bad record", "no such recording");
                r.put("expires", num(r.get("expires")) + 30 * 24 * 60 * MIN);
                return map();
            }

            // VOD
            case "getVodEntries": {
                List<String> wanted = arg(p, "categories") == null ? null : Arrays.asList(arg(p, "categories").split(","));
                List<Map<String, Object>> categories = new ArrayList<>();
                Map<String, Object> entries = new LinkedHashMap<>();
                for (Map<String, Object> c : vodCategories()) {
                    if (wanted != null && !wanted.contains(str(c.get("id")))) continue;
                    categories.add(c);
                    for (Object id : (List<Object>) c.get("entries")) entries.put(str(id), vodEntry(state.vodEntry(str(id))));
                }
                return map("categories", categories, "entries", entries);
            }
            case "getVodSeries": {
                Map<String, Object> v = state.vodEntry(need(p, "entryId"));
                if (v == null || v.get("episodes") == null) throw error("bad parameters", "no such series");
                Map<String, Object> entries = new LinkedHashMap<>();
                for (Map<String, Object> ep : (List<Map<String, Object>>) v.get("episodes")) entries.put(str(ep.get("id")), vodEntry(ep));
                return map("categories", seasons(v), "entries", entries);
            }
            case "getVodEntry": {
                Map<String, Object> v = state.vodEntry(need(p, "entryId"));
                if (v == null) throw error("bad parameters", "no such entry");
                List<Map<String, Object>> events = new ArrayList<>();
                if (v.get("duration") != null) events.add(vodEvent(v));
                // the categories the title is in (an episode: its season)
                List<Map<String, Object>> categories = new ArrayList<>();
                for (Map<String, Object> c : vodCategories()) {
                    if (((List<Object>) c.get("entries")).stream().anyMatch(id -> str(id).equals(str(v.get("id"))))) categories.add(c);
                }
                return map("entry", vodEntry(v), "events", events, "categories", categories);
            }
            case "getVodEventStream": {
                Map<String, Object> v = state.vodEntry(need(p, "eventId"));
                if (v == null || v.get("duration") == null) throw error("bad parameters", "no such event");
                return map("event", vodEvent(v), "stream", map("url", base + "stream/vod-" + v.get("id") + "/index.m3u8", "drm", false));
            }
            default:
                return null;
        }
    }

    private static long parseTime(String v) {
        try {
            return StubState.parseTime(v);
        } catch (RuntimeException e) {
            throw error("bad time", "not a time: " + v);
        }
    }

    private static boolean isTrue(String v) {
        return "1".equals(v) || "true".equals(v);
    }

    private static Object json(String body) {
        try {
            return StubServer.JSON.fromJson(body);
        } catch (java.io.IOException e) {
            throw error("bad parameters", "body is not JSON");
        }
    }

    /** The query parameters with the fields of a JSON body (and of its "data" and "device" objects) added. */
    private static Map<String, String> bodyParams(Map<String, String> p, String body) {
        Map<String, String> out = new LinkedHashMap<>(p);
        if (body.isEmpty()) return out;
        Map<String, Object> json = (Map<String, Object>) json(body);
        if (json.get("data") instanceof Map) json.putAll((Map<String, Object>) json.get("data"));
        Object device = json.get("device");
        if (device != null) json.put("deviceId", device instanceof Map ? ((Map<String, Object>) device).get("id") : device);
        for (Map.Entry<String, Object> e : json.entrySet()) {
            if (!(e.getValue() instanceof Map) && e.getValue() != null) out.put(e.getKey(), str(e.getValue()));
        }
        return out;
    }

    private Map<String, Object> alert(Map<String, String> p) {
        Map<String, Object> alert = state.map("alert");
        if (alert == null || !str(alert.get("id")).equals(need(p, "alertId"))) throw error("bad parameters", "no such alert");
        return alert;
    }

    /** A copy with the "url" values that are paths of the stand-in made absolute. */
    private static Object absolute(Object o, String base) {
        if (o instanceof List) {
            List<Object> copy = new ArrayList<>();
            for (Object e : (List<Object>) o) copy.add(absolute(e, base));
            return copy;
        }
        if (!(o instanceof Map)) return o;
        Map<String, Object> copy = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : ((Map<String, Object>) o).entrySet()) {
            Object v = e.getValue();
            copy.put(e.getKey(), e.getKey().equals("url") && v instanceof String && ((String) v).startsWith("/")
                    ? base + ((String) v).substring(1) : absolute(v, base));
        }
        return copy;
    }

    private Map<String, Object> deviceWithPassword(Map<String, String> p) {
        Map<String, Object> device = StubState.byKey(state.devices, "id", need(p, "deviceId"));
        if (device == null || !device.get("password").equals(arg(p, "password"))) throw error("bad login", "unknown device or wrong password");
        return device;
    }

    private void checkAccountState() {
        String accountState = state.accountState();
        if (accountState.equals("inactive")) throw error("inactive", "the account is not activated yet");
        if (accountState.equals("disabled")) throw error("disabled", "the account is disabled");
        if (!accountActive()) throw error("inactive", "the account's subscription has ended");
    }

    /** Active while its state is active and its subscription has not ended. */
    private boolean accountActive() {
        return "active".equals(state.accountState())
                && state.t0 + num(state.account.get("activeToDays")) * 24 * 60 * MIN > System.currentTimeMillis();
    }

    /** A marketing message in the form the app's MarketingMessage reads. */
    private static Map<String, Object> message(Map<String, Object> m, String base) {
        String qr = (String) m.get("qrCode");
        return map("id", m.get("id"), "headline", m.get("headline"), "message", m.get("message"), "image", m.get("image"),
                "qrCode", qr == null ? null : base + qr.substring(1), "displayDuration", m.get("displayDuration"), "closable", m.get("closable"));
    }

    /** Compares dotted version numbers ("1.158.0-androidtv"), number by number. */
    private static boolean older(String version, String than) {
        String[] a = version.split("[.-]"), b = than.split("[.-]");
        for (int i = 0; i < Math.min(a.length, b.length); i++) {
            if (!a[i].matches("\\d+") || !b[i].matches("\\d+")) break;
            int c = Integer.compare(Integer.parseInt(a[i]), Integer.parseInt(b[i]));
            if (c != 0) return c < 0;
        }
        return false;
    }

    private Map<String, Object> newDevice(String name) {
        if (state.devices.size() >= num(state.account.get("maxDevices"))) throw deviceLimit();
        Map<String, Object> device = map("id", state.newId(), "password", StubState.token(), "name", name, "type", "androidtv");
        state.devices.add(device);
        return map("deviceId", str(device.get("id")), "password", device.get("password"));
    }

    private static Map<String, Object> device(Map<String, Object> pending) {
        return map("id", pending.get("id"), "password", pending.get("password"), "name", pending.get("name"), "type", pending.get("type"));
    }

    private Map<String, Object> device(String id) {
        Map<String, Object> d = StubState.byKey(state.devices, "id", id);
        if (d == null) throw error("no device", "no such device");
        return d;
    }

    private Failure deviceLimit() {
        List<Map<String, Object>> devices = new ArrayList<>();
        for (Map<String, Object> d : state.devices) devices.add(map("id", num(d.get("id")), "label", d.get("name"), "type", d.get("type")));
        Failure f = error("device limit reached", "the account has " + devices.size() + " devices");
        f.answer.put("errorMsg", "The account has reached its device limit: remove a device to pair this one.");
        f.answer.put("devices", devices);
        return f;
    }

    private Map<String, Object> profile(String id) {
        Map<String, Object> profile = StubState.byKey(state.profiles, "id", id);
        if (profile == null) throw error("bad parameters", "no such profile");
        return profile;
    }

    /** A profile as the app reads it: with its avatar's picture address, the one the default images give. */
    private Map<String, Object> withAvatar(Map<String, Object> profile, String base) {
        Map<String, Object> out = new LinkedHashMap<>(profile);
        out.put("avatar", state.avatarUrl(profile.get("avatarId"), base));
        return out;
    }

    private List<Map<String, Object>> withAvatars(List<Map<String, Object>> profiles, String base) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> profile : profiles) out.add(withAvatar(profile, base));
        return out;
    }

    private Map<String, Object> userInfo(StubState.Session s, String base) {
        Map<String, Object> a = state.account;
        Map<String, Object> device = StubState.byKey(state.devices, "id", s.deviceId);
        return map("login", a.get("login"), "active", accountActive(),
                "activeTo", map("time", time(state.t0 + num(a.get("activeToDays")) * 24 * 60 * MIN), "timeZone", "UTC"), "email", a.get("email"),
                "id", a.get("id"), "fullName", a.get("fullName"),
                "device", device == null ? null : map("id", device.get("id"), "name", device.get("name"), "type", device.get("type")),
                "services", map("tv", map("enabled", true), "radio", map("enabled", true), "pvr", map("enabled", true),
                        "vod", map("enabled", !state.vod.isEmpty()), "marketingMessages", map("enabled", !state.messages.isEmpty()),
                        "collector", map("enabled", true, "httpEndpoint", base + "collector", "httpsEndpoint", base + "collector",
                                "app", "androidtv", "clientId", str(a.get("id")))),
                "homescreen", true, "activeProfileId", s.profileId, "profiles", withAvatars(state.profiles, base),
                "alertIds", state.map("alert") == null || Boolean.TRUE.equals(state.map("alert").get("acknowledged")) ? List.of()
                        : List.of(map("id", state.map("alert").get("id"), "required", false)));
    }

    private Map<String, Object> channel(Map<String, Object> ch, String base, StubState.Session s) {
        Map<String, Object> out = new LinkedHashMap<>(ch);
        out.remove("schedule");
        boolean locked = Boolean.TRUE.equals(out.remove("pinProtected")) && !s.pinUnlocked;
        // a channel the account may not watch names the operator's message in "noAccess" and has no stream
        Object noAccess = out.remove("noAccess");
        out.put("locked", noAccess != null ? "noAccess" : locked ? "pin" : "none");
        if (noAccess != null) out.put("lockedMessage", noAccess);
        out.put("parentLocked", locked);
        if (!locked && noAccess == null) out.put("url", base + "stream/" + ch.get("id") + "/index.m3u8");
        out.put("streamType", "hls");
        out.put("timeshiftDuration", num(state.data.get("timeshiftHours")) * 3600);
        out.put("drm", false);
        if (((List<Object>) state.data.get("vastChannels")).contains(ch.get("id"))) out.put("vastUrl", base + "vast/" + ch.get("id") + ".xml");
        return out;
    }

    private Map<String, Object> programme(Map<String, Object> pr, StubState.Session s) {
        long start = num(pr.get("start")), end = num(pr.get("end"));
        Map<String, Object> r = state.recordingOfEvent((String) pr.get("eventId"), s.profileId);
        return map("eventId", pr.get("eventId"), "channel", pr.get("channel"), "title", pr.get("title"),
                "startTime", time(start), "endTime", time(end), "duration", (end - start) / MIN,
                "availableTo", time(end + num(state.data.get("timeshiftHours")) * 60 * MIN), "availability", "timeshift",
                "description", state.channel((String) pr.get("channel")).get("name") + ": " + pr.get("title"),
                "genres", List.of(map("name", pr.get("genre"))), "recordId", r == null ? null : r.get("recordId"));
    }

    private Map<String, Object> timeShift(Map<String, Object> pr, String streamId, String base, StubState.Session s) {
        long start = num(pr.get("start")), end = num(pr.get("end"));
        Object vast = ((List<Object>) state.data.get("vastChannels")).contains(pr.get("channel")) ? base + "vast/" + pr.get("channel") + ".xml" : null;
        return map("startTime", time(start), "duration", (end - start) / 1000, "actualStartTime", time(start),
                "actualEndTime", time(end), "url", base + "stream/" + streamId + "/index.m3u8?start=" + start / 1000, "vastUrl", vast,
                "timedataUrl", base + "timedata/" + streamId + ".txt?start=" + start / 1000 + "&end=" + end / 1000,
                "event", programme(pr, s), "drm", false, "freeSeekSeconds", state.data.get("freeSeekSeconds"));
    }

    private Map<String, Object> pvrRecord(Map<String, Object> r) {
        Map<String, Object> pr = state.programme((String) r.get("eventId"));
        long start = num(pr.get("start")), end = num(pr.get("end"));
        return map("type", "single", "recordId", r.get("recordId"), "title", pr.get("title"),
                "description", state.channel((String) pr.get("channel")).get("name") + ": " + pr.get("title"),
                "startTime", time(start), "duration", (end - start) / 1000, "eventDuration", (end - start) / 1000,
                "created", time(start), "enabled", true, "canProlong", true, "expires", time(num(r.get("expires"))),
                "channel", pr.get("channel"), "drm", false, "eventId", pr.get("eventId"), "eventStartTime", time(start),
                "eventEndTime", time(end), "genres", List.of(map("name", pr.get("genre"))));
    }

    /** The VOD categories: the data file's and the seasons of its series. */
    private List<Map<String, Object>> vodCategories() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : state.list("vodCategories")) {
            out.add(map("id", str(c.get("id")), "name", c.get("name"), "logo", null, "entries", c.get("entries")));
        }
        for (Map<String, Object> v : state.vod) out.addAll(seasons(v));
        return out;
    }

    /** A series' seasons as VOD categories ({@code <seriesId>-<season>}, its episodes in order); none for a film. */
    private static List<Map<String, Object>> seasons(Map<String, Object> v) {
        Map<Long, List<Object>> seasons = new java.util.TreeMap<>();
        for (Map<String, Object> ep : (List<Map<String, Object>>) v.getOrDefault("episodes", List.of())) {
            seasons.computeIfAbsent(num(ep.get("seasonNumber")), k -> new ArrayList<>()).add(ep.get("id"));
        }
        List<Map<String, Object>> categories = new ArrayList<>();
        for (Map.Entry<Long, List<Object>> e : seasons.entrySet()) {
            categories.add(map("id", v.get("id") + "-" + e.getKey(), "name", "Season " + e.getKey(), "logo", null, "entries", e.getValue()));
        }
        return categories;
    }

    private static Map<String, Object> vodEvent(Map<String, Object> v) {
        return map("id", v.get("id"), "duration", num(v.get("duration")) * 60, "audioList", List.of("eng"));
    }

    private Map<String, Object> vodEntry(Map<String, Object> v) {
        return map("id", v.get("id"), "name", v.get("name"), "type", v.get("episodes") != null ? "series" : v.get("parent") != null ? "episode" : "movie",
                "accessible", state.purchased(v.get("parent") != null ? v.get("parent") : v.get("id")), "year", v.get("year"), "score", v.get("score"), "description", v.get("description"),
                "duration", v.get("duration"), "genres", v.get("genre") == null ? List.of() : List.of(map("name", v.get("genre"))),
                "seasonNumber", v.get("seasonNumber"), "episodeNumber", v.get("episodeNumber"), "parent", v.get("parent"));
    }
}
