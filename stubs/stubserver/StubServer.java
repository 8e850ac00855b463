// Stand-in for the app's back ends: a local replacement server, not the real service. It serves
// the routes, legacy route detail (ficha), tracks, KML/GPX, images, weather, warnings, survey and
// map tiles that the app would fetch from its remote hosts, computed from the files in its data
// folder. Each remote base URL gets its own path prefix here: /sendegal/, /services/, /signal/,
// /weather/, /wsra/ and /tiles/. It binds to 127.0.0.1 only.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private static final Pattern LOCATIONS = Pattern.compile("/sendegal/roteiros/([^/]+)/localizacions");
    private static final Pattern KML = Pattern.compile("/sendegal/kml/([^/]+)\\.kml");
    private static final Pattern GPX = Pattern.compile("/sendegal/gpx/([^/]+)\\.gpx");
    private static final Pattern IMAGE = Pattern.compile("/sendegal/images/((?:th/|icons/)?[A-Za-z0-9_-]+\\.png)");
    private static final Pattern FICHA = Pattern.compile("/wsra/sendegal/roteiros/ficha/([^/]+)/([^/]+)");
    private static final Pattern TILE = Pattern.compile("/tiles/(\\d{1,2})/(\\d{1,9})/(\\d{1,9})\\.png");

    /** A route from data/routes.json with its track from data/tracks/<nid>.json. */
    private static final class Route {
        long nid;
        JsonObject json;
        List<double[]> track = new ArrayList<>(); // lat, lon, altitude
        double distanceKm;
        double ascent;
        double descent;
        double minZ = Double.MAX_VALUE;
        double maxZ = -Double.MAX_VALUE;
    }

    /** An error answered with the ErrorResponse body the app parses. */
    static final class HttpError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        final String type;

        HttpError(int code, String type, String message) {
            super(message);
            this.code = code;
            this.type = type;
        }

        static HttpError badRequest(String message) {
            return new HttpError(400, "BAD_REQUEST", message);
        }

        static HttpError notFound(String message) {
            return new HttpError(404, "NOT_FOUND", message);
        }
    }

    private final File dataDir;
    private final HttpServer server;
    private final ExecutorService executor;
    private final Map<Long, Route> routes = new LinkedHashMap<>();
    private final JsonObject difficulty;
    private final Set<String> languages = new LinkedHashSet<>();
    private final JsonObject questions;
    private final List<JsonObject> warnings = new ArrayList<>(); // newest first
    private final Forecast forecast;
    private final List<JsonObject> answers = new ArrayList<>();

    private StubServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        JsonObject routesJson = readJson("routes.json").getAsJsonObject();
        difficulty = routesJson.getAsJsonObject("difficulty");
        for (JsonElement e : routesJson.getAsJsonArray("routes")) {
            Route r = new Route();
            r.json = e.getAsJsonObject();
            r.nid = r.json.get("nid").getAsLong();
            for (JsonElement p : readJson("tracks/" + r.nid + ".json").getAsJsonObject().getAsJsonArray("track")) {
                JsonArray a = p.getAsJsonArray();
                r.track.add(new double[]{a.get(0).getAsDouble(), a.get(1).getAsDouble(), a.get(2).getAsDouble()});
            }
            for (int i = 0; i < r.track.size(); i++) {
                double[] p = r.track.get(i);
                r.minZ = Math.min(r.minZ, p[2]);
                r.maxZ = Math.max(r.maxZ, p[2]);
                if (i > 0) {
                    double[] q = r.track.get(i - 1);
                    r.distanceKm += Forecast.distanceKm(q[0], q[1], p[0], p[1]);
                    r.ascent += Math.max(0, p[2] - q[2]);
                    r.descent += Math.max(0, q[2] - p[2]);
                }
            }
            Set<String> langs = r.json.getAsJsonObject("text").keySet();
            if (routes.isEmpty()) languages.addAll(langs); else languages.retainAll(langs);
            routes.put(r.nid, r);
        }
        questions = readJson("survey/questions.json").getAsJsonObject();
        for (JsonElement e : readJson("warnings.json").getAsJsonObject().getAsJsonArray("warnings")) {
            warnings.add(e.getAsJsonObject());
        }
        warnings.sort((a, b) -> Instant.parse(b.get("date").getAsString()).compareTo(Instant.parse(a.get("date").getAsString())));
        forecast = new Forecast(readJson("weather/forecast.json").getAsJsonObject());

        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        executor = Executors.newCachedThreadPool(task -> {
            Thread t = new Thread(task, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on 127.0.0.1 (port 0: any free port) serving the given data folder (null: stubs/stubserver/data). */
    public static StubServer start(int port, File dataDir) {
        try {
            return new StubServer(port, dataDir != null ? dataDir : new File("stubs/stubserver/data"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Arguments: [port, default 8089] [data folder, default stubs/stubserver/data]. */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        File data = new File(args.length > 1 ? args[1] : "stubs/stubserver/data");
        StubServer s = start(port, data);
        System.out.println("Stub server (stand-in for the app's back ends) on " + s.baseUrl() + " serving " + data.getAbsolutePath());
        System.out.println("Run the app with -Dsendegal.server=" + s.baseUrl());
    }

    private JsonElement readJson(String name) throws IOException {
        return JsonParser.parseString(Files.readString(new File(dataDir, name).toPath(), StandardCharsets.UTF_8));
    }

    // ------------------------------------------------------------------ dispatch

    private void handle(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            String base = "http://" + (ex.getRequestHeaders().getFirst("Host") != null
                    ? ex.getRequestHeaders().getFirst("Host") : "127.0.0.1:" + port()) + "/";
            Matcher m;
            if (path.equals("/services/survey/answers")) {
                if (ex.getRequestMethod().equals("POST")) {
                    receiveAnswers(ex);
                } else {
                    requireGet(ex);
                    sendJson(ex, 200, storedAnswers(q.get("user_id")));
                }
                return;
            }
            requireGet(ex);
            if (path.equals("/sendegal/roteiros")) {
                sendJson(ex, 200, routeList(lang(q.get("lang")), base));
            } else if ((m = LOCATIONS.matcher(path)).matches()) {
                sendJson(ex, 200, locations(route(m.group(1))));
            } else if ((m = KML.matcher(path)).matches()) {
                Route r = route(m.group(1));
                send(ex, 200, "application/vnd.google-earth.kml+xml; charset=utf-8",
                        kml(r, lang(q.getOrDefault("lang", "gl")), base).getBytes(StandardCharsets.UTF_8));
            } else if ((m = GPX.matcher(path)).matches()) {
                Route r = route(m.group(1));
                send(ex, 200, "application/gpx+xml; charset=utf-8",
                        gpx(r, lang(q.getOrDefault("lang", "gl"))).getBytes(StandardCharsets.UTF_8));
            } else if ((m = IMAGE.matcher(path)).matches()) {
                sendFile(ex, new File(dataDir, "images/" + m.group(1)));
            } else if ((m = FICHA.matcher(path)).matches()) {
                String key = ex.getRequestHeaders().getFirst("x-api-key");
                // Only the header's presence is checked; any non-blank key passes, whereas a real
                // back end validates it.
                if (key == null || key.isBlank()) throw new HttpError(401, "UNAUTHORIZED", "Missing x-api-key header");
                Route r = route(m.group(1));
                sendJson(ex, 200, ficha(r, lang(m.group(2)), base));
            } else if (path.equals("/weather/apiv4/getNumericForecastInfo")) {
                sendJson(ex, 200, forecast.answer(q));
            } else if (path.equals("/signal/warnings/latest")) {
                sendJson(ex, 200, warning(q.getOrDefault("index", "0")));
            } else if (path.equals("/signal/warnings")) {
                JsonArray all = new JsonArray();
                warnings.forEach(all::add);
                sendJson(ex, 200, all);
            } else if (path.equals("/services/survey/questions")) {
                sendJson(ex, 200, questions(q.get("app"), lang(q.get("lang"))));
            } else if ((m = TILE.matcher(path)).matches()) {
                int z = Integer.parseInt(m.group(1));
                long x = Long.parseLong(m.group(2));
                long y = Long.parseLong(m.group(3));
                if (z > 22 || x >= (1L << z) || y >= (1L << z)) throw HttpError.notFound("No tile " + z + "/" + x + "/" + y);
                // Every tile in range is the same data/tiles/tile.png, unlike a real tile server,
                // where each z/x/y has its own image.
                sendFile(ex, new File(dataDir, "tiles/tile.png"));
            } else {
                throw HttpError.notFound("No such endpoint: " + path);
            }
        } catch (HttpError e) {
            sendError(ex, e.code, e.type, e.getMessage());
        } catch (Exception e) {
            sendError(ex, 500, "INTERNAL_ERROR", String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    private static void requireGet(HttpExchange ex) {
        if (!ex.getRequestMethod().equals("GET")) {
            throw new HttpError(405, "METHOD_NOT_ALLOWED", ex.getRequestMethod() + " not allowed here");
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    private String lang(String lang) {
        if (lang == null || lang.isEmpty()) throw HttpError.badRequest("Missing lang");
        if (!languages.contains(lang)) {
            throw HttpError.badRequest("Unsupported language '" + lang + "', use one of " + languages);
        }
        return lang;
    }

    private Route route(String id) {
        Route r = null;
        try {
            r = routes.get(Long.parseLong(id));
        } catch (NumberFormatException ignored) {
            // not a route id
        }
        if (r == null) throw HttpError.notFound("Route " + id + " not found");
        return r;
    }

    // ------------------------------------------------------------------ routes (/sendegal/)

    private static String text(Route r, String lang, String field) {
        JsonElement e = r.json.getAsJsonObject("text").getAsJsonObject(lang).get(field);
        return e == null ? null : e.getAsString();
    }

    private String difficulty(Route r, String lang) {
        return difficulty.getAsJsonObject(r.json.get("difficulty").getAsString()).get(lang).getAsString();
    }

    private static double round(double v, int decimals) {
        return BigDecimal.valueOf(v).setScale(decimals, java.math.RoundingMode.HALF_UP).doubleValue();
    }

    private static List<String> photos(Route r) {
        List<String> list = new ArrayList<>();
        r.json.getAsJsonArray("photos").forEach(p -> list.add(p.getAsString()));
        return list;
    }

    private JsonObject routeList(String lang, String base) {
        JsonArray list = new JsonArray();
        for (Route r : routes.values()) {
            JsonObject o = new JsonObject();
            double[] start = r.track.get(0);
            List<String> photos = photos(r);
            o.addProperty("nid", r.nid);
            o.addProperty("codigo", r.json.get("codigo").getAsString());
            o.addProperty("titulo", text(r, lang, "titulo"));
            o.addProperty("lat", start[0]);
            o.addProperty("lonx", start[1]);
            o.addProperty("lonxitud", round(r.distanceKm, 1));
            o.addProperty("duracion", r.json.get("duration").getAsDouble());
            o.addProperty("dificultade", difficulty(r, lang));
            o.addProperty("thumb", photos.isEmpty() ? null : base + "sendegal/images/th/" + photos.get(0));
            o.addProperty("urlKml", base + "sendegal/kml/" + r.nid + ".kml?lang=" + lang);
            o.addProperty("gpx", base + "sendegal/gpx/" + r.nid + ".gpx?lang=" + lang);
            list.add(o);
        }
        JsonObject answer = new JsonObject();
        answer.add("roteiros", list);
        return answer;
    }

    private static JsonArray locations(Route r) {
        JsonArray list = new JsonArray();
        for (double[] p : r.track) {
            JsonObject o = new JsonObject();
            o.addProperty("lat", p[0]);
            o.addProperty("lon", p[1]);
            o.addProperty("z", p[2]);
            list.add(o);
        }
        return list;
    }

    private static String xml(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String coordinates(double[] p) {
        return p[1] + "," + p[0] + "," + p[2];
    }

    private String kml(Route r, String lang, String base) {
        String title = r.json.get("codigo").getAsString() + " " + text(r, lang, "titulo");
        StringBuilder track = new StringBuilder();
        for (double[] p : r.track) track.append(track.length() == 0 ? "" : " ").append(coordinates(p));
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<kml xmlns=\"http://www.opengis.net/kml/2.2\">\n<Document>\n"
                + "  <name>" + xml(title) + "</name>\n"
                + "  <description>" + xml(text(r, lang, "descricion")) + "</description>\n"
                + "  <Style id=\"track\">\n    <LineStyle><color>ff1976d2</color><width>4</width></LineStyle>\n  </Style>\n"
                + "  <Style id=\"start\">\n    <IconStyle><scale>1.0</scale><Icon><href>" + base
                + "sendegal/images/icons/start.png</href></Icon></IconStyle>\n    <LineStyle><width>2</width></LineStyle>\n  </Style>\n"
                + "  <Style id=\"end\">\n    <IconStyle><scale>1.0</scale><Icon><href>" + base
                + "sendegal/images/icons/end.png</href></Icon></IconStyle>\n    <LineStyle><width>2</width></LineStyle>\n  </Style>\n"
                + "  <Placemark>\n    <name>" + xml(text(r, lang, "puntoPartida")) + "</name>\n    <styleUrl>#start</styleUrl>\n"
                + "    <Point><coordinates>" + coordinates(r.track.get(0)) + "</coordinates></Point>\n  </Placemark>\n"
                + "  <Placemark>\n    <name>" + xml(text(r, lang, "puntoLlegada")) + "</name>\n    <styleUrl>#end</styleUrl>\n"
                + "    <Point><coordinates>" + coordinates(r.track.get(r.track.size() - 1)) + "</coordinates></Point>\n  </Placemark>\n"
                + "  <Placemark>\n    <name>" + xml(title) + "</name>\n    <styleUrl>#track</styleUrl>\n"
                + "    <LineString><tessellate>1</tessellate><altitudeMode>clampToGround</altitudeMode>\n"
                + "      <coordinates>" + track + "</coordinates>\n    </LineString>\n  </Placemark>\n"
                + "</Document>\n</kml>\n";
    }

    private String gpx(Route r, String lang) {
        StringBuilder s = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<gpx version=\"1.1\" creator=\"stubserver\" xmlns=\"http://www.topografix.com/GPX/1/1\">\n"
                + "  <trk><name>" + xml(r.json.get("codigo").getAsString() + " " + text(r, lang, "titulo")) + "</name><trkseg>\n");
        for (double[] p : r.track) {
            s.append("    <trkpt lat=\"").append(p[0]).append("\" lon=\"").append(p[1]).append("\"><ele>")
                    .append(p[2]).append("</ele></trkpt>\n");
        }
        return s.append("  </trkseg></trk>\n</gpx>\n").toString();
    }

    // ------------------------------------------------------------------ legacy detail (/wsra/)

    private static String num(double v) {
        return BigDecimal.valueOf(v).stripTrailingZeros().toPlainString();
    }

    private static JsonObject point(double[] p) {
        JsonObject o = new JsonObject();
        o.addProperty("latitud", num(p[0]));
        o.addProperty("longitud", num(p[1]));
        return o;
    }

    private static JsonObject unevenness(double subida, double baixada) {
        JsonObject o = new JsonObject();
        o.addProperty("subida", String.valueOf(Math.round(subida)));
        o.addProperty("baixada", String.valueOf(Math.round(baixada)));
        return o;
    }

    /*
     * Legacy route detail ("ficha"), GET /wsra/sendegal/roteiros/ficha/{nid}/{lang} with header
     * x-api-key (missing: 401; unknown nid: 404; lang other than es/gl/en: 400). The keys are the
     * property names that data/mappers/RouteDetailLegacyMapper.kt reads from RouteDetailDTO, and
     * every scalar value is a JSON string (the domain RouteDetail keeps strings):
     *
     * {
     *   "nid": "1101",                          String, route id
     *   "codigo": "PR-G 4",                     String, route code; "PR"/"GR" in it gives the type
     *   "titulo": "...",                        String
     *   "descricion": "...",                    String, description
     *   "dificultad": "Baixa",                  String, in the requested language
     *   "distancia": "6.6",                     String, km (from the track)
     *   "distanciaInfo": "...",                 String, distances to nearby towns
     *   "duracion": "2.5",                      String, hours
     *   "circular": "true",                     String, "true" circular, "false" linear
     *   "puntoPartida": "...",                  String, start place
     *   "puntoLlegada": "...",                  String, end place
     *   "accesos": "...",                       String, how to get there
     *   "recorrido": "...",                     String, kind of path
     *   "servicios": "...",                     String
     *   "material": "...",                      String, gear to take
     *   "masInfo": "...",                       String
     *   "accesoBicicleta": "...",               String
     *   "accesoCaballo": "...",                 String
     *   "interes": "...",                       String, points of interest
     *   "conexiones": "...",                    String, connecting routes
     *   "mideMedio": "2",                       String, MIDE environment "1".."5"
     *   "mideItinerario": "2",                  String, MIDE itinerary "1".."5"
     *   "mideDesplazamiento": "2",              String, MIDE displacement "1".."5"
     *   "mideEsfuerzo": "2",                    String, MIDE effort "1".."5"
     *   "coordenadas": {                        CoordinatesDTO
     *     "inicio": {"latitud": "42.9105", "longitud": "-9.1215"},   String, String
     *     "fin":    {"latitud": "42.9105", "longitud": "-9.1215"}
     *   },
     *   "desnivel": {"subida": "232", "baixada": "232"},  UnevennessDTO: total ascent / descent, m
     *   "nivelMar": {"subida": "242", "baixada": "11"},   UnevennessDTO: highest / lowest altitude, m
     *   "perfilElevacion": "http://HOST/sendegal/roteiros/1101/localizacions",  String, URL of the
     *                                           elevation profile points [{"lat","lon","z"}]
     *   "fotos": [{"foto": "http://HOST/sendegal/images/1101-1.png",            List<PhotoDTO>
     *              "thumbnail": "http://HOST/sendegal/images/th/1101-1.png"}],
     *   "urlKml": "http://HOST/sendegal/kml/1101.kml?lang=gl",   String
     *   "urlGpx": "http://HOST/sendegal/gpx/1101.gpx?lang=gl",   String
     *   "urlFicha": "http://HOST/wsra/sendegal/roteiros/ficha/1101/gl"  String, page to share
     * }
     */
    private JsonObject ficha(Route r, String lang, String base) {
        JsonObject o = new JsonObject();
        double[] start = r.track.get(0);
        double[] end = r.track.get(r.track.size() - 1);
        o.addProperty("nid", String.valueOf(r.nid));
        o.addProperty("codigo", r.json.get("codigo").getAsString());
        JsonObject texts = r.json.getAsJsonObject("text").getAsJsonObject(lang);
        for (String field : texts.keySet()) o.addProperty(field, texts.get(field).getAsString());
        o.addProperty("dificultad", difficulty(r, lang));
        o.addProperty("distancia", num(round(r.distanceKm, 1)));
        o.addProperty("duracion", num(r.json.get("duration").getAsDouble()));
        o.addProperty("circular", String.valueOf(r.json.get("circular").getAsBoolean()));
        JsonObject mide = r.json.getAsJsonObject("mide");
        o.addProperty("mideMedio", mide.get("medio").getAsString());
        o.addProperty("mideItinerario", mide.get("itinerario").getAsString());
        o.addProperty("mideDesplazamiento", mide.get("desprazamento").getAsString());
        o.addProperty("mideEsfuerzo", mide.get("esforzo").getAsString());
        JsonObject coords = new JsonObject();
        coords.add("inicio", point(start));
        coords.add("fin", point(end));
        o.add("coordenadas", coords);
        o.add("desnivel", unevenness(r.ascent, r.descent));
        o.add("nivelMar", unevenness(r.maxZ, r.minZ));
        o.addProperty("perfilElevacion", base + "sendegal/roteiros/" + r.nid + "/localizacions");
        JsonArray fotos = new JsonArray();
        for (String p : photos(r)) {
            JsonObject f = new JsonObject();
            f.addProperty("foto", base + "sendegal/images/" + p);
            f.addProperty("thumbnail", base + "sendegal/images/th/" + p);
            fotos.add(f);
        }
        o.add("fotos", fotos);
        o.addProperty("urlKml", base + "sendegal/kml/" + r.nid + ".kml?lang=" + lang);
        o.addProperty("urlGpx", base + "sendegal/gpx/" + r.nid + ".gpx?lang=" + lang);
        o.addProperty("urlFicha", base + "wsra/sendegal/roteiros/ficha/" + r.nid + "/" + lang);
        return o;
    }

    // ------------------------------------------------------------------ warnings (/signal/)

    private JsonObject warning(String index) {
        int i;
        try {
            i = Integer.parseInt(index);
        } catch (NumberFormatException e) {
            throw HttpError.badRequest("index must be a number: " + index);
        }
        if (i < 0 || i >= warnings.size()) throw HttpError.notFound("No warning at index " + i + " (" + warnings.size() + " stored)");
        return warnings.get(i);
    }

    // ------------------------------------------------------------------ survey (/services/)

    private JsonArray questions(String app, String lang) {
        if (app == null || app.isEmpty()) throw HttpError.badRequest("Missing app");
        if (!questions.has(app) || !questions.get(app).isJsonArray()) throw HttpError.notFound("No survey for app '" + app + "'");
        JsonArray list = new JsonArray();
        for (JsonElement e : questions.getAsJsonArray(app)) {
            JsonObject stored = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.add("id", stored.get("id"));
            o.add("type", stored.get("type"));
            o.add("question", stored.getAsJsonObject("question").get(lang));
            o.add("description", stored.getAsJsonObject("description").get(lang));
            list.add(o);
        }
        return list;
    }

    private boolean knownQuestion(long id) {
        for (String app : questions.keySet()) {
            if (!questions.get(app).isJsonArray()) continue;
            for (JsonElement e : questions.getAsJsonArray(app)) {
                if (e.getAsJsonObject().get("id").getAsLong() == id) return true;
            }
        }
        return false;
    }

    private static boolean isNumber(JsonElement e) {
        return e != null && e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber();
    }

    private void receiveAnswers(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonElement parsed;
        try {
            parsed = JsonParser.parseString(body);
        } catch (RuntimeException e) {
            throw HttpError.badRequest("Body is not JSON");
        }
        if (!parsed.isJsonObject()) throw HttpError.badRequest("Body must be a JSON object");
        JsonObject o = parsed.getAsJsonObject();
        JsonElement user = o.get("user_id");
        if (user == null || !user.isJsonPrimitive() || !user.getAsJsonPrimitive().isString() || user.getAsString().isBlank()) {
            throw HttpError.badRequest("Missing user_id");
        }
        if (!o.has("answers") || !o.get("answers").isJsonArray()) throw HttpError.badRequest("Missing answers");
        for (JsonElement e : o.getAsJsonArray("answers")) {
            if (!e.isJsonObject() || !isNumber(e.getAsJsonObject().get("question_id"))) {
                throw HttpError.badRequest("Each answer needs a numeric question_id");
            }
            JsonObject a = e.getAsJsonObject();
            long id = a.get("question_id").getAsLong();
            if (!knownQuestion(id)) throw HttpError.badRequest("Unknown question_id " + id);
            JsonElement value = a.get("value");
            if (value != null && !value.isJsonNull() && !isNumber(value)) throw HttpError.badRequest("value must be a number or null");
            JsonElement comment = a.get("comment");
            if (comment != null && !comment.isJsonNull() && !(comment.isJsonPrimitive() && comment.getAsJsonPrimitive().isString())) {
                throw HttpError.badRequest("comment must be a string or null");
            }
        }
        JsonObject stored = o.deepCopy();
        int id;
        synchronized (answers) {
            id = answers.size() + 1;
            stored.addProperty("id", id);
            stored.addProperty("received", Instant.now().toString());
            answers.add(stored);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("id", id);
        reply.addProperty("answers", o.getAsJsonArray("answers").size());
        sendJson(ex, 201, reply);
    }

    private JsonArray storedAnswers(String userId) {
        JsonArray list = new JsonArray();
        synchronized (answers) {
            for (JsonObject a : answers) {
                if (userId == null || userId.equals(a.get("user_id").getAsString())) list.add(a.deepCopy());
            }
        }
        return list;
    }

    // ------------------------------------------------------------------ responses

    private static void send(HttpExchange ex, int code, String contentType, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static void sendJson(HttpExchange ex, int code, JsonElement body) throws IOException {
        send(ex, code, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void sendFile(HttpExchange ex, File file) throws IOException {
        if (!file.isFile()) throw HttpError.notFound("No file " + file.getName());
        send(ex, 200, "image/png", Files.readAllBytes(file.toPath()));
    }

    private static void sendError(HttpExchange ex, int code, String type, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("type", type);
        error.addProperty("message", message);
        JsonObject body = new JsonObject();
        body.add("timestamp", new JsonPrimitive(Instant.now().toString()));
        body.add("error", error);
        try {
            sendJson(ex, code, body);
        } catch (IOException ignored) {
            // the client went away
        }
    }
}
