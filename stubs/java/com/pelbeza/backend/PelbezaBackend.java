// Stand-in for the app's backend, which can't be had here: a small HTTP server that answers the app's API calls.
package com.pelbeza.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend, which can't be had here: a small HTTP server on the loopback
 * address at a port chosen when it starts, answering the calls of PelbezaApiService that the app's
 * API data sources make. It keeps its state in memory while it runs: users and sessions from
 * registration and login, the course read from a data file (levels, lessons and their units,
 * activities and exercises, with translations and entities), progress and certificates, saved
 * vocabulary, social exercises with corrections, replies and votes, friends and friend requests,
 * notifications, study plans, vouchers and referrals; it serves the course's media files (images, audio) from
 * the media folder beside the course file. Subscriptions and purchases answer unpaid.
 * Replies are JSON in the app's envelope {"status": ..., "data": ...}; errors carry an
 * "applicationCode" the app reads.
 */
public final class PelbezaBackend {

    /**
     * How many friends a user refers before the programme's reward.
     */
    private static final int REFERRALS_THRESHOLD = 5;

    private final Gson gson = new Gson();
    private final JsonObject course;
    private final File mediaFolder;
    private final Set<String> vouchers = new LinkedHashSet<>();
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, String> resetTokens = new HashMap<>();
    private final Map<String, List<JsonObject>> events = new HashMap<>();
    /** Per user and language, the words seen, each with whether it is starred (saved). */
    private final Map<String, Map<String, Map<String, Boolean>>> savedVocabulary = new HashMap<>();
    private final Map<String, JsonObject> socialExercises = new LinkedHashMap<>();
    private final Map<String, JsonObject> interactions = new HashMap<>();
    private final Map<String, Set<String>> friends = new HashMap<>();
    private final Map<String, Map<String, Long>> friendRequests = new HashMap<>();
    private final Map<String, List<JsonObject>> notifications = new HashMap<>();
    private final Map<String, Map<String, JsonObject>> studyPlans = new HashMap<>();
    private final Map<String, String> redeemedVouchers = new HashMap<>();
    private final Map<String, List<String>> referrals = new HashMap<>();
    private final Map<String, JsonObject> placementTests = new HashMap<>();
    private final Map<String, Set<String>> flags = new HashMap<>();
    /** Uploaded avatars by the address they are served at. */
    private final Map<String, byte[]> avatars = new HashMap<>();
    /** Support requests sent to the support desk stand-in (com.zendesk), as the desk keeps them. */
    private final List<JsonObject> supportRequests = new ArrayList<>();
    private final AtomicLong ids = new AtomicLong(1);
    private HttpServer server;

    /**
     * Reads the course data file: {"courses": {language: [levels]}, "translationMap": ...,
     * "entityMap": ..., "vouchers": [codes]}.
     */
    public PelbezaBackend(File courseFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(courseFile.toPath(), StandardCharsets.UTF_8)) {
            course = JsonParser.parseReader(reader).getAsJsonObject();
        }
        mediaFolder = new File(courseFile.getParentFile(), "media");
        if (course.has("vouchers")) {
            for (JsonElement code : course.getAsJsonArray("vouchers")) {
                vouchers.add(code.getAsString());
            }
        }
        addRoutes();
    }

    /**
     * Starts listening on the loopback address at a free port.
     */
    public synchronized PelbezaBackend start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        resolveMedia();
        return this;
    }

    /**
     * The course names its media files (entity images, translation audio) by their place in the media folder
     * beside it; once the port is known they become URLs of this server, which serves them at /media/.
     */
    private void resolveMedia() {
        for (Map.Entry<String, JsonElement> entity : course.getAsJsonObject("entityMap").entrySet()) {
            resolveMedia(entity.getValue().getAsJsonObject(), "image");
        }
        for (Map.Entry<String, JsonElement> translations : course.getAsJsonObject("translationMap").entrySet()) {
            for (Map.Entry<String, JsonElement> translation : translations.getValue().getAsJsonObject().entrySet()) {
                resolveMedia(translation.getValue().getAsJsonObject(), "audio");
            }
        }
    }

    private void resolveMedia(JsonObject holder, String field) {
        if (holder.has(field) && holder.get(field).getAsString().startsWith("media/")) {
            holder.addProperty(field, getUrl() + holder.get(field).getAsString());
        }
    }

    public void stop() {
        HttpServer running;
        // server.stop waits for the exchange in hand, which waits for this lock: stop outside it
        synchronized (this) {
            running = server;
            server = null;
        }
        if (running != null) {
            running.stop(0);
        }
    }

    /**
     * The base URL the app's environment points at, e.g. http://localhost:41234/.
     */
    public String getUrl() {
        return "http://" + InetAddress.getLoopbackAddress().getHostName() + ":" + server.getAddress().getPort() + "/";
    }

    // ---- routing -----------------------------------------------------------------------------

    private interface Handler {
        Object handle(Call call) throws ApiError, IOException;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final boolean anonymous;
        final Handler handler;

        Route(String method, String path, boolean anonymous, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(path.replaceAll("\\{\\w+}", "([^/]+)"));
            this.anonymous = anonymous;
            this.handler = handler;
        }
    }

    /**
     * An error reply: the HTTP status and the application code the app decodes.
     */
    private static final class ApiError extends Exception {
        final int status;
        final String code;

        ApiError(int status, String code) {
            super(code);
            this.status = status;
            this.code = code;
        }
    }

    /**
     * One request: its path values, query values, body and the logged user, if any.
     */
    private final class Call {
        final List<String> path = new ArrayList<>();
        final Map<String, String> query = new HashMap<>();
        final Map<String, String> parts = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        JsonObject body = new JsonObject();
        String uid;

        String query(String name) {
            return query.get(name);
        }

        String string(String name) {
            JsonElement value = body.get(name);
            return value == null || value.isJsonNull() ? parts.get(name) : value.getAsString();
        }

        JsonObject user() throws ApiError {
            JsonObject user = users.get(uid);
            if (user == null) {
                throw new ApiError(401, "INVALID_TOKEN");
            }
            return user;
        }
    }

    private void get(String path, Handler handler) {
        routes.add(new Route("GET", path, false, handler));
    }

    private void post(String path, Handler handler) {
        routes.add(new Route("POST", path, false, handler));
    }

    private void put(String path, Handler handler) {
        routes.add(new Route("PUT", path, false, handler));
    }

    private void delete(String path, Handler handler) {
        routes.add(new Route("DELETE", path, false, handler));
    }

    private void anonymous(String method, String path, Handler handler) {
        routes.add(new Route(method, path, true, handler));
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object reply;
        try {
            synchronized (this) {
                reply = dispatch(exchange);
            }
        } catch (ApiError error) {
            status = error.status;
            JsonObject body = new JsonObject();
            body.addProperty("applicationCode", error.code);
            reply = body;
        } catch (RuntimeException error) {
            status = 400;
            JsonObject body = new JsonObject();
            body.addProperty("applicationCode", "INVALID_REQUEST");
            body.addProperty("message", String.valueOf(error));
            reply = body;
        }
        byte[] bytes = reply instanceof byte[] ? (byte[]) reply : gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", reply instanceof byte[] ? "application/octet-stream" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object dispatch(HttpExchange exchange) throws ApiError, IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath();
        for (Route route : routes) {
            Matcher matcher = route.pattern.matcher(path);
            if (!route.method.equals(method) || !matcher.matches()) {
                continue;
            }
            Call call = new Call();
            for (int i = 1; i <= matcher.groupCount(); i++) {
                call.path.add(decode(matcher.group(i)));
            }
            readQuery(exchange.getRequestURI().getRawQuery(), call.query);
            readBody(exchange, call);
            call.uid = sessions.get(exchange.getRequestHeaders().getFirst("access-token"));
            if (!route.anonymous && call.uid == null) {
                throw new ApiError(401, "INVALID_TOKEN");
            }
            Object data = route.handler.handle(call);
            if (data instanceof Raw) {
                return ((Raw) data).value;
            }
            JsonObject envelope = new JsonObject();
            envelope.addProperty("status", "ok");
            envelope.add("data", gson.toJsonTree(data));
            return envelope;
        }
        throw new ApiError(404, "NOT_FOUND");
    }

    /**
     * A reply sent as it is, without the envelope.
     */
    private static final class Raw {
        final Object value;

        Raw(Object value) {
            this.value = value;
        }
    }

    private static String decode(String value) {
        return URLDecoder.decode(value, StandardCharsets.UTF_8);
    }

    private static void readQuery(String rawQuery, Map<String, String> into) {
        if (rawQuery == null) {
            return;
        }
        for (String pair : rawQuery.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                into.put(decode(pair.substring(0, equals)), decode(pair.substring(equals + 1)));
            }
        }
    }

    /**
     * JSON bodies are parsed; multipart bodies keep their text parts by name, and the bytes of their file parts.
     */
    private static void readBody(HttpExchange exchange, Call call) throws IOException {
        byte[] bytes = readAll(exchange.getRequestBody());
        if (bytes.length == 0) {
            return;
        }
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(bytes, type.startsWith("multipart/") ? StandardCharsets.ISO_8859_1 : StandardCharsets.UTF_8);
        if (type.startsWith("multipart/")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
            for (String part : text.split(Pattern.quote(boundary))) {
                Matcher name = Pattern.compile("name=\"([^\"]+)\"").matcher(part);
                int start = part.indexOf("\r\n\r\n");
                if (name.find() && start >= 0) {
                    // A file part's text is empty; its bytes are kept apart (the body read one char a byte).
                    String value = part.substring(start + 4).replaceAll("\r\n$", "");
                    if (part.contains("filename=")) {
                        call.files.put(name.group(1), value.getBytes(StandardCharsets.ISO_8859_1));
                    }
                    call.parts.put(name.group(1), part.contains("filename=") ? "" : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        } else if (type.contains("json")) {
            JsonElement body = JsonParser.parseString(text);
            if (body.isJsonObject()) {
                call.body = body.getAsJsonObject();
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int read; (read = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    /**
     * Ids are numbers, as the app reads some of them as numbers.
     */
    private String newId() {
        return String.valueOf(ids.getAndIncrement());
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    // ---- endpoints ---------------------------------------------------------------------------

    private void addRoutes() {
        anonymous("POST", "/anon/register", this::register);
        anonymous("POST", "/anon/validate", this::register);
        anonymous("POST", "/anon/login", this::login);
        anonymous("POST", "/anon/register/{vendor}", call -> {
            throw new ApiError(400, "INVALID_TOKEN");
        });
        anonymous("POST", "/anon/login/{vendor}", call -> {
            throw new ApiError(400, "INVALID_TOKEN");
        });
        anonymous("POST", "/anon/forgotten-password", call -> {
            JsonObject user = findByEmail(call.string("email"));
            if (user == null) {
                throw new ApiError(400, "USER_NOT_REGISTERED");
            }
            resetTokens.put(UUID.randomUUID().toString(), user.get("uid").getAsString());
            return "ok";
        });
        anonymous("POST", "/anon/reset-password", call -> {
            String uid = resetTokens.remove(String.valueOf(call.string("token")));
            String password = call.string("password");
            if (uid == null || password == null || password.isEmpty()) {
                throw new ApiError(400, "INVALID_TOKEN");
            }
            passwords.put(uid, password);
            return new Raw(session(uid));
        });
        get("/partner/personalisation", call -> {
            throw new ApiError(404, "NOT_FOUND");
        });
        anonymous("GET", "/environments", call -> environments());
        anonymous("GET", "/anon/referral-tokens/{token}", call -> {
            for (JsonObject user : users.values()) {
                if (call.path.get(0).equals(user.get("referral_token").getAsString())) {
                    return author(user.get("uid").getAsString(), null);
                }
            }
            throw new ApiError(404, "NOT_FOUND");
        });
        get("/users/{uid}", call -> user(call.path.get(0), call.uid));
        put("/users/{uid}", this::editUser);
        get("/users/{uid}/referral-programme", this::referralProgramme);
        get("/users/{uid}/referrals", call -> referrals.getOrDefault(call.path.get(0), List.of()));
        post("/users/{uid}/report", call -> "ok");
        post("/users/{uid}/avatar/mobile-upload", call -> {
            if (!call.path.get(0).equals(call.uid)) {
                throw new ApiError(403, "FORBIDDEN");
            }
            String path = getUrl() + "avatars/" + call.uid + "/" + newId();
            avatars.put(path, call.files.get("avatar"));
            call.user().addProperty("has_avatar", true);
            JsonObject avatar = new JsonObject();
            avatar.addProperty("original", path);
            avatar.addProperty("small", path);
            call.user().add("avatar_variations", avatar);
            JsonObject reply = new JsonObject();
            reply.addProperty("filepath", path);
            return reply;
        });
        anonymous("GET", "/avatars/{uid}/{n}", call -> {
            byte[] avatar = avatars.get(getUrl() + "avatars/" + call.path.get(0) + "/" + call.path.get(1));
            if (avatar == null) {
                throw new ApiError(404, "NOT_FOUND");
            }
            return new Raw(avatar);
        });
        // The support desk's requests (the com.zendesk stand-in sends them): a subject and a description are needed.
        anonymous("POST", "/api/v2/requests.json", call -> {
            JsonObject request = call.body.getAsJsonObject("request");
            if (request.get("subject").getAsString().trim().isEmpty()
                    || request.getAsJsonObject("comment").get("body").getAsString().trim().isEmpty()) {
                throw new ApiError(422, "RecordInvalid");
            }
            request.addProperty("id", newId());
            supportRequests.add(request);
            JsonObject reply = new JsonObject();
            reply.add("request", request);
            return new Raw(reply);
        });
        anonymous("GET", "/api/v2/requests.json", call -> {
            JsonObject reply = new JsonObject();
            reply.add("requests", gsonTree(supportRequests));
            return new Raw(reply);
        });
        get("/users/{uid}/subscription", call -> new JsonObject());
        post("/certificates/{uid}/notification", call -> "ok");

        anonymous("GET", "/api/anon/course-config", call -> courseConfig());
        get("/api/courses-overview", this::coursesOverview);
        get("/api/course/{language}", this::course);
        get("/api/v2/component/{id}", call -> new Raw(component(call.path.get(0))));
        post("/progress", this::saveProgress);
        get("/api/v2/progress/{languages}", call -> new Raw(progress(call.uid, call.path.get(0))));
        get("/certificate/{language}/{objective}", call -> certificate(call.uid, call.path.get(0), call.path.get(1)));
        get("/progress/users/{uid}/stats", call -> progressStats(call.path.get(0), call.query("languages")));
        get("/progress/completed_level", call -> completedLevel(call.uid, call.query("language")));

        post("/placement/start", this::startPlacementTest);
        post("/placement/progress", this::placementTestProgress);
        post("/placement/skip", call -> {
            placementTests.remove(call.string("course"));
            return "ok";
        });

        anonymous("GET", "/media/{file}", call -> {
            File file = new File(mediaFolder, call.path.get(0));
            if (!file.isFile()) {
                throw new ApiError(404, "NOT_FOUND");
            }
            return new Raw(Files.readAllBytes(file.toPath()));
        });
        post("/api/v2/mark_entity", this::markEntity);
        get("/vocabulary/exercise", this::vocabularyReview);
        get("/vocabulary/{option}/{language}", this::vocabulary);
        anonymous("GET", "/anon/config", call -> {
            JsonObject config = new JsonObject();
            config.addProperty("country_code", "");
            config.addProperty("two_factor_authentication_enabled", false);
            return config;
        });
        delete("/vocabulary/{id}", call -> {
            for (Map<String, Boolean> saved : savedVocabulary.getOrDefault(call.uid, Map.of()).values()) {
                saved.remove(call.path.get(0));
            }
            return "ok";
        });

        post("/users/{uid}/exercises", this::sendExercise);
        get("/exercises/pool", call -> summaries(call.uid, call.query("language"), false));
        get("/exercises/pool/give-back", call -> summaries(call.uid, call.query("language"), false));
        get("/users/{uid}/exercises", call -> userExercises(call.path.get(0), call.uid));
        get("/users/{uid}/corrections", call -> userCorrections(call.path.get(0), call.uid));
        get("/exercises/{id}", call -> exerciseDetails(call.path.get(0), call.uid));
        delete("/exercises/{id}", call -> {
            JsonObject exercise = exercise(call.path.get(0));
            if (!call.uid.equals(exercise.get("author_uid").getAsString())) {
                throw new ApiError(403, "FORBIDDEN");
            }
            socialExercises.remove(call.path.get(0));
            return "ok";
        });
        post("/exercises/{id}/corrections", this::sendCorrection);
        post("/interactions/{id}/comments", this::sendReply);
        post("/interactions/{id}/vote", this::vote);
        delete("/interactions/{id}", call -> {
            JsonObject interaction = interaction(call.path.get(0));
            if (!call.uid.equals(interaction.get("author_uid").getAsString())) {
                throw new ApiError(403, "FORBIDDEN");
            }
            interaction.addProperty("deleted", true);
            return "ok";
        });
        post("/exercises/{id}/rate", this::rate);
        delete("/exercises/{id}/rate", call -> {
            exercise(call.path.get(0)).getAsJsonObject("ratings").remove(call.uid);
            return "ok";
        });
        post("/exercises/{id}/best-correction", call -> bestCorrection(call, call.string("interaction")));
        delete("/exercises/{id}/best-correction", call -> bestCorrection(call, null));
        post("/flags", this::flag);

        get("/users/{uid}/friends", this::friendList);
        get("/friends/pending", this::pendingRequests);
        post("/friends/send/{uid}", call -> sendFriendRequest(call.uid, call.path.get(0)));
        post("/friends/send", call -> {
            for (JsonElement target : call.body.getAsJsonArray("users")) {
                sendFriendRequest(call.uid, target.getAsString());
            }
            return "ok";
        });
        post("/friends/validate", this::respondToFriendRequest);
        delete("/friends/{uid}", call -> {
            friends.computeIfAbsent(call.uid, k -> new LinkedHashSet<>()).remove(call.path.get(0));
            friends.computeIfAbsent(call.path.get(0), k -> new LinkedHashSet<>()).remove(call.uid);
            return "ok";
        });
        get("/users/friends/recommendations", this::recommendations);

        get("/notifications", this::notificationList);
        put("/notifications", call -> {
            for (JsonElement update : call.body.getAsJsonArray("activities")) {
                for (JsonObject notification : notifications.getOrDefault(call.uid, List.of())) {
                    if (notification.get("id").getAsLong() == update.getAsJsonObject().get("id").getAsLong()) {
                        notification.add("status", update.getAsJsonObject().get("status"));
                    }
                }
            }
            return "ok";
        });
        put("/notifications/{status}", call -> {
            long until = call.body.has("until") ? call.body.get("until").getAsLong() : Long.MAX_VALUE;
            for (JsonObject notification : notifications.getOrDefault(call.uid, List.of())) {
                // Marking all seen leaves the read ones read.
                if (notification.get("created_at").getAsLong() <= until
                        && !("seen".equals(call.path.get(0)) && "read".equals(notification.get("status").getAsString()))) {
                    notification.addProperty("status", call.path.get(0));
                }
            }
            return "ok";
        });

        get("/study_plan/stats", this::studyPlans);
        post("/study_plan/estimate", this::estimateStudyPlan);
        post("/study_plan/{id}/activate", call -> activateStudyPlan(call.uid, call.path.get(0)));
        delete("/study_plan/{id}", call -> deleteStudyPlan(call.uid, call.path.get(0)));

        post("/vouchers/redemption", call -> new Raw(redeem(call.uid, call.string("code"))));

        get("/payments/mobile/packages", call -> paymentGroups());
        get("/payments/mobile/stripe/plans", call -> List.of());
        get("/payments/mobile/subscription", call -> new JsonObject());
        Handler unpaid = call -> {
            throw new ApiError(402, "PAYMENT_REQUIRED");
        };
        post("/payments/v1/android-publisher", call -> {
            JsonObject reply = new JsonObject();
            reply.addProperty("error", "PAYMENT_REQUIRED");
            return new Raw(reply);
        });
        post("/payments/mobile/braintree/process", unpaid);
        post("/payments/mobile/braintree/token", unpaid);
        post("/payments/mobile/subscription/cancel", unpaid);
        post("/payments/mobile/wechat/order", unpaid);
    }

    /**
     * The plans on sale: monthly and yearly premium (yearly also with a free trial), paid through Google Play at the
     * store's prices.
     */
    private JsonArray paymentGroups() {
        JsonArray plans = new JsonArray();
        for (int months : new int[]{1, 12}) {
            JsonObject plan = new JsonObject();
            plan.addProperty("name", months == 1 ? "premium_1_month" : "premium_" + months + "_months");
            plan.addProperty("is_free_trial", false);
            plan.addProperty("type", "normal");
            plan.addProperty("period_unit", "month");
            plan.addProperty("period_amount", months);
            plan.addProperty("market", "GooglePlay");
            plan.addProperty("discount_amount", 0);
            plans.add(plan);
        }
        // the yearly plan with a free trial, which the free-trial onboarding offers
        JsonObject trial = plans.get(1).getAsJsonObject().deepCopy();
        trial.addProperty("name", "premium_12_months_free_trial");
        trial.addProperty("is_free_trial", true);
        plans.add(trial);
        JsonObject group = new JsonObject();
        group.addProperty("name", "google_play");
        group.addProperty("priority", 0);
        group.add("packages", plans);
        JsonArray groups = new JsonArray();
        groups.add(group);
        // PayPal and card (Braintree) sell the same plans, which the app lists once.
        for (String method : new String[]{"paypal", "credit_card"}) {
            JsonObject braintree = new JsonObject();
            braintree.addProperty("name", method);
            braintree.addProperty("priority", groups.size());
            braintree.add("packages", new JsonArray());
            groups.add(braintree);
        }
        return groups;
    }

    /**
     * The one environment there is: this server, for all three of its addresses.
     */
    private JsonObject environments() {
        JsonObject url = new JsonObject();
        url.addProperty("url", getUrl());
        JsonObject environment = new JsonObject();
        environment.add("drupal", url);
        environment.add("api", url);
        environment.add("symfony", url);
        JsonObject servers = new JsonObject();
        servers.add("stand-in", environment);
        JsonObject reply = new JsonObject();
        reply.add("servers", gsonTree(List.of(servers)));
        reply.add("content", gsonTree(List.of("master")));
        return reply;
    }

    // ---- users and sessions ------------------------------------------------------------------

    private JsonObject findByEmail(String email) {
        for (JsonObject user : users.values()) {
            if (user.get("email").getAsString().equalsIgnoreCase(String.valueOf(email))) {
                return user;
            }
        }
        return null;
    }

    private Object register(Call call) throws ApiError {
        String email = call.string("email");
        String password = call.string("password");
        if (email == null || !email.contains("@") || password == null || password.isEmpty()) {
            throw new ApiError(400, "INVALID_REQUEST");
        }
        if (findByEmail(email) != null) {
            throw new ApiError(400, "EMAIL_ALREADY_USED");
        }
        String uid = String.valueOf(ids.getAndIncrement());
        JsonObject user = new JsonObject();
        user.addProperty("uid", uid);
        user.addProperty("name", call.string("name"));
        user.addProperty("email", email);
        user.addProperty("created", now());
        user.addProperty("referral_token", UUID.randomUUID().toString());
        JsonObject languages = new JsonObject();
        JsonObject learning = new JsonObject();
        String learningLanguage = call.string("learning_language");
        if (learningLanguage != null) {
            learning.addProperty(learningLanguage, "beginner");
            languages.addProperty("learning_default", learningLanguage);
        }
        languages.add("learning", learning);
        JsonObject spoken = new JsonObject();
        String interfaceLanguage = call.string("interface_language");
        if (interfaceLanguage != null) {
            spoken.addProperty(interfaceLanguage, "native");
            languages.addProperty("interface", interfaceLanguage);
        }
        languages.add("spoken", spoken);
        user.add("languages", languages);
        user.add("roles", new JsonArray());
        JsonObject placementTestAvailable = new JsonObject();
        for (String served : course.getAsJsonObject("courses").keySet()) {
            placementTestAvailable.addProperty(served, true);
        }
        user.add("placement_test_available", placementTestAvailable);
        JsonObject thumbs = new JsonObject();
        thumbs.addProperty("likes_received", 0);
        user.add("thumbs", thumbs);
        user.addProperty("notification_study_plan", true);
        user.addProperty("notification_leaderboard", true);
        user.addProperty("opt_in_promotions", call.body.has("opt_in_promotions") && call.body.get("opt_in_promotions").getAsBoolean());
        users.put(uid, user);
        passwords.put(uid, password);
        String advocate = call.string("referral_token");
        if (advocate != null) {
            for (JsonObject other : users.values()) {
                if (advocate.equals(other.get("referral_token").getAsString())) {
                    referrals.computeIfAbsent(other.get("uid").getAsString(), k -> new ArrayList<>()).add(uid);
                    notify(other.get("uid").getAsString(), "referral", "A friend joined with your link", uid, null, null);
                }
            }
        }
        return session(uid);
    }

    private Object login(Call call) throws ApiError {
        JsonObject user = findByEmail(call.string("email"));
        if (user == null) {
            throw new ApiError(400, "USER_NOT_REGISTERED");
        }
        String uid = user.get("uid").getAsString();
        if (!passwords.get(uid).equals(call.string("password"))) {
            throw new ApiError(400, "INVALID_CREDENTIALS");
        }
        return session(uid);
    }

    private JsonObject session(String uid) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, uid);
        JsonObject login = new JsonObject();
        login.addProperty("uid", uid);
        login.addProperty("access_token", token);
        return login;
    }

    private JsonObject user(String uid, String viewer) throws ApiError {
        JsonObject user = users.get(uid);
        if (user == null) {
            throw new ApiError(404, "NOT_FOUND");
        }
        JsonObject reply = user.deepCopy();
        if (!uid.equals(viewer)) {
            reply.remove("email");
        }
        reply.addProperty("friends", friends.getOrDefault(uid, Set.of()).size());
        reply.addProperty("is_friend", friendship(viewer, uid));
        reply.addProperty("exercises_done", count(uid, "author_uid", socialExercises.values()));
        reply.addProperty("corrections_done", count(uid, "author_uid", interactions.values()));
        int bestCorrections = 0;
        for (JsonObject exercise : socialExercises.values()) {
            JsonObject best = exercise.has("best_correction") ? interactions.get(exercise.get("best_correction").getAsString()) : null;
            if (best != null && uid.equals(best.get("author_uid").getAsString())) {
                bestCorrections++;
            }
        }
        reply.addProperty("best_corrections_awarded", bestCorrections);
        reply.addProperty("referral_url", "referral/" + user.get("referral_token").getAsString());
        return reply;
    }

    private static int count(String uid, String field, Iterable<JsonObject> items) {
        int count = 0;
        for (JsonObject item : items) {
            if (uid.equals(item.get(field).getAsString())) {
                count++;
            }
        }
        return count;
    }

    /** One's own user has no friendship with oneself: no value, which the app reads as its own profile. */
    private String friendship(String viewer, String uid) {
        if (uid.equals(viewer)) {
            return null;
        }
        if (viewer == null) {
            return "not_friends";
        }
        if (friends.getOrDefault(viewer, Set.of()).contains(uid)) {
            return "friends";
        }
        if (friendRequests.getOrDefault(uid, Map.of()).containsKey(viewer)) {
            return "request_sent";
        }
        if (friendRequests.getOrDefault(viewer, Map.of()).containsKey(uid)) {
            return "request_received";
        }
        return "not_friends";
    }

    /**
     * App field names that the profile, notification settings and promotions bodies carry, and
     * the user fields they set. Notification flags come as 1 or 0.
     */
    private static final Map<String, String> EDITABLE_FIELDS = Map.ofEntries(
            Map.entry("name", "name"), Map.entry("aboutMe", "about_me"), Map.entry("country", "country_code"),
            Map.entry("current_course_pack", "current_course_pack"), Map.entry("optInPromotions", "opt_in_promotions"),
            Map.entry("profileNotificationMuteAll", "notification_mute_all"),
            Map.entry("profilePrivateModeFriendRequested", "private_mode_friend_requested"),
            Map.entry("profileNotificationCorrectionReceived", "notification_correction_received"),
            Map.entry("profileNotificationCorrectionAdded", "notification_correction_added"),
            Map.entry("profileNotificationCorrectionReplies", "notification_correction_replies"),
            Map.entry("profileNotificationFriendRequested", "notification_friend_requested"),
            Map.entry("profileNotificationCorrectionRequested", "notification_correction_requested"),
            Map.entry("profileNotificationStudyPlan", "notification_study_plan"),
            Map.entry("profileNotificationLeaderboard", "notification_leaderboard"));

    /**
     * The same resource takes the profile fields, the languages, the notification settings or the
     * promotions opt-in, whichever the body carries; a blank name is refused, as a user must have one.
     */
    private Object editUser(Call call) throws ApiError {
        if (!call.path.get(0).equals(call.uid)) {
            throw new ApiError(403, "FORBIDDEN");
        }
        JsonObject user = call.user();
        JsonObject languages = user.getAsJsonObject("languages");
        if (call.body.has("name") && call.body.get("name").isJsonPrimitive() && call.body.get("name").getAsString().trim().isEmpty()) {
            throw new ApiError(400, "INVALID_NAME");
        }
        for (Map.Entry<String, JsonElement> field : call.body.entrySet()) {
            JsonElement value = field.getValue();
            switch (field.getKey()) {
                case "addLearnLanguages":
                    for (Map.Entry<String, JsonElement> learning : value.getAsJsonObject().entrySet()) {
                        languages.getAsJsonObject("learning").add(learning.getKey(), learning.getValue());
                    }
                    break;
                case "spokenLanguages":
                    JsonObject spoken = new JsonObject();
                    for (Map.Entry<String, JsonElement> level : value.getAsJsonObject().entrySet()) {
                        for (JsonElement language : level.getValue().getAsJsonArray()) {
                            spoken.add(language.getAsString(), new com.google.gson.JsonPrimitive(level.getKey()));
                        }
                    }
                    languages.add("spoken", spoken);
                    user.addProperty("spoken_language_chosen", true);
                    break;
                case "defaultLearningLanguage":
                    languages.add("learning_default", value);
                    break;
                case "language":
                    languages.add("interface", value);
                    break;
                default:
                    String name = EDITABLE_FIELDS.get(field.getKey());
                    if (name != null && name.startsWith("notification_") || "private_mode_friend_requested".equals(name)) {
                        user.addProperty(name, value.getAsInt() == 1);
                    } else if (name != null) {
                        user.add(name, value);
                    }
            }
        }
        return "ok";
    }

    private JsonObject author(String uid, String viewer) {
        JsonObject user = users.get(uid);
        JsonObject author = new JsonObject();
        author.addProperty("uid", uid);
        author.add("name", user.get("name"));
        author.add("languages", user.get("languages"));
        author.addProperty("country_code", user.has("country_code") ? user.get("country_code").getAsString() : "");
        author.addProperty("has_avatar", false);
        author.addProperty("is_friend", friendship(viewer, uid));
        return author;
    }

    // ---- course, progress and certificates ---------------------------------------------------

    /**
     * The levels of one course with their lessons, units and activities; an activity's exercises
     * come with the component call.
     */
    private Object course(Call call) throws ApiError {
        String language = call.path.get(0);
        JsonObject courses = course.getAsJsonObject("courses");
        if (!courses.has(language)) {
            throw new ApiError(404, "NOT_FOUND");
        }
        JsonArray levels = courses.getAsJsonArray(language).deepCopy();
        for (JsonElement level : levels) {
            for (JsonElement objective : level.getAsJsonObject().getAsJsonArray("objectives")) {
                for (JsonElement unit : objective.getAsJsonObject().getAsJsonArray("structure")) {
                    for (JsonElement activity : unit.getAsJsonObject().getAsJsonArray("structure")) {
                        activity.getAsJsonObject().remove("structure");
                    }
                }
            }
        }
        JsonObject reply = new JsonObject();
        JsonObject byLanguage = new JsonObject();
        byLanguage.add(language, levels);
        reply.add("courses", byLanguage);
        reply.add("translationMap", course.get("translationMap"));
        reply.add("entityMap", course.get("entityMap"));
        return new Raw(reply);
    }

    /**
     * The courses the data file holds: each with its levels and the interface languages its
     * translations cover.
     */
    private JsonObject courseConfig() {
        Set<String> interfaceLanguages = new LinkedHashSet<>();
        for (Map.Entry<String, JsonElement> translation : course.getAsJsonObject("translationMap").entrySet()) {
            interfaceLanguages.addAll(translation.getValue().getAsJsonObject().keySet());
        }
        JsonArray languages = new JsonArray();
        for (Map.Entry<String, JsonElement> language : course.getAsJsonObject("courses").entrySet()) {
            JsonObject pack = new JsonObject();
            pack.addProperty("name", language.getKey());
            List<String> others = new ArrayList<>(interfaceLanguages);
            others.remove(language.getKey());
            pack.add("available_interface_languages", gsonTree(others));
            JsonArray levels = new JsonArray();
            for (JsonElement level : language.getValue().getAsJsonArray()) {
                levels.add(level.getAsJsonObject().get("groupLevel"));
            }
            JsonObject available = new JsonObject();
            available.addProperty("name", language.getKey());
            available.add("available_course_packs", gsonTree(List.of(pack)));
            available.add("available_levels", levels);
            languages.add(available);
        }
        JsonObject config = new JsonObject();
        config.add("available_languages", languages);
        return config;
    }

    /**
     * The courses the user learns, each with the time the user last studied it.
     */
    private Object coursesOverview(Call call) throws ApiError {
        JsonArray overviews = new JsonArray();
        for (String language : call.user().getAsJsonObject("languages").getAsJsonObject("learning").keySet()) {
            long lastAccessed = 0;
            for (JsonObject event : events.getOrDefault(call.uid, List.of())) {
                if (language.equals(languageOf(event.get("id").getAsString())) && event.has("end_time")) {
                    lastAccessed = Math.max(lastAccessed, event.get("end_time").getAsLong());
                }
            }
            JsonObject overview = new JsonObject();
            overview.addProperty("language", language);
            overview.addProperty("last_accessed", lastAccessed);
            overview.add("structure", new JsonArray());
            overviews.add(overview);
        }
        JsonObject reply = new JsonObject();
        reply.add("overviews", overviews);
        reply.add("translation_map", new JsonObject());
        return reply;
    }

    private JsonObject component(String id) throws ApiError {
        for (Map.Entry<String, JsonElement> language : course.getAsJsonObject("courses").entrySet()) {
            JsonObject found = find(language.getValue().getAsJsonArray(), id);
            if (found != null) {
                JsonObject reply = found.deepCopy();
                reply.addProperty("parent", parentOf(language.getValue().getAsJsonArray(), id));
                reply.add("translationMap", course.get("translationMap"));
                reply.add("entityMap", course.get("entityMap"));
                return reply;
            }
        }
        throw new ApiError(404, "NOT_FOUND");
    }

    private static JsonObject find(JsonArray components, String id) {
        for (JsonElement element : components) {
            JsonObject component = element.getAsJsonObject();
            if (id.equals(component.has("id") ? component.get("id").getAsString() : null)) {
                return component;
            }
            for (String children : new String[]{"objectives", "structure"}) {
                if (component.has(children)) {
                    JsonObject found = find(component.getAsJsonArray(children), id);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return null;
    }

    /** The id of the component whose structure (or level's objectives) holds the one of the id. */
    private static String parentOf(JsonArray components, String id) {
        for (JsonElement element : components) {
            JsonObject component = element.getAsJsonObject();
            for (String children : new String[]{"objectives", "structure"}) {
                if (component.has(children)) {
                    for (JsonElement child : component.getAsJsonArray(children)) {
                        if (id.equals(child.getAsJsonObject().has("id") ? child.getAsJsonObject().get("id").getAsString() : null)) {
                            return component.get("id").getAsString();
                        }
                    }
                    String found = parentOf(component.getAsJsonArray(children), id);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return null;
    }

    private String languageOf(String componentId) {
        for (Map.Entry<String, JsonElement> language : course.getAsJsonObject("courses").entrySet()) {
            if (find(language.getValue().getAsJsonArray(), componentId) != null) {
                return language.getKey();
            }
        }
        return null;
    }

    private Object saveProgress(Call call) throws ApiError {
        String uid = call.string("uid");
        if (!call.uid.equals(uid)) {
            throw new ApiError(403, "FORBIDDEN");
        }
        List<JsonObject> saved = events.computeIfAbsent(uid, k -> new CopyOnWriteArrayList<>());
        for (JsonElement event : call.body.getAsJsonArray("events")) {
            JsonObject copy = event.getAsJsonObject().deepCopy();
            // a word of the entity map is kept as the learner's progress on that word, in the event's language
            if (!copy.has("id") || languageOf(copy.get("id").getAsString()) == null
                    && !course.getAsJsonObject("entityMap").has(copy.get("id").getAsString())) {
                throw new ApiError(400, "INVALID_REQUEST");
            }
            saved.add(copy);
        }
        return new Raw("");
    }

    /**
     * Per language, each component the user finished (passed, or at full score) at 100 percent;
     * plus the certificates of the lessons whose exercises were all scored.
     */
    private JsonObject progress(String uid, String languages) {
        JsonObject byLanguage = new JsonObject();
        JsonObject certificates = new JsonObject();
        for (String language : languages.split(",")) {
            JsonObject components = new JsonObject();
            for (JsonObject event : events.getOrDefault(uid, List.of())) {
                String id = event.get("id").getAsString();
                if (!language.equals(languageOf(id)) || !finished(event)) {
                    continue;
                }
                components.addProperty(id, 100);
            }
            byLanguage.add(language, components);
            JsonArray results = new JsonArray();
            for (JsonElement level : course.getAsJsonObject("courses").has(language)
                    ? course.getAsJsonObject("courses").getAsJsonArray(language) : new JsonArray()) {
                for (JsonElement objective : level.getAsJsonObject().getAsJsonArray("objectives")) {
                    JsonObject result = certificateResult(uid, objective.getAsJsonObject());
                    if (result != null) {
                        results.add(result);
                    }
                }
            }
            certificates.add(language, results);
        }
        JsonObject reply = new JsonObject();
        reply.add("progress", byLanguage);
        reply.add("certificates", certificates);
        reply.add("buckets", new JsonObject());
        return reply;
    }

    /**
     * Per language, the share of the course's exercises finished, the words met in them and the
     * certificates passed; and the days the user studied this last week.
     */
    private Object progressStats(String uid, String languages) {
        JsonObject languageStats = new JsonObject();
        Set<String> activeDays = new LinkedHashSet<>();
        for (JsonObject event : events.getOrDefault(uid, List.of())) {
            if (event.has("end_time")) {
                activeDays.add(java.time.Instant.ofEpochMilli(event.get("end_time").getAsLong()).atZone(java.time.ZoneOffset.UTC).toLocalDate().toString());
            }
        }
        for (String language : String.valueOf(languages).split(",")) {
            JsonArray levels = course.getAsJsonObject("courses").getAsJsonArray(language);
            if (levels == null) {
                continue;
            }
            Set<String> finished = new LinkedHashSet<>();
            for (JsonObject event : events.getOrDefault(uid, List.of())) {
                if (finished(event)) {
                    finished.add(event.get("id").getAsString());
                }
            }
            List<String> exercises = new ArrayList<>();
            Set<String> words = new LinkedHashSet<>();
            int certificates = 0;
            for (JsonElement level : levels) {
                for (JsonElement objective : level.getAsJsonObject().getAsJsonArray("objectives")) {
                    collectExercises(objective.getAsJsonObject(), exercises);
                    JsonObject result = certificateResult(uid, objective.getAsJsonObject());
                    certificates += result != null && result.get("success").getAsBoolean() ? 1 : 0;
                }
            }
            int done = 0;
            for (String exercise : exercises) {
                if (finished.contains(exercise)) {
                    done++;
                    JsonObject content = find(levels, exercise).getAsJsonObject("content");
                    if (content != null && content.has("entities")) {
                        for (JsonElement entity : content.getAsJsonArray("entities")) {
                            words.add(entity.getAsString());
                        }
                    }
                }
            }
            JsonObject stats = new JsonObject();
            stats.addProperty("fluency", exercises.isEmpty() ? 0 : done * 100 / exercises.size());
            stats.addProperty("words_learned", words.size());
            stats.addProperty("certificates", certificates);
            languageStats.add(language, stats);
        }
        JsonObject daysStudied = new JsonObject();
        java.time.LocalDate today = java.time.LocalDate.now(java.time.ZoneOffset.UTC);
        for (int day = 6; day >= 0; day--) {
            String date = today.minusDays(day).toString();
            daysStudied.addProperty(date, activeDays.contains(date));
        }
        JsonObject common = new JsonObject();
        common.addProperty("active_days", activeDays.size());
        common.addProperty("corrections_done", count(uid, "author_uid", interactions.values()));
        common.addProperty("exercises_done", count(uid, "author_uid", socialExercises.values()));
        common.add("days_studied", daysStudied);
        JsonObject reply = new JsonObject();
        reply.add("language_stats", languageStats);
        reply.add("common_stats", common);
        return reply;
    }

    private static boolean finished(JsonObject event) {
        if (event.has("passed") && !event.get("passed").isJsonNull()) {
            return event.get("passed").getAsBoolean();
        }
        return event.has("score") && event.has("max_score") && event.get("max_score").getAsInt() > 0
                && event.get("score").getAsInt() >= event.get("max_score").getAsInt();
    }

    /**
     * The lesson's score adds each exercise's best score; null until every exercise has one.
     */
    private JsonObject certificateResult(String uid, JsonObject objective) {
        List<String> exercises = new ArrayList<>();
        collectExercises(objective, exercises);
        int score = 0;
        int maxScore = 0;
        for (String exercise : exercises) {
            int best = -1;
            int max = 1;
            for (JsonObject event : events.getOrDefault(uid, List.of())) {
                if (exercise.equals(event.get("id").getAsString()) && event.has("score")) {
                    max = event.has("max_score") ? Math.max(1, event.get("max_score").getAsInt()) : max;
                    // the app grades an answer by passed, with no score of its own
                    best = Math.max(best, finished(event) ? max : event.get("score").getAsInt());
                }
            }
            if (best < 0) {
                return null;
            }
            score += best;
            maxScore += max;
        }
        if (exercises.isEmpty()) {
            return null;
        }
        JsonObject result = new JsonObject();
        result.add("objectiveId", objective.get("id"));
        result.addProperty("level", objective.get("id").getAsString());
        result.addProperty("score", score);
        result.addProperty("maxScore", maxScore);
        boolean success = score * 100 >= maxScore * 70;
        result.addProperty("success", success);
        result.addProperty("grade", score * 100 >= maxScore * 90 ? "gold" : success ? "silver" : "bronze");
        result.addProperty("nextAttemptDelay", success ? 0 : 3600);
        result.addProperty("nextAttemptAllowed", true);
        return result;
    }

    private static void collectExercises(JsonObject component, List<String> into) {
        if (component.has("class") && "exercise".equals(component.get("class").getAsString())) {
            into.add(component.get("id").getAsString());
        }
        if (component.has("structure")) {
            for (JsonElement child : component.getAsJsonArray("structure")) {
                collectExercises(child.getAsJsonObject(), into);
            }
        }
    }

    private Object certificate(String uid, String language, String objectiveId) throws ApiError {
        JsonArray levels = course.getAsJsonObject("courses").getAsJsonArray(language);
        JsonObject objective = levels == null ? null : find(levels, objectiveId);
        if (objective == null) {
            throw new ApiError(404, "NOT_FOUND");
        }
        JsonObject result = certificateResult(uid, objective);
        if (result == null) {
            throw new ApiError(404, "NOT_FOUND");
        }
        return result;
    }

    private Object completedLevel(String uid, String language) {
        String completed = null;
        JsonArray levels = course.getAsJsonObject("courses").getAsJsonArray(String.valueOf(language));
        for (JsonElement level : levels == null ? new JsonArray() : levels) {
            boolean all = true;
            for (JsonElement objective : level.getAsJsonObject().getAsJsonArray("objectives")) {
                JsonObject result = certificateResult(uid, objective.getAsJsonObject());
                all &= result != null && result.get("success").getAsBoolean();
            }
            if (all) {
                completed = level.getAsJsonObject().get("groupLevel").getAsString();
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("last_completed_level", completed);
        return reply;
    }

    // ---- placement test ----------------------------------------------------------------------

    /**
     * How many exercises the placement test asks at a time.
     */
    private static final int PLACEMENT_EXERCISES_AT_A_TIME = 3;

    /**
     * The exercises that the placement test leaves out: those that ask nothing (flashcards, tips, texts and
     * dialogues to read or listen to), the dialogue quiz, which asks about its lesson's dialogue (the app takes it
     * only in a lesson, which splits it into its questions) and the writing one, which others correct. The test
     * asks the rest, which a user answers on its screen and the app marks.
     */
    private static final Set<String> NOT_IN_PLACEMENT_TEST = Set.of("show_entity", "single_entity", "grammar_tip",
            "grammar_tip_table", "comprehension_text", "comprehension_video", "dialogue", "dialogue_quiz", "writing");

    /**
     * The test asks the course's exercises lesson by lesson, a few at a time.
     */
    private Object startPlacementTest(Call call) throws ApiError {
        String language = call.string("language");
        JsonArray levels = language == null ? null : course.getAsJsonObject("courses").getAsJsonArray(language);
        if (levels == null) {
            throw new ApiError(404, "NOT_FOUND");
        }
        JsonObject test = new JsonObject();
        test.addProperty("transaction_id", newId());
        test.addProperty("language", language);
        test.addProperty("asked", 0);
        test.add("passed", new JsonArray());
        placementTests.put(test.get("transaction_id").getAsString(), test);
        return placementTestReply(test, null);
    }

    /**
     * The test ends at the first exercise failed, or when every exercise was asked; the user is
     * placed at the lesson of the exercise failed.
     */
    private Object placementTestProgress(Call call) throws ApiError {
        JsonObject test = placementTests.get(call.string("course"));
        if (test == null) {
            throw new ApiError(404, "NOT_FOUND");
        }
        List<String[]> exercises = placementExercises(test.get("language").getAsString());
        String failed = null;
        for (JsonElement result : call.body.getAsJsonArray("results")) {
            JsonObject answer = result.getAsJsonObject();
            if (answer.get("pass").getAsInt() == 1) {
                test.getAsJsonArray("passed").add(answer.get("exercise_id"));
            } else if (failed == null) {
                failed = answer.get("exercise_id").getAsString();
            }
        }
        test.addProperty("asked", Math.min(exercises.size(), test.get("asked").getAsInt() + PLACEMENT_EXERCISES_AT_A_TIME));
        return placementTestReply(test, failed);
    }

    /**
     * Each exercise of a course that the placement test asks, with its lesson and level, in course order.
     */
    private List<String[]> placementExercises(String language) {
        List<String[]> exercises = new ArrayList<>();
        int lessonNumber = 0;
        for (JsonElement level : course.getAsJsonObject("courses").getAsJsonArray(language)) {
            for (JsonElement objective : level.getAsJsonObject().getAsJsonArray("objectives")) {
                lessonNumber++;
                List<String> ids = new ArrayList<>();
                collectExercises(objective.getAsJsonObject(), ids);
                for (String id : ids) {
                    if (!NOT_IN_PLACEMENT_TEST.contains(find(objective.getAsJsonObject().getAsJsonArray("structure"), id).get("type").getAsString())) {
                        exercises.add(new String[]{id, String.valueOf(lessonNumber), level.getAsJsonObject().get("groupLevel").getAsString()});
                    }
                }
            }
        }
        return exercises;
    }

    private JsonObject placementTestReply(JsonObject test, String failed) {
        String language = test.get("language").getAsString();
        List<String[]> exercises = placementExercises(language);
        int asked = test.get("asked").getAsInt();
        JsonObject reply = new JsonObject();
        reply.add("transaction_id", test.get("transaction_id"));
        if (failed != null || asked >= exercises.size()) {
            String[] placed = exercises.isEmpty() ? new String[]{"", "1", ""} : exercises.get(exercises.size() - 1);
            for (String[] exercise : exercises) {
                if (exercise[0].equals(failed)) {
                    placed = exercise;
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("level", placed[2]);
            result.addProperty("lesson", Integer.parseInt(placed[1]));
            result.addProperty("percentage", exercises.isEmpty() ? 0 : test.getAsJsonArray("passed").size() * 100 / exercises.size());
            reply.addProperty("finished", true);
            reply.add("result", result);
            placementTests.remove(test.get("transaction_id").getAsString());
            return reply;
        }
        JsonObject activity = new JsonObject();
        activity.addProperty("id", "placement_" + test.get("transaction_id").getAsString());
        activity.addProperty("class", "activity");
        activity.addProperty("type", "placementTest");
        activity.add("content", new JsonObject());
        JsonArray structure = new JsonArray();
        JsonArray levels = course.getAsJsonObject("courses").getAsJsonArray(language);
        for (String[] exercise : exercises.subList(asked, Math.min(exercises.size(), asked + PLACEMENT_EXERCISES_AT_A_TIME))) {
            JsonObject question = find(levels, exercise[0]).deepCopy();
            question.addProperty("time_limit", 60);
            structure.add(question);
        }
        activity.add("structure", structure);
        activity.add("translationMap", course.get("translationMap"));
        activity.add("entityMap", course.get("entityMap"));
        reply.addProperty("finished", false);
        reply.add("activity", activity);
        return reply;
    }

    // ---- vocabulary --------------------------------------------------------------------------

    private Object markEntity(Call call) throws ApiError {
        String entity = call.string("id");
        if (!course.getAsJsonObject("entityMap").has(entity)) {
            throw new ApiError(404, "NOT_FOUND");
        }
        // a word the user meets is kept in the vocabulary; the op stars or unstars it
        savedVocabulary.computeIfAbsent(call.uid, k -> new HashMap<>())
                .computeIfAbsent(call.string("lang"), k -> new LinkedHashMap<>())
                .put(entity, "flag".equals(call.string("op")));
        return "ok";
    }

    /**
     * The entities the user saved in a language, with the entity and translation maps they use.
     */
    private Object vocabulary(Call call) {
        JsonArray vocabulary = new JsonArray();
        JsonObject entityMap = new JsonObject();
        for (Map.Entry<String, Boolean> entity : savedVocabulary.getOrDefault(call.uid, Map.of()).getOrDefault(call.path.get(1), Map.of()).entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("entity_id", entity.getKey());
            item.addProperty("strength", 0);
            item.addProperty("saved", entity.getValue());
            vocabulary.add(item);
            entityMap.add(entity.getKey(), course.getAsJsonObject("entityMap").get(entity.getKey()));
        }
        JsonObject reply = new JsonObject();
        reply.add("vocabulary", vocabulary);
        reply.add("entityMap", entityMap);
        reply.add("translationMap", course.get("translationMap"));
        return reply;
    }

    /**
     * A review of the words the user saved in a language: one exercise a word, showing it again.
     */
    private Object vocabularyReview(Call call) {
        String language = call.query("lang1");
        JsonArray structure = new JsonArray();
        for (Map.Entry<String, Boolean> saved : savedVocabulary.getOrDefault(call.uid, Map.of()).getOrDefault(language, Map.of()).entrySet()) {
            // "saved" asks for the starred words only
            if ("saved".equals(call.query("option")) && !saved.getValue()) {
                continue;
            }
            String entity = saved.getKey();
            JsonObject content = new JsonObject();
            JsonArray entities = new JsonArray();
            entities.add(entity);
            content.add("entities", entities);
            JsonObject exercise = new JsonObject();
            exercise.addProperty("id", "review_" + entity);
            exercise.addProperty("class", "exercise");
            exercise.addProperty("type", "show_entity");
            exercise.add("content", content);
            structure.add(exercise);
        }
        JsonObject review = new JsonObject();
        review.addProperty("id", "review_" + language);
        review.addProperty("class", "activity");
        review.addProperty("type", "review_my_vocab");
        review.add("content", new JsonObject());
        review.add("structure", structure);
        JsonObject reply = new JsonObject();
        reply.add("userTest", review);
        reply.add("entityMap", course.get("entityMap"));
        reply.add("translationMap", course.get("translationMap"));
        return reply;
    }

    // ---- social: exercises, corrections, replies, votes --------------------------------------

    private JsonObject exercise(String id) throws ApiError {
        JsonObject exercise = socialExercises.get(id);
        if (exercise == null) {
            throw new ApiError(404, "NOT_FOUND");
        }
        return exercise;
    }

    private JsonObject interaction(String id) throws ApiError {
        JsonObject interaction = interactions.get(id);
        if (interaction == null || interaction.has("deleted")) {
            throw new ApiError(404, "NOT_FOUND");
        }
        return interaction;
    }

    private Object sendExercise(Call call) throws ApiError {
        String input = call.string("input");
        String language = call.string("language");
        // A spoken answer comes as its recording, with no text.
        if ((input == null && !call.parts.containsKey("audio")) || language == null) {
            throw new ApiError(400, "INVALID_REQUEST");
        }
        JsonObject exercise = new JsonObject();
        String id = newId();
        exercise.addProperty("id", id);
        exercise.addProperty("author_uid", call.uid);
        exercise.addProperty("input", input);
        exercise.addProperty("language", language);
        exercise.addProperty("type", call.string("type"));
        exercise.addProperty("resource_id", call.string("resource_id"));
        exercise.addProperty("created_at", now());
        exercise.add("ratings", new JsonObject());
        exercise.add("corrections", new JsonArray());
        if (call.parts.containsKey("audio")) {
            JsonObject voice = new JsonObject();
            voice.addProperty("duration", Float.parseFloat(call.string("duration")));
            exercise.add("voice", voice);
        }
        socialExercises.put(id, exercise);
        if (call.body.has("selected_friends")) {
            for (JsonElement friend : call.body.getAsJsonArray("selected_friends")) {
                if (friends.getOrDefault(call.uid, Set.of()).contains(friend.getAsString())) {
                    notify(friend.getAsString(), "correction", "A friend asks you to correct an exercise", call.uid, id, null);
                }
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("id", id);
        return reply;
    }

    private JsonObject summary(JsonObject exercise, String viewer) {
        JsonObject summary = new JsonObject();
        summary.add("id", exercise.get("id"));
        summary.add("input", exercise.get("input"));
        summary.add("language", exercise.get("language"));
        summary.add("type", exercise.get("type"));
        summary.add("voice", exercise.get("voice"));
        summary.add("created_at", exercise.get("created_at"));
        summary.addProperty("seen", false);
        summary.addProperty("comment_count", exercise.getAsJsonArray("corrections").size());
        summary.add("author", author(exercise.get("author_uid").getAsString(), viewer));
        summary.add("rating", rating(exercise, viewer));
        return summary;
    }

    private static JsonObject rating(JsonObject exercise, String viewer) {
        JsonObject ratings = exercise.getAsJsonObject("ratings");
        int total = 0;
        for (Map.Entry<String, JsonElement> rate : ratings.entrySet()) {
            total += rate.getValue().getAsInt();
        }
        JsonObject rating = new JsonObject();
        rating.addProperty("average", ratings.size() == 0 ? 0f : (float) total / ratings.size());
        rating.addProperty("rate_count", ratings.size());
        rating.addProperty("user", ratings.has(viewer) ? ratings.get(viewer).getAsInt() : 0);
        return rating;
    }

    /**
     * Other users' exercises in the given languages that the viewer has not corrected yet.
     */
    private Object summaries(String viewer, String languages, boolean onlyFriends) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject exercise : socialExercises.values()) {
            String author = exercise.get("author_uid").getAsString();
            boolean language = languages == null || List.of(languages.split(",")).contains(exercise.get("language").getAsString());
            if (!author.equals(viewer) && language && (!onlyFriends || friends.getOrDefault(viewer, Set.of()).contains(author))) {
                list.add(summary(exercise, viewer));
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("list", gsonTree(list));
        return reply;
    }

    private JsonElement gsonTree(Object value) {
        return gson.toJsonTree(value);
    }

    private Object userExercises(String uid, String viewer) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject exercise : socialExercises.values()) {
            if (uid.equals(exercise.get("author_uid").getAsString())) {
                list.add(summary(exercise, viewer));
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("list", gsonTree(list));
        return reply;
    }

    private Object userCorrections(String uid, String viewer) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject exercise : socialExercises.values()) {
            for (JsonElement id : exercise.getAsJsonArray("corrections")) {
                JsonObject correction = interactions.get(id.getAsString());
                if (uid.equals(correction.get("author_uid").getAsString()) && !correction.has("deleted")) {
                    list.add(summary(exercise, viewer));
                    break;
                }
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("list", gsonTree(list));
        return reply;
    }

    private Object exerciseDetails(String id, String viewer) throws ApiError {
        JsonObject exercise = exercise(id);
        JsonObject details = summary(exercise, viewer);
        details.addProperty("flagged", flags.getOrDefault(id, Set.of()).contains(viewer));
        details.add("activity", activity(exercise));
        details.add("translationMap", course.get("translationMap"));
        JsonArray comments = new JsonArray();
        for (JsonElement correctionId : exercise.getAsJsonArray("corrections")) {
            JsonObject correction = interactions.get(correctionId.getAsString());
            if (correction.has("deleted")) {
                continue;
            }
            JsonObject comment = interactionReply(correction, viewer);
            comment.addProperty("best_correction", correctionId.getAsString().equals(
                    exercise.has("best_correction") ? exercise.get("best_correction").getAsString() : null));
            JsonArray replies = new JsonArray();
            for (JsonElement replyId : correction.getAsJsonArray("replies")) {
                JsonObject reply = interactions.get(replyId.getAsString());
                if (!reply.has("deleted")) {
                    replies.add(interactionReply(reply, viewer));
                }
            }
            comment.add("replies", replies);
            comments.add(comment);
        }
        details.add("comments", comments);
        return details;
    }

    /**
     * The course exercise the answer was written for: its instructions and images.
     */
    private JsonObject activity(JsonObject exercise) {
        JsonObject activity = new JsonObject();
        activity.add("id", exercise.get("resource_id"));
        activity.add("images", new JsonArray());
        String resource = exercise.get("resource_id").isJsonNull() ? null : exercise.get("resource_id").getAsString();
        String language = resource == null ? null : languageOf(resource);
        if (language != null) {
            JsonObject component = find(course.getAsJsonObject("courses").getAsJsonArray(language), resource);
            JsonObject content = component.has("content") ? component.getAsJsonObject("content") : new JsonObject();
            activity.add("instructions", content.get("instructions"));
        }
        return activity;
    }

    private JsonObject interactionReply(JsonObject interaction, String viewer) {
        JsonObject reply = new JsonObject();
        reply.add("id", interaction.get("id"));
        reply.add("type", interaction.get("type"));
        reply.add("body", interaction.get("body"));
        reply.add("extra_comment", interaction.get("extra_comment"));
        reply.add("created_at", interaction.get("created_at"));
        reply.add("author", author(interaction.get("author_uid").getAsString(), viewer));
        JsonObject votes = interaction.getAsJsonObject("votes");
        int positive = 0;
        for (Map.Entry<String, JsonElement> vote : votes.entrySet()) {
            positive += vote.getValue().getAsInt() > 0 ? 1 : 0;
        }
        reply.addProperty("total_votes", votes.size());
        reply.addProperty("positive_votes", positive);
        reply.addProperty("negative_votes", votes.size() - positive);
        reply.addProperty("user_vote", votes.has(viewer) ? votes.get(viewer).getAsInt() : 0);
        reply.addProperty("flagged", false);
        return reply;
    }

    private JsonObject newInteraction(String type, String uid, Call call) throws ApiError {
        String body = call.string("body");
        if (body == null || body.isEmpty()) {
            throw new ApiError(400, "INVALID_REQUEST");
        }
        JsonObject interaction = new JsonObject();
        String id = newId();
        interaction.addProperty("id", id);
        interaction.addProperty("type", type);
        interaction.addProperty("author_uid", uid);
        interaction.addProperty("body", body);
        interaction.addProperty("extra_comment", call.string("extra_comment"));
        interaction.addProperty("created_at", now());
        interaction.add("votes", new JsonObject());
        interaction.add("replies", new JsonArray());
        interactions.put(id, interaction);
        return interaction;
    }

    private Object sendCorrection(Call call) throws ApiError {
        JsonObject exercise = exercise(call.path.get(0));
        String author = exercise.get("author_uid").getAsString();
        if (author.equals(call.uid)) {
            throw new ApiError(400, "INVALID_REQUEST");
        }
        JsonObject correction = newInteraction("correction", call.uid, call);
        correction.add("exercise_id", exercise.get("id"));
        exercise.getAsJsonArray("corrections").add(correction.get("id"));
        notify(author, "correction_added", "Your exercise got a correction", call.uid, exercise.get("id").getAsString(),
                correction.get("id").getAsString());
        JsonObject reply = new JsonObject();
        reply.addProperty("id", correction.get("id").getAsLong());
        return reply;
    }

    private Object sendReply(Call call) throws ApiError {
        JsonObject parent = interaction(call.path.get(0));
        JsonObject reply = newInteraction("reply", call.uid, call);
        parent.getAsJsonArray("replies").add(reply.get("id"));
        notify(parent.get("author_uid").getAsString(), "comment", "Your correction got a reply", call.uid,
                parent.get("exercise_id").getAsString(), reply.get("id").getAsString());
        JsonObject item = new JsonObject();
        item.add("id", reply.get("id"));
        return item;
    }

    /**
     * One vote a user per interaction, up (1) or down (-1); a new vote replaces the old one.
     */
    private Object vote(Call call) throws ApiError {
        JsonObject interaction = interaction(call.path.get(0));
        if (interaction.get("author_uid").getAsString().equals(call.uid)) {
            throw new ApiError(400, "INVALID_REQUEST");
        }
        int vote = call.body.get("vote").getAsInt() > 0 ? 1 : -1;
        JsonObject votes = interaction.getAsJsonObject("votes");
        votes.addProperty(call.uid, vote);
        int positive = 0;
        for (Map.Entry<String, JsonElement> each : votes.entrySet()) {
            positive += each.getValue().getAsInt() > 0 ? 1 : 0;
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("positive_votes", positive);
        reply.addProperty("total_votes", votes.size());
        return reply;
    }

    private Object rate(Call call) throws ApiError {
        JsonObject exercise = exercise(call.path.get(0));
        int rate = call.body.get("rate").getAsInt();
        if (rate < 1 || rate > 5 || exercise.get("author_uid").getAsString().equals(call.uid)) {
            throw new ApiError(400, "INVALID_REQUEST");
        }
        exercise.getAsJsonObject("ratings").addProperty(call.uid, rate);
        return "ok";
    }

    private Object bestCorrection(Call call, String interactionId) throws ApiError {
        JsonObject exercise = exercise(call.path.get(0));
        if (!exercise.get("author_uid").getAsString().equals(call.uid)) {
            throw new ApiError(403, "FORBIDDEN");
        }
        if (interactionId == null) {
            exercise.remove("best_correction");
            return "success";
        }
        interaction(interactionId);
        exercise.addProperty("best_correction", interactionId);
        return "success";
    }

    /**
     * How many users must flag an exercise, correction or reply before it is taken down.
     */
    private static final int FLAGS_TO_DELETE = 3;

    private Object flag(Call call) throws ApiError {
        boolean exercise = "exercise".equals(call.string("type"));
        JsonObject interaction = exercise ? exercise(call.string("entity_id")) : interaction(call.string("entity_id"));
        Set<String> flaggedBy = flags.computeIfAbsent(call.string("entity_id"), k -> new LinkedHashSet<>());
        flaggedBy.add(call.uid);
        if (flaggedBy.size() >= FLAGS_TO_DELETE) {
            interaction.addProperty("deleted", true);
            if (exercise) {
                socialExercises.remove(call.string("entity_id"));
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("deleted", interaction.has("deleted"));
        return reply;
    }

    // ---- friends -----------------------------------------------------------------------------

    /**
     * A user's friends whose name holds the query, a page at a time.
     */
    private Object friendList(Call call) {
        List<JsonObject> list = new ArrayList<>();
        String query = call.query.getOrDefault("q", "").toLowerCase();
        for (String friend : friends.getOrDefault(call.path.get(0), Set.of())) {
            if (!users.get(friend).get("name").getAsString().toLowerCase().contains(query)) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("uid", friend);
            item.add("name", users.get(friend).get("name"));
            item.add("languages", users.get(friend).get("languages"));
            item.addProperty("is_friend", "friends");
            list.add(item);
        }
        int offset = Math.min(list.size(), Integer.parseInt(call.query.getOrDefault("offset", "0")));
        int limit = Integer.parseInt(call.query.getOrDefault("limit", String.valueOf(list.size())));
        JsonObject reply = new JsonObject();
        reply.add("list", gsonTree(list.subList(offset, Math.min(list.size(), offset + limit))));
        return reply;
    }

    private Object pendingRequests(Call call) {
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, Long> request : friendRequests.getOrDefault(call.uid, Map.of()).entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("uid", request.getKey());
            item.add("name", users.get(request.getKey()).get("name"));
            item.addProperty("request_time", request.getValue());
            list.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.add("list", gsonTree(list));
        reply.addProperty("count", list.size());
        return reply;
    }

    /**
     * A request to someone who already asked the sender makes them friends at once.
     */
    private Object sendFriendRequest(String uid, String target) throws ApiError {
        if (!users.containsKey(target) || target.equals(uid)) {
            throw new ApiError(400, "INVALID_REQUEST");
        }
        boolean autoAccepted = friendRequests.getOrDefault(uid, Map.of()).containsKey(target);
        if (autoAccepted) {
            befriend(uid, target);
        } else {
            friendRequests.computeIfAbsent(target, k -> new LinkedHashMap<>()).put(uid, now());
            notify(target, "friend", "You have a friend request", uid, null, null);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("auto_accept", autoAccepted);
        return reply;
    }

    private void befriend(String uid, String other) {
        friendRequests.getOrDefault(uid, new HashMap<>()).remove(other);
        friendRequests.getOrDefault(other, new HashMap<>()).remove(uid);
        friends.computeIfAbsent(uid, k -> new LinkedHashSet<>()).add(other);
        friends.computeIfAbsent(other, k -> new LinkedHashSet<>()).add(uid);
    }

    private Object respondToFriendRequest(Call call) throws ApiError {
        String requester = call.string("requesterId");
        if (!friendRequests.getOrDefault(call.uid, Map.of()).containsKey(requester)) {
            throw new ApiError(404, "NOT_FOUND");
        }
        JsonElement accept = call.body.get("accept");
        // The app sends 1 for yes and 0 for no.
        if (accept.getAsJsonPrimitive().isBoolean() ? accept.getAsBoolean() : accept.getAsInt() == 1) {
            befriend(call.uid, requester);
            notify(requester, "friend_request_accepted", "Your friend request was accepted", call.uid, null, null);
            return "friends";
        }
        friendRequests.get(call.uid).remove(requester);
        return "not_friends";
    }

    /**
     * Users who learn a language the viewer speaks, not already friends.
     */
    private Object recommendations(Call call) throws ApiError {
        JsonObject viewer = call.user();
        Set<String> spoken = viewer.getAsJsonObject("languages").getAsJsonObject("spoken").keySet();
        JsonArray list = new JsonArray();
        for (JsonObject user : users.values()) {
            String uid = user.get("uid").getAsString();
            if (uid.equals(call.uid) || friends.getOrDefault(call.uid, Set.of()).contains(uid)) {
                continue;
            }
            for (String learning : user.getAsJsonObject("languages").getAsJsonObject("learning").keySet()) {
                if (spoken.contains(learning)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("uid", uid);
                    item.add("name", user.get("name"));
                    item.addProperty("avatar", user.has("avatar_variations") ? user.getAsJsonObject("avatar_variations").get("small").getAsString() : "");
                    JsonObject languages = new JsonObject();
                    languages.add("spoken", gsonTree(List.copyOf(user.getAsJsonObject("languages").getAsJsonObject("spoken").keySet())));
                    languages.add("learning", gsonTree(List.copyOf(user.getAsJsonObject("languages").getAsJsonObject("learning").keySet())));
                    item.add("languages", languages);
                    list.add(item);
                    break;
                }
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("recommended_friends", list);
        return reply;
    }

    // ---- notifications -----------------------------------------------------------------------

    private void notify(String uid, String type, String message, String from, String exerciseId, String interactionId) {
        JsonObject notification = new JsonObject();
        notification.addProperty("id", ids.getAndIncrement());
        notification.addProperty("created_at", now());
        notification.addProperty("msg", message);
        notification.addProperty("status", "unseen");
        notification.addProperty("type", type);
        notification.addProperty("uid", from);
        // The sender's picture; the app keeps it with each notification, an empty one when there is none.
        JsonObject sender = from == null ? null : users.get(from);
        notification.addProperty("pic", sender != null && sender.has("avatar_variations")
                ? sender.getAsJsonObject("avatar_variations").get("small").getAsString() : "");
        notification.addProperty("exercise_id", exerciseId);
        notification.addProperty("interaction_id", interactionId);
        notification.addProperty("requester_is_friend", friends.getOrDefault(uid, Set.of()).contains(from));
        notifications.computeIfAbsent(uid, k -> new ArrayList<>()).add(0, notification);
    }

    private Object notificationList(Call call) {
        List<JsonObject> all = notifications.getOrDefault(call.uid, List.of());
        int offset = Integer.parseInt(call.query.getOrDefault("offset", "0"));
        int limit = Integer.parseInt(call.query.getOrDefault("limit", "0"));
        int unseen = 0;
        for (JsonObject notification : all) {
            unseen += "unseen".equals(notification.get("status").getAsString()) ? 1 : 0;
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("total_unseen", unseen);
        reply.add("notifications", gsonTree(all.subList(Math.min(offset, all.size()), Math.min(offset + limit, all.size()))));
        return reply;
    }

    // ---- study plans -------------------------------------------------------------------------

    /**
     * An estimate from the goal level and the minutes a day: four weeks a level at 15 minutes a
     * day, fewer with more minutes. The plan is kept as an estimate until it is activated.
     */
    private Object estimateStudyPlan(Call call) throws ApiError {
        String language = call.string("language");
        int minutes = call.body.has("minutes_day") ? call.body.get("minutes_day").getAsInt() : 0;
        int levels = List.of("a1", "a2", "b1", "b2", "c1").indexOf(call.string("goal_level")) + 1;
        if (language == null || minutes <= 0 || levels <= 0) {
            throw new ApiError(400, "INVALID_REQUEST");
        }
        long days = (long) Math.ceil(levels * 28 * 15.0 / minutes);
        JsonObject details = new JsonObject();
        details.addProperty("id", Integer.parseInt(newId()));
        details.add("goal_level", call.body.get("goal_level"));
        details.addProperty("eta", java.time.LocalDate.now().plusDays(days).toString());
        details.add("learning_days", call.body.get("learning_days"));
        details.add("motivation", call.body.get("motivation"));
        details.add("learning_time", call.body.get("learning_time"));
        details.addProperty("minutes_day", minutes);
        JsonObject plan = new JsonObject();
        plan.addProperty("status", "estimate");
        plan.add("study_plan_details", details);
        studyPlans.computeIfAbsent(call.uid, k -> new LinkedHashMap<>()).put(language, plan);
        JsonObject reply = new JsonObject();
        reply.add("transaction_id", details.get("id"));
        reply.add("eta", details.get("eta"));
        return reply;
    }

    /**
     * Activating a plan pauses no other: the user's plans in other languages show as active in
     * another language.
     */
    private Object activateStudyPlan(String uid, String id) throws ApiError {
        for (JsonObject plan : studyPlans.getOrDefault(uid, Map.of()).values()) {
            if (id.equals(plan.getAsJsonObject("study_plan_details").get("id").getAsString())) {
                plan.addProperty("status", "active");
                plan.getAsJsonObject("study_plan_details").addProperty("activated_at", java.time.LocalDate.now().toString());
                return "ok";
            }
        }
        throw new ApiError(404, "NOT_FOUND");
    }

    private Object deleteStudyPlan(String uid, String idOrLanguage) throws ApiError {
        Map<String, JsonObject> plans = studyPlans.getOrDefault(uid, new HashMap<>());
        if (plans.remove(idOrLanguage) == null
                && !plans.values().removeIf(plan -> idOrLanguage.equals(plan.getAsJsonObject("study_plan_details").get("id").getAsString()))) {
            throw new ApiError(404, "NOT_FOUND");
        }
        return "ok";
    }

    /**
     * Each plan with its progress: the minutes learned today and this week from the user's
     * events, against the daily and weekly goals; each course language without a plan is available.
     */
    private Object studyPlans(Call call) {
        Map<String, JsonObject> plans = new LinkedHashMap<>();
        String language = call.query("language");
        Map<String, JsonObject> userPlans = studyPlans.getOrDefault(call.uid, Map.of());
        for (Map.Entry<String, JsonObject> entry : userPlans.entrySet()) {
            JsonObject plan = entry.getValue().deepCopy();
            String status = plan.get("status").getAsString();
            if ("active".equals(status) && language != null && !language.equals(entry.getKey())) {
                plan.addProperty("status", "active_other_language");
            }
            if ("active".equals(status)) {
                plan.add("progress", studyPlanProgress(call.uid, entry.getKey(), plan.getAsJsonObject("study_plan_details")));
            }
            plan.getAsJsonObject("study_plan_details").remove("minutes_day");
            if (call.query("status") == null || call.query("status").equals(plan.get("status").getAsString())) {
                plans.put(entry.getKey(), plan);
            }
        }
        for (String served : course.getAsJsonObject("courses").keySet()) {
            if (!userPlans.containsKey(served) && (call.query("status") == null || "available".equals(call.query("status")))) {
                JsonObject available = new JsonObject();
                available.addProperty("status", "available");
                plans.put(served, available);
            }
        }
        return plans;
    }

    private JsonObject studyPlanProgress(String uid, String language, JsonObject details) {
        java.time.LocalDate today = java.time.LocalDate.now();
        long todaySeconds = 0;
        long weekSeconds = 0;
        JsonObject daysStudied = new JsonObject();
        for (JsonObject event : events.getOrDefault(uid, List.of())) {
            if (!language.equals(event.has("language") ? event.get("language").getAsString() : null) || !event.has("end_time")) {
                continue;
            }
            long seconds = Math.max(0, event.get("end_time").getAsLong() - event.get("start_time").getAsLong()) / 1000;
            java.time.LocalDate day = java.time.Instant.ofEpochMilli(event.get("end_time").getAsLong())
                    .atZone(java.time.ZoneOffset.UTC).toLocalDate();
            daysStudied.addProperty(day.toString(), true);
            todaySeconds += day.equals(today) ? seconds : 0;
            weekSeconds += day.isAfter(today.minusDays(7)) ? seconds : 0;
        }
        int minutesDay = details.get("minutes_day").getAsInt();
        JsonObject progress = new JsonObject();
        progress.add("daily_goal", goal(todaySeconds / 60, minutesDay));
        progress.add("weekly_goal", goal(weekSeconds / 60, minutesDay * details.getAsJsonObject("learning_days").size()));
        JsonObject fluency = new JsonObject();
        fluency.addProperty("percentage", 0);
        fluency.add("level_limits", new JsonObject());
        progress.add("fluency", fluency);
        progress.add("days_studied", daysStudied);
        return progress;
    }

    private static JsonObject goal(long learned, int goal) {
        JsonObject result = new JsonObject();
        result.addProperty("minutes_learned", learned);
        result.addProperty("goal_minutes", goal);
        return result;
    }

    // ---- vouchers and referrals --------------------------------------------------------------

    /**
     * A code from the data file works once; an unknown or used one is refused.
     */
    private JsonObject redeem(String uid, String code) throws ApiError {
        JsonObject reply = new JsonObject();
        boolean ok = code != null && vouchers.contains(code) && !redeemedVouchers.containsKey(code);
        if (!ok) {
            throw new ApiError(400, "INVALID_VOUCHER_CODE");
        }
        redeemedVouchers.put(code, uid);
        reply.addProperty("status", "ok");
        return reply;
    }

    /**
     * The users who joined with the user's link; the programme stays active, and premium rewards
     * never come, as purchases answer unpaid.
     */
    private Object referralProgramme(Call call) throws ApiError {
        JsonObject user = call.user();
        JsonObject programme = new JsonObject();
        programme.addProperty("referral_link", "referral/" + user.get("referral_token").getAsString());
        programme.addProperty("program_active", true);
        programme.addProperty("status", "active");
        programme.addProperty("expire_at", 0);
        JsonObject statuses = new JsonObject();
        statuses.addProperty("advocate_premium", false);
        statuses.addProperty("referred_premium", false);
        programme.add("statuses_log", statuses);
        JsonArray referred = new JsonArray();
        for (String uid : referrals.getOrDefault(call.uid, List.of())) {
            JsonObject item = new JsonObject();
            item.addProperty("uid", uid);
            item.addProperty("has_avatar", false);
            referred.add(item);
        }
        JsonObject usersReferred = new JsonObject();
        usersReferred.addProperty("referrals_threshold", REFERRALS_THRESHOLD);
        usersReferred.add("users", referred);
        JsonArray wrapper = new JsonArray();
        wrapper.add(usersReferred);
        programme.add("users_referred", wrapper);
        return programme;
    }
}
