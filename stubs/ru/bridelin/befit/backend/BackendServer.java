// Replacement for the app's backend (the server behind api/FitAppsService), which can't be had: a stand-in that
// serves every endpoint of FitAppsService on loopback with the JDK's HttpServer and keeps each user's data in memory.
// Users are found by the "sub" of the Google Sign-In stand-in's unsigned JWT (site/register); other requests need
// "Authorization: Bearer <token>" (else 401). user-stat is worked out from the histories and transactions received,
// by the app's rules (UserStatDao.updateLocal, UserStat.incDays, LevelViewModel.unlockLevel); the exercises of the
// built-in levels 1..6 per day are counted from the plan seed in the app's compiled data/InitialTransaction.class.
// Run alone: java -cp "$(cat target/cp.txt):target/classes" ru.bridelin.befit.backend.BackendServer [port]
package ru.bridelin.befit.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    // The app's defaults (UserSettings constructor) for an account whose settings were never sent
    private static final String DEFAULT_SETTINGS = "{\"timeout\":15,\"sound\":1,\"start_training_after_rest\":1,"
            + "\"more_laps_suggestion\":1,\"rounds\":1,\"veg\":0,\"notification\":1,\"notification_hour\":8,"
            + "\"notification_minute\":0,\"push\":1}";

    private static final int[][] PLANS = plans();

    private static final Map<String, Account> accounts = new HashMap<>();
    private static HttpServer server;
    private static int port;
    private static int lastId;

    private static class Account {
        String sub, name, token = UUID.randomUUID().toString();
        int version;
        Map<String, Integer> seen = new HashMap<>();
        JsonArray transactions = new JsonArray(), levels = new JsonArray(), histories = new JsonArray();
        Set<Integer> archived = new HashSet<>();
        Map<String, JsonObject> docs = new HashMap<>();
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
    }

    // Same port as the previous start in this JVM (a free one the first time): ServiceGenerator keeps its URL
    public static String start() throws IOException {
        return start(port);
    }

    public static synchronized String start(int p) throws IOException {
        stop();
        accounts.clear();
        lastId = 6;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), p), 0);
        server.createContext("/", BackendServer::handle);
        server.start();
        port = server.getAddress().getPort();
        return url();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    public static String url() {
        return "http://127.0.0.1:" + port + "/";
    }

    private static void handle(HttpExchange ex) throws IOException {
        int code = 200;
        String body;
        try {
            Map<String, String> query = new HashMap<>();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) for (String kv : raw.split("&")) {
                String[] p = kv.split("=", 2);
                query.put(p[0], p.length > 1 ? URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
            }
            String route = ex.getRequestMethod() + " " + ex.getRequestURI().getPath();
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            Account a = null;
            for (Account x : accounts.values()) if (("Bearer " + x.token).equals(auth)) a = x;
            String uuid = ex.getRequestHeaders().getFirst("UUID");
            if (route.equals("GET /site/register")) {
                body = register(query.get("token"));
            } else if (a == null) {
                code = 401;
                body = null;
            } else {
                body = serve(route, query, a, uuid, ex);
                if (body == null) code = route.endsWith("update") ? 409 : 404;
            }
        } catch (Exception e) {
            code = 500;
            body = null;
        }
        byte[] out = body == null ? null : body.getBytes(StandardCharsets.UTF_8);
        if (out != null) ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, out == null ? -1 : out.length);
        if (out != null) ex.getResponseBody().write(out);
        ex.close();
    }

    private static String register(String idToken) {
        JsonObject claims = new JsonParser().parse(new String(Base64.getUrlDecoder().decode(idToken.split("\\.")[1]),
                StandardCharsets.UTF_8)).getAsJsonObject();
        String sub = claims.get("sub").getAsString();
        Account a = accounts.get(sub);
        boolean created = a == null;
        if (created) {
            a = new Account();
            a.sub = sub;
            a.name = claims.has("name") ? claims.get("name").getAsString() : "";
            accounts.put(sub, a);
        }
        JsonObject user = new JsonObject();
        user.addProperty("sub", a.sub);
        user.addProperty("name", a.name);
        user.addProperty("token", a.token);
        user.addProperty("is_new", created ? 1 : 0);
        return user.toString();
    }

    private static String serve(String route, Map<String, String> query, Account a, String uuid, HttpExchange ex) throws Exception {
        JsonObject in = route.startsWith("GET") || route.contains("archive") || route.endsWith("delete") ? null
                : normalize(new JsonParser().parse(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject());
        JsonArray list = new JsonArray();
        switch (route) {
            case "GET /transaction/view":
                // Only achievements (TransactionDao.getAchievementsByUser): the app restores them by type
                for (JsonElement t : a.transactions) {
                    int type = t.getAsJsonObject().get("type").getAsInt();
                    if (type > 0 && type < 1000) list.add(t);
                }
                return list.toString();
            case "POST /transaction/create":
                return add(a, uuid, a.transactions, in);
            case "GET /level":
                for (JsonElement l : a.levels) if (l.getAsJsonObject().get("archive").getAsInt() == 0) list.add(l);
                return list.toString();
            case "POST /level/create":
                add(a, uuid, a.levels, in);
                for (JsonElement p : in.getAsJsonArray("plans")) p.getAsJsonObject().add("level", in.get("id"));
                return in.toString();
            case "POST /level/archive":
                for (JsonElement l : a.levels) {
                    if (l.getAsJsonObject().get("id").getAsString().equals(query.get("id"))) l.getAsJsonObject().addProperty("archive", 1);
                }
                changed(a, uuid);
                return "true";
            case "GET /history":
                for (JsonElement h : a.histories) {
                    String day = day(date(h.getAsJsonObject(), "start_date"));
                    if (day.compareTo(query.get("start")) >= 0 && day.compareTo(query.get("end")) <= 0) list.add(h);
                }
                return list.toString();
            case "POST /history/create":
                return add(a, uuid, a.histories, in);
            case "POST /history/archive":
                for (JsonElement h : a.histories) {
                    JsonObject o = h.getAsJsonObject();
                    if (o.getAsJsonObject("level").get("id").getAsString().equals(query.get("id"))) a.archived.add(o.get("id").getAsInt());
                }
                changed(a, uuid);
                return "true";
            case "POST /user/delete":
                accounts.remove(a.sub);
                return "true";
            case "GET /user/synced":
                Integer seen = a.seen.put(uuid, a.version);
                return seen != null && seen == a.version ? "1" : "0";
            case "GET /user-stat/view":
                return stat(a);
            case "GET /user-settings/view":
                return a.docs.containsKey("settings") ? a.docs.get("settings").toString() : DEFAULT_SETTINGS;
            case "PUT /user-settings/update":
                return update(a, uuid, "settings", in);
            case "GET /food-history/view":
                return a.docs.containsKey("food") ? a.docs.get("food").toString() : "{}";
            case "PUT /food-history/update":
                return update(a, uuid, "food", in);
            default:
                return null;
        }
    }

    private static String add(Account a, String uuid, JsonArray list, JsonObject item) {
        item.addProperty("id", ++lastId);
        list.add(item);
        changed(a, uuid);
        return item.toString();
    }

    // An update older than the stored one is a conflict (null, answered 409)
    private static String update(Account a, String uuid, String key, JsonObject sent) throws ParseException {
        if (!sent.has("last_modified")) sent.addProperty("last_modified", format(new Date()));
        JsonObject stored = a.docs.get(key);
        if (stored != null && date(stored, "last_modified").after(date(sent, "last_modified"))) return null;
        a.docs.put(key, sent);
        changed(a, uuid);
        return sent.toString();
    }

    // New server data: a device that had seen everything before its own write still has
    private static void changed(Account a, String uuid) {
        if (Integer.valueOf(a.version).equals(a.seen.get(uuid))) a.seen.put(uuid, a.version + 1);
        a.version++;
    }

    private static String stat(Account a) throws ParseException {
        int[] days = new int[7];
        int[] unlocked = new int[3];
        int time = 0, exercises = 0, trainings = 0, consecutive = 0, balance = 0, rank = 0;
        List<JsonObject> histories = new ArrayList<>();
        for (JsonElement h : a.histories) histories.add(h.getAsJsonObject());
        histories.sort((x, y) -> x.get("start_date").getAsString().compareTo(y.get("start_date").getAsString()));
        Date last = null;
        for (JsonObject h : histories) {
            Date start = date(h, "start_date");
            JsonObject level = h.getAsJsonObject("level");
            int levelId = level.get("id").getAsInt(), day = h.get("day").getAsInt();
            boolean builtIn = levelId >= 1 && levelId <= 6;
            trainings++;
            time += (int) ((date(h, "end_date").getTime() - start.getTime()) / 1000);
            exercises += (builtIn ? PLANS[levelId][day] : level.getAsJsonArray("plans").size()) * h.get("round").getAsInt();
            if (!(last != null && day(last).equals(day(start)))) {
                Calendar next = Calendar.getInstance();
                if (last != null) next.setTime(last);
                next.add(Calendar.DATE, 1);
                consecutive = last != null && day(next.getTime()).equals(day(start)) ? consecutive + 1 : 1;
            }
            last = start;
            if (builtIn && !a.archived.contains(h.get("id").getAsInt())) days[levelId] = Math.max(days[levelId], day);
        }
        for (JsonElement e : a.transactions) {
            int type = e.getAsJsonObject().get("type").getAsInt(), points = e.getAsJsonObject().get("points").getAsInt();
            balance += points;
            if (points > 0 && type != 1000) rank += points;
            if (type >= 2001 && type <= 2003) unlocked[type - 2001] = 1;
        }
        JsonObject stat = new JsonObject();
        stat.addProperty("time", time);
        stat.addProperty("exercises", exercises);
        stat.addProperty("trainings", trainings);
        for (int l = 1; l <= 6; l++) stat.addProperty("days" + l, days[l]);
        stat.addProperty("unlocked2", unlocked[0]);
        stat.addProperty("unlocked4", unlocked[1]);
        stat.addProperty("unlocked6", unlocked[2]);
        stat.addProperty("balance", balance);
        if (last != null) stat.addProperty("last_training_date", format(last));
        stat.addProperty("consecutive_days", consecutive);
        stat.addProperty("rank_points", rank);
        return stat.toString();
    }

    // Exercises per built-in level and day, counted from the plan seed strings of InitialTransaction.class
    private static int[][] plans() {
        int[][] plans = new int[7][22];
        try (InputStream in = BackendServer.class.getResourceAsStream("/ru/bridelin/befit/data/InitialTransaction.class")) {
            if (in == null) return plans;
            Matcher m = Pattern.compile("day: (\\d+), index[^}]+\\}, level: \\{ id:(\\d+)")
                    .matcher(new String(in.readAllBytes(), StandardCharsets.ISO_8859_1));
            while (m.find()) plans[Integer.parseInt(m.group(2))][Integer.parseInt(m.group(1))]++;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return plans;
    }

    // Dates in: the app's yyyy-MM-dd'T'HH:mm:ss.SSSZ; out: yyyy-MM-dd'T'HH:mm:ss+0000
    private static JsonObject normalize(JsonObject o) throws ParseException {
        for (String key : new String[] {"date", "start_date", "end_date", "last_modified"}) {
            if (o.has(key)) o.addProperty(key, format(date(o, key)));
        }
        return o;
    }

    private static Date date(JsonObject o, String key) throws ParseException {
        String s = o.get(key).getAsString();
        return new SimpleDateFormat(s.contains(".") ? "yyyy-MM-dd'T'HH:mm:ss.SSSZ" : "yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH).parse(s);
    }

    private static String format(Date date) {
        SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH);
        ft.setTimeZone(TimeZone.getTimeZone("UTC"));
        return ft.format(date);
    }

    // Calendar day in the local time zone, as the app's DateUtils and the history query's dates
    private static String day(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date);
    }
}
