// Stand-in for the app's remote servers: the video API (URLs.API_Server), the master site
// (URLs.Master_Server: problem reports, WeChat pay and red-envelope pages) and the house
// picture server (URLs.Get_HousePicture, URLs.House_Img_ServerAddr). A small HTTP server on
// 127.0.0.1 that answers every address in URLs that the app requests, from the JSON files under
// stubs/server/data, keeps likes, collects, shares, play history, logins and reports in memory, and
// serves the placeholder images and dummy videos its replies point to. pointApp() sets the system properties URLs reads;
// failNext() makes one request fail inside the server, as a server fault does.
package com.valvitra.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static java.nio.charset.StandardCharsets.UTF_8;

public class ApiServer {
    /** Rows per page after App_Max_RowID, and articles per PageIndex. */
    static final int PAGE = 5;
    private static final Map<String, String> OPTIONS = Map.ofEntries(
            Map.entry("API/get_video_index.php", "get_video"),
            Map.entry("API/get_author.php", "get_author"),
            Map.entry("API/get_mix_sort.php", "GetMixInfo"),
            Map.entry("API/modify_videos_status.php", "modify_videos_status"),
            Map.entry("API/write_video_play_history.php", "PlayComplete"),
            Map.entry("API/Chat_user_login.php", "Login"),
            Map.entry("API/get_house_picture.php", "Get_House_Picture"),
            Map.entry("mobile/problem_report.php", "Report"),
            Map.entry("WeiXinOAuth2/get_openid.php", "Apply"),
            Map.entry("weixin_pay/submit_pay_result.php", "Submit_Pay_Result"),
            Map.entry("weixin_pay/submit_weixin_share_result.php", "ShareToWeiXin"));
    private static final Map<String, String> COUNTS = Map.of(
            "ThumbUp", "ThumbUpTimes", "Collect", "CollectTimes", "Share", "ShareTimes");
    private static ApiServer shared;

    private final HttpServer http;
    private final ExecutorService pool;
    private final File files;
    private final List<Map<String, Object>> authors, mixes, videos, articles;
    /** Media path (no leading slash) to a file name under data/files. */
    private final Map<String, String> media = new HashMap<>();
    private final Map<String, List<Map<String, String>>> records = new HashMap<>();
    /** Paths whose next request fails as a server fault does (see failNext). */
    private final Map<String, String> faults = new HashMap<>();

    private ApiServer(int port) throws IOException {
        File data = new File(System.getProperty("valvitra.stub_data", "stubs/server/data"));
        files = new File(data, "files");
        authors = load(data, "authors.json");
        mixes = load(data, "mixes.json");
        videos = load(data, "videos.json");
        articles = load(data, "articles.json");
        for (Map<String, Object> a : authors)
            media.put(authorPath(a) + "/head_" + a.get("Author_uid") + ".jpg", "head.png");
        for (Map<String, Object> m : mixes)
            media.put(mixPath(m) + "/mix_cover_" + m.get("Mix_id") + ".jpg", "mix_cover.png");
        for (Map<String, Object> v : videos) {
            String p = author(v).get("Main_Dir") + "/" + v.get("Author_uid") + "/" + v.get("Mix_id") + "/" + v.get("Video_id");
            media.put(p + ".jpg", "cover.png");
            media.put(p + ".mp4", (String) v.get("File"));
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "ApiServer");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on a free port. */
    public static ApiServer start() throws IOException {
        return new ApiServer(0);
    }

    /**
     * One server per JVM (class loader), started and pointed at on first use. URLs reads the
     * properties once, when it loads, so every run in one JVM must share this server.
     */
    public static synchronized ApiServer shared() throws IOException {
        if (shared == null) {
            shared = start();
            shared.pointApp();
        }
        return shared;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String base() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Sets the properties URLs reads when it loads; call before URLs is first used. */
    public void pointApp() {
        System.setProperty("valvitra.api_server", base());
        System.setProperty("valvitra.master_server", base());
        System.setProperty("valvitra.house_img_server", base() + "house_thumbnail.php?img=");
        System.setProperty("valvitra.house_picture", base() + "API/get_house_picture.php");
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /**
     * The posts kept so far of one kind: login, report, history, play_error, red_envelope,
     * pay_result or share_result.
     */
    public synchronized List<Map<String, String>> records(String kind) {
        return new ArrayList<>(records.getOrDefault(kind, List.of()));
    }

    /** A video's count as kept so far: field ThumbUp, Collect or Share, as modify_videos_status names it. */
    public synchronized long count(int rowId, String field) {
        return ((Number) video(String.valueOf(rowId)).get(COUNTS.get(field))).longValue();
    }

    /** The next request to path (e.g. "API/get_video_index.php") fails inside the server: HTTP 500, Code "-1". */
    public synchronized void failNext(String path, String message) {
        faults.put(path, message);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            // The raw target, since URI reads "//API/x" (API_Server ends with "/", API_PATH starts
            // with one) as host "API" and path "/x".
            String path = ex.getRequestURI().toString().replaceFirst("[?#].*", "").replaceAll("/+", "/").substring(1);
            Object reply;
            int status = 200;
            try {
                reply = route(path, Form.parse(ex));
            } catch (IllegalArgumentException e) {
                reply = fail(e.getMessage());
            } catch (RuntimeException e) {
                status = 500;
                reply = reply("-1", String.valueOf(e), Map.of());
            }
            if (reply instanceof File && ((File) reply).isFile()) {
                File f = (File) reply;
                String n = f.getName();
                ex.getResponseHeaders().set("Content-Type", n.endsWith(".mp4") ? "video/mp4" : n.endsWith(".png") ? "image/png" : "application/octet-stream");
                ex.sendResponseHeaders(200, f.length());
                try (OutputStream out = ex.getResponseBody()) {
                    Files.copy(f.toPath(), out);
                }
                return;
            }
            byte[] body;
            if (reply instanceof Map) {
                ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                body = JSONObject.wrap(reply).toString().getBytes(UTF_8);
            } else {
                status = 404;
                body = ("Not found: /" + path).getBytes(UTF_8);
            }
            ex.sendResponseHeaders(status, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        } finally {
            ex.close();
        }
    }

    /** Returns a reply map, a file to send, or null for 404. */
    private synchronized Object route(String path, Map<String, String> f) {
        String fault = faults.remove(path);
        if (fault != null) throw new IllegalStateException(fault);
        String option = OPTIONS.get(path);
        if (option != null && !option.equals(f.get("Option")))
            return fail("Option " + f.get("Option") + " is not served by " + path);
        switch (path) {
            case "API/get_video_index.php": {
                String uid = f.get("Author_uid"), mix = f.get("Mix_id");
                List<Object> rows = page(videos, f, v -> (all(uid) || uid.equals(v.get("Author_uid")))
                        && (all(mix) || mix.equals(v.get("Mix_id")))).stream().map(this::videoRow).collect(Collectors.toList());
                return ok(rows.size() + " videos", map("ImgSrvAddr", base(), "VideoSrvAddr", base(), "Video_Array", rows));
            }
            case "API/get_author.php": {
                String uid = f.get("Author_uid");
                List<Object> rows = page(authors, f, a -> all(uid) || uid.equals(a.get("Author_uid"))).stream().map(a -> {
                    Map<String, Object> r = new LinkedHashMap<>(a);
                    r.put("AuthorPath", authorPath(a));
                    r.put("Author_headImage", authorPath(a) + "/head_" + a.get("Author_uid") + ".jpg");
                    return r;
                }).collect(Collectors.toList());
                return ok(rows.size() + " authors", map("Author_Array", rows));
            }
            case "API/get_mix_sort.php": {
                String uid = f.get("Author_uid");
                List<Object> rows = new ArrayList<>();
                for (Map<String, Object> m : mixes) {
                    if (!all(uid) && !uid.equals(m.get("Author_uid"))) continue;
                    Map<String, Object> r = new LinkedHashMap<>(m);
                    r.put("Author_nickname", author(m).get("Author_nickname"));
                    r.put("Main_Dir", author(m).get("Main_Dir"));
                    r.put("Mix_path", mixPath(m));
                    r.put("Total_videos", videos.stream().filter(v -> m.get("Mix_id").equals(v.get("Mix_id"))).count());
                    rows.add(r);
                }
                return ok(rows.size() + " mixes", map("Mix_Array", rows));
            }
            case "API/modify_videos_status.php": {
                Map<String, Object> v = video(f.get("VideoRowID"));
                if ("onPlayError".equals(f.get("Option_Field"))) {
                    int n = record("play_error", f);
                    return ok("play error " + n + " recorded", map("RowID", v.get("RowID"), "File", v.get("File")));
                }
                String key = COUNTS.get(f.get("Option_Field"));
                if (key == null) return fail("unknown Option_Field " + f.get("Option_Field"));
                long n = Math.max(0, ((Number) v.get(key)).longValue() + Integer.parseInt(f.get("Option_Value")));
                v.put(key, n);
                return ok(key + " = " + n, map("RowID", v.get("RowID"), key, n));
            }
            case "API/write_video_play_history.php": {
                Map<String, Object> v = video(f.get("VideoRowID"));
                record("history", f);
                long plays = records.get("history").stream().filter(r -> v.get("RowID").toString().equals(r.get("VideoRowID"))).count();
                return ok("history recorded", map("RowID", v.get("RowID"), "Plays", plays));
            }
            case "API/Chat_user_login.php": {
                record("login", f);
                String id = String.valueOf(f.get("DeviceID"));
                long n = records.get("login").stream().filter(r -> id.equals(String.valueOf(r.get("DeviceID")))).count();
                return ok("login " + n + " of this device", map("Logins", n));
            }
            case "API/get_house_picture.php": {
                int p = Integer.parseInt(f.getOrDefault("PageIndex", "0"));
                List<Map<String, Object>> rows = p < 0 ? List.of()
                        : articles.subList(Math.min(articles.size(), p * PAGE), Math.min(articles.size(), p * PAGE + PAGE));
                return ok(rows.size() + " articles", rows);
            }
            case "mobile/problem_report.php": {
                int n = record("report", f);
                return ok("report " + n + " received, we will reply to " + f.getOrDefault("ReporPhone", ""), map("ReportID", n));
            }
            case "WeiXinOAuth2/get_openid.php": {
                String id = f.getOrDefault("OpenID", "");
                if (id.isEmpty()) return fail("sign in with WeChat first");
                if (records.getOrDefault("red_envelope", List.of()).stream().anyMatch(r -> id.equals(r.get("OpenID"))))
                    return fail("already applied");
                return ok("application " + record("red_envelope", f) + " received", map("OpenID", id));
            }
            case "weixin_pay/submit_pay_result.php":
                return ok("pay result " + record("pay_result", f) + " saved", map());
            case "weixin_pay/submit_weixin_share_result.php":
                return ok("share result " + record("share_result", f) + " saved", map());
            case "house_thumbnail.php": {
                String img = f.getOrDefault("img", ""), sub = f.get("subpath");
                boolean known = articles.stream().anyMatch(a -> a.get("SubPath").equals(sub) && ((List<?>) a.get("Images")).contains(img));
                return known ? new File(files, img) : null;
            }
            default:
                String name = media.get(path);
                return name == null ? null : new File(files, name);
        }
    }

    private Map<String, Object> videoRow(Map<String, Object> v) {
        Map<String, Object> r = new LinkedHashMap<>(v);
        r.remove("File");
        Map<String, Object> m = mixes.stream().filter(x -> x.get("Mix_id").equals(v.get("Mix_id"))).findFirst().orElse(null);
        r.put("Main_Dir", author(v).get("Main_Dir"));
        r.put("isMatchMix", m == null ? 0 : 1);
        r.put("Mix_name", m == null ? "" : m.get("Mix_name"));
        r.put("Mix_desc", m == null ? "" : m.get("Mix_desc"));
        r.put("Mix_info", m == null ? "" : m.get("Mix_info"));
        r.put("Mix_path", m == null ? "" : mixPath(m));
        r.put("Mix_cover", m == null ? "" : mixPath(m) + "/mix_cover_" + m.get("Mix_id") + ".jpg");
        return r;
    }

    /** The rows after App_Max_RowID that pass the filter, in RowID order, one page at most. */
    private static List<Map<String, Object>> page(List<Map<String, Object>> rows, Map<String, String> f, Predicate<Map<String, Object>> filter) {
        long after = Long.parseLong(f.getOrDefault("App_Max_RowID", "0"));
        return rows.stream().filter(r -> ((Number) r.get("RowID")).longValue() > after).filter(filter)
                .sorted((a, b) -> Long.compare(((Number) a.get("RowID")).longValue(), ((Number) b.get("RowID")).longValue()))
                .limit(PAGE).collect(Collectors.toList());
    }

    /** "-1", "0" and "" ask for every author or mix. */
    private static boolean all(String id) {
        return id == null || id.isEmpty() || id.equals("-1") || id.equals("0");
    }

    private Map<String, Object> author(Map<String, Object> row) {
        return authors.stream().filter(a -> a.get("Author_uid").equals(row.get("Author_uid"))).findFirst()
                .orElseThrow(() -> new IllegalStateException("no author " + row.get("Author_uid")));
    }

    private static String authorPath(Map<String, Object> a) {
        return a.get("Main_Dir") + "/" + a.get("Author_uid");
    }

    private String mixPath(Map<String, Object> m) {
        return authorPath(author(m)) + "/" + m.get("Mix_id");
    }

    private Map<String, Object> video(String rowId) {
        return videos.stream().filter(v -> v.get("RowID").toString().equals(rowId)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no video with RowID " + rowId));
    }

    private int record(String kind, Map<String, String> f) {
        List<Map<String, String>> l = records.computeIfAbsent(kind, k -> new ArrayList<>());
        l.add(f);
        return l.size();
    }

    private static Map<String, Object> ok(String msg, Object ext) {
        return reply("0", msg, ext);
    }

    /** Code "-2": the request is refused; the callers log Msg, and ArticleFragment reads ExtData.Msg. */
    private static Map<String, Object> fail(String msg) {
        return reply("-2", msg, map("Msg", msg));
    }

    private static Map<String, Object> reply(String code, String msg, Object ext) {
        return map("Code", code, "Msg", msg, "ExtData", ext);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int k = 0; k < kv.length; k += 2) m.put((String) kv[k], kv[k + 1]);
        return m;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> load(File dir, String name) throws IOException {
        try {
            return (List<Map<String, Object>>) plain(new JSONArray(Files.readString(new File(dir, name).toPath(), UTF_8)));
        } catch (JSONException e) {
            throw new IOException(name + ": " + e.getMessage(), e);
        }
    }

    /** org.json's values as plain maps and lists, which the replies change and hand on. */
    private static Object plain(Object v) {
        if (v instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int k = 0; k < ((JSONArray) v).length(); k++) list.add(plain(((JSONArray) v).opt(k)));
            return list;
        }
        if (v instanceof JSONObject) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Iterator<String> keys = ((JSONObject) v).keys(); keys.hasNext(); ) {
                String key = keys.next();
                m.put(key, plain(((JSONObject) v).opt(key)));
            }
            return m;
        }
        return v;
    }
}
