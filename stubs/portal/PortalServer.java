/*
 * Stands in for the compliance portal server: its REST API (the paths of ApiInterface), the
 * images of DBCommons/DownloadImage and the privacy / terms pages, on the JDK's HTTP server at
 * 127.0.0.1. It answers from stubs/portal/data.json (PortalData) with sessions kept in memory.
 */
package portal;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * start() returns the base URL (http://127.0.0.1:port/) that the app's portal.url setting takes.
 * Every answer is the envelope {Status, Data, StatusCode, Message}: a refused request is HTTP 200
 * with Status false; an unknown AuthToken is HTTP 401 and an expired one HTTP 405 (the app then
 * refreshes through User/ProcessLoginByRefreshToken).
 */
public final class PortalServer {

    private static HttpServer server;
    private static ExecutorService executor;
    private static String baseUrl;
    private static PortalData data;
    /** Live sessions by AuthToken. */
    private static final Map<String, Session> sessions = new HashMap<>();
    private static final Gson gson = new Gson();
    /**
     * While above 0, every request fails with that HTTP status (500 is the portal's internal error); while below
     * 0, every connection breaks off in the middle of its answer. Tests of those paths set it.
     */
    public static volatile int failing;

    private static final class Session {
        final int userId;
        final String refreshToken;
        boolean expired;

        Session(int userId) {
            this.userId = userId;
            this.refreshToken = UUID.randomUUID().toString();
        }
    }

    /** A refused request: answered with Status false and this message. */
    static final class Refused extends RuntimeException {
        Refused(String message) {
            super(message);
        }
    }

    /** Data with a success message other than the default. */
    private static final class Ok {
        final Object data;
        final String message;

        Ok(Object data, String message) {
            this.data = data;
            this.message = message;
        }
    }

    private interface Endpoint {
        Object call(Session session, JsonObject body, Map<String, String> form);
    }

    private static final class Reply {
        final int code;
        final String contentType;
        final byte[] bytes;

        Reply(int code, String contentType, byte[] bytes) {
            this.code = code;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private PortalServer() {
    }

    /**
     * Starts the server on a free port of 127.0.0.1 (or keeps the running one) with fresh data
     * and no sessions, and returns its base URL.
     */
    public static synchronized String start() {
        data = PortalData.load();
        sessions.clear();
        failing = 0;
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException("portal stand-in cannot listen", e);
            }
            executor = Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "portal-stand-in");
                thread.setDaemon(true);
                return thread;
            });
            server.setExecutor(executor);
            server.createContext("/", PortalServer::handle);
            server.start();
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        }
        return baseUrl;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            baseUrl = null;
        }
    }

    /** The base URL while running, else null. */
    public static synchronized String url() {
        return baseUrl;
    }

    /** Every live AuthToken answers 405 from now on, until the app refreshes it. */
    public static synchronized void expireSessions() {
        for (Session session : sessions.values()) {
            session.expired = true;
        }
    }

    /** Starts the stand-in and prints its base URL; it runs until the process is stopped. */
    public static void main(String[] args) throws InterruptedException {
        System.out.println(start());
        Thread.currentThread().join();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> query = decodeForm(exchange.getRequestURI().getRawQuery());
            String token = exchange.getRequestHeaders().getFirst("AuthToken");
            if (failing < 0) {
                exchange.sendResponseHeaders(200, 64);
                exchange.close();
                return;
            }
            if (failing > 0) {
                throw new IllegalStateException("failing on purpose");
            }
            synchronized (PortalServer.class) {
                reply = route(exchange.getRequestMethod() + " " + path, query, text, token);
            }
        } catch (RuntimeException e) {
            reply = envelope(failing > 0 ? failing : 500, false, null, "The portal could not process the request.");
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.code, reply.bytes.length == 0 ? -1 : reply.bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.bytes);
        }
    }

    private static Reply route(String call, Map<String, String> query, String text, String token) {
        boolean json = text.trim().startsWith("{");
        JsonObject body = json ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
        Map<String, String> form = json ? new HashMap<>() : decodeForm(text);
        try {
            switch (call) {
                case "GET DBCommons/DownloadImage":
                    return image(query.get("subfolder"), query.get("filename"));
                case "GET Pages/PrivacyPolicy":
                case "GET Pages/TermsOfUse":
                    return page(call.substring("GET Pages/".length()));
                case "GET GetMobileAppSettings":
                    return envelope(200, true, data.root.get("MobileAppSettings"), "Success");
                case "POST User/ProcessComplianceLogin":
                    return success(login(body));
                case "POST User/ProcessLoginByRefreshToken":
                    return refresh(body);
                default:
                    break;
            }
            Endpoint endpoint = ENDPOINTS.get(call);
            if (endpoint == null) {
                return envelope(404, false, null, "No such portal service: " + call);
            }
            Session session = token == null ? null : sessions.get(token);
            if (session == null) {
                return envelope(401, false, null, "Your session has ended. Please sign in again.");
            }
            if (session.expired) {
                return envelope(405, false, null, "Your session token has expired.");
            }
            if (call.equals("POST User/LogOut")) {
                sessions.remove(token);
            }
            return success(endpoint.call(session, body, form));
        } catch (Refused refused) {
            return envelope(200, false, null, refused.getMessage(), 400);
        }
    }

    private static final Map<String, Endpoint> ENDPOINTS = new HashMap<>();

    static {
        ENDPOINTS.put("POST User/LogOut", (s, body, form) -> new Ok(null, "You have been logged out."));
        ENDPOINTS.put("POST User/GetAgentAgencyList", (s, body, form) -> data.agencies(data.user(s.userId)));
        ENDPOINTS.put("POST User/SetAgentAgency", (s, body, form) ->
                new Ok(null, data.setAgency(data.user(s.userId), PortalData.num(body, "AgencyId", -1))));
        ENDPOINTS.put("POST User/ChangePassword", (s, body, form) ->
                new Ok(null, data.changePassword(data.user(s.userId), form.get("OldPassword"), form.get("NewPassword"))));
        ENDPOINTS.put("GET DBCommons/GetPrivacyPolicy", (s, body, form) -> pageUrl("PrivacyPolicy"));
        ENDPOINTS.put("GET DBCommons/GetTermsUse", (s, body, form) -> pageUrl("TermsOfUse"));
        ENDPOINTS.put("POST DBCommons/GetTlmClients_Mobile", (s, body, form) -> data.clients(agency(s)));
        ENDPOINTS.put("POST DBCommons/GetClientDepartments_Mobile", (s, body, form) ->
                data.departments(agency(s), PortalData.num(body, "ClientId", -1)));
        ENDPOINTS.put("POST Compliance/GetMealViolationTypes_Mobile", (s, body, form) -> data.mealTypes(agency(s)));
        ENDPOINTS.put("POST Compliance/GetIncidentTypes", (s, body, form) -> data.root.get("IncidentTypes"));
        ENDPOINTS.put("POST Compliance/GetViolationCount_Mobile", (s, body, form) ->
                data.violationCount(data.filter(body, agency(s), "sysAlertId"), true));
        ENDPOINTS.put("POST Compliance/GetMealViolationsCount_Mobile", (s, body, form) ->
                data.violationCount(data.filter(body, agency(s), "sysAlertId"), false));
        ENDPOINTS.put("POST Compliance/GetIncidentsCount_Mobile", (s, body, form) ->
                data.incidentCount(data.filter(body, agency(s), "injuryTypeId")));
        ENDPOINTS.put("POST Compliance/GetEmployeeTotalOTs", (s, body, form) ->
                data.overtimeTotals(data.filter(body, agency(s), null)));
        ENDPOINTS.put("POST Compliance/GetOTEmployees", (s, body, form) ->
                data.overtimeEmployees(data.filter(body, agency(s), "empType"),
                        PortalData.num(body, "pageNo", 1), PortalData.num(body, "pageSize", 10)));
        ENDPOINTS.put("POST Compliance/GetEmpMealViolations_Mobile", (s, body, form) ->
                data.employeeMealViolations(data.filter(body, agency(s), "sysAlertId")));
        ENDPOINTS.put("POST Compliance/GetEmpMealViolationDetails_Mobile", (s, body, form) ->
                data.employeeMealViolationDetails(body, agency(s)));
        ENDPOINTS.put("POST Compliance/GetIncidentsByType_Mobile", (s, body, form) ->
                data.incidentsByType(data.filter(body, agency(s), "injuryTypeId")));
        ENDPOINTS.put("POST Compliance/GetIncidentDetails_Mobile", (s, body, form) ->
                data.incidentDetails(agency(s), PortalData.num(body, "IncidentId", -1)));
    }

    private static int agency(Session session) {
        return PortalData.num(data.user(session.userId), "AgencyId", -1);
    }

    private static Object login(JsonObject body) {
        String email = PortalData.text(body, "Email").trim();
        String password = PortalData.text(body, "Password");
        if (email.isEmpty() || password.isEmpty()) {
            throw new Refused("Email and password are required.");
        }
        JsonObject user = data.userByEmail(email);
        if (user == null || !password.equals(PortalData.text(user, "Password"))) {
            throw new Refused("Invalid email or password.");
        }
        return open(user);
    }

    /** Trades a refresh token (and the auth token it was given with) for a new pair. */
    private static Reply refresh(JsonObject body) {
        String userToken = PortalData.text(body, "UserToken");
        String refreshToken = PortalData.text(body, "RefreshToken");
        Iterator<Map.Entry<String, Session>> it = sessions.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Session> entry = it.next();
            if (entry.getValue().refreshToken.equals(refreshToken)
                    && (userToken.isEmpty() || entry.getKey().equals(userToken))) {
                it.remove();
                return success(open(data.user(entry.getValue().userId)));
            }
        }
        return envelope(401, false, null, "Your session has ended. Please sign in again.");
    }

    private static JsonObject open(JsonObject user) {
        Session session = new Session(PortalData.num(user, "UserId", -1));
        String authToken = UUID.randomUUID().toString();
        sessions.put(authToken, session);
        return data.profile(user, authToken, session.refreshToken);
    }

    private static Map<String, String> pageUrl(String page) {
        // The app's one model of a page link (PrivacyPolicyModel) reads this key.
        Map<String, String> link = new LinkedHashMap<>();
        link.put("PrivacyPolicyUrl", baseUrl + "Pages/" + page);
        return link;
    }

    private static Reply page(String name) {
        JsonObject page = data.root.getAsJsonObject("Pages").getAsJsonObject(name);
        String title = PortalData.text(page, "Title");
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + PortalData.text(page, "Text") + "</p></body></html>";
        return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** A small one-colour PNG for an image the data names in that subfolder (1 people, 4 agencies). */
    private static Reply image(String subfolder, String filename) {
        if (filename == null || !data.imageNames(subfolder).contains(filename)) {
            return envelope(404, false, null, "No such image.");
        }
        int rgb = 0x404040 | (filename.hashCode() & 0xBFBFBF);
        return new Reply(200, "image/png", png(16, rgb));
    }

    static byte[] png(int size, int rgb) {
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            pixels.write(0);
            for (int x = 0; x < size; x++) {
                pixels.write(rgb >> 16);
                pixels.write(rgb >> 8);
                pixels.write(rgb);
            }
        }
        ByteArrayOutputStream deflated = new ByteArrayOutputStream();
        try (DeflaterOutputStream zip = new DeflaterOutputStream(deflated)) {
            pixels.writeTo(zip);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x89);
        out.writeBytes("PNG\r\n\u001a\n".getBytes(StandardCharsets.US_ASCII));
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(out, "IDAT", deflated.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] bytes) {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(bytes);
        out.writeBytes(ByteBuffer.allocate(4).putInt(bytes.length).array());
        out.writeBytes(name);
        out.writeBytes(bytes);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    private static Reply success(Object result) {
        if (result instanceof Ok) {
            return envelope(200, true, ((Ok) result).data, ((Ok) result).message);
        }
        return envelope(200, true, result, "Success");
    }

    private static Reply envelope(int code, boolean status, Object payload, String message) {
        return envelope(code, status, payload, message, code);
    }

    private static Reply envelope(int code, boolean status, Object payload, String message, int statusCode) {
        JsonObject answer = new JsonObject();
        answer.addProperty("Status", status);
        if (payload != null) {
            answer.add("Data", payload instanceof JsonElement ? (JsonElement) payload : gson.toJsonTree(payload));
        }
        answer.addProperty("StatusCode", statusCode);
        answer.addProperty("Message", message);
        return new Reply(code, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, String> decodeForm(String encoded) {
        Map<String, String> fields = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return fields;
        }
        try {
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                fields.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return fields;
    }
}
