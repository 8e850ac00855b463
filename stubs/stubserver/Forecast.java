// Stand-in for the app's weather back end: part of the local replacement server, not the real
// service. For each requested point it takes the stored daily forecast of the nearest stored point
// (data/weather/forecast.json) and derives hourly values from it, keeping only the requested
// variables and the hours inside the requested time window.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

final class Forecast {

    /** Variable name and the units it can be given in; the first is the default. */
    private static final Map<String, List<String>> UNITS = Map.of(
            "sky_state", List.of(""),
            "temperature", List.of("degc", "degk", "degf"),
            "precipitation_amount", List.of("lm2"),
            "relative_humidity", List.of("perc"));

    private static final List<String> WET = Arrays.asList("RAIN", "SHOWERS", "DRIZZLE", "WEAK_RAIN", "WEAK_SHOWERS",
            "OVERCAST_AND_SHOWERS", "STORMS", "RAIN_HAIL", "SNOW", "INTERMITENT_SNOW", "MELTED_SNOW", "STORM_THEN_CLOUDY");

    private final JsonArray points;

    Forecast(JsonObject stored) {
        points = stored.getAsJsonArray("points");
    }

    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lon2 - lon1);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371.0088 * Math.asin(Math.sqrt(h));
    }

    private static String required(Map<String, String> q, String name) {
        String v = q.get(name);
        if (v == null || v.isBlank()) throw StubServer.HttpError.badRequest("Missing " + name);
        return v;
    }

    private static LocalDateTime time(Map<String, String> q, String name) {
        try {
            return LocalDateTime.parse(required(q, name));
        } catch (DateTimeException e) {
            throw StubServer.HttpError.badRequest(name + " must look like 2026-12-15T10:00:00");
        }
    }

    /**
     * Query: API_KEY, coords ("lon,lat;lon,lat"), variables ("a,b"), units (same order, "" for the
     * default), tz (default Europe/Madrid), startTime and endTime (local, yyyy-MM-ddTHH:mm:ss).
     */
    JsonObject answer(Map<String, String> q) {
        // Any non-blank API_KEY passes; only its presence is checked, whereas the real service
        // validates the key.
        if (q.get("API_KEY") == null || q.get("API_KEY").isBlank()) {
            throw new StubServer.HttpError(401, "UNAUTHORIZED", "Missing API_KEY");
        }
        List<double[]> coords = new ArrayList<>();
        for (String pair : required(q, "coords").split(";")) {
            String[] lonLat = pair.split(",");
            try {
                coords.add(new double[]{Double.parseDouble(lonLat[0].trim()), Double.parseDouble(lonLat[1].trim())});
            } catch (RuntimeException e) {
                throw StubServer.HttpError.badRequest("Bad point '" + pair + "', use lon,lat");
            }
        }
        String[] variables = required(q, "variables").split(",");
        String[] units = q.getOrDefault("units", "").split(",", -1);
        ZoneId zone;
        try {
            zone = ZoneId.of(q.getOrDefault("tz", "Europe/Madrid"));
        } catch (DateTimeException e) {
            throw StubServer.HttpError.badRequest("Unknown tz " + q.get("tz"));
        }
        LocalDateTime start = time(q, "startTime");
        LocalDateTime end = time(q, "endTime");
        if (end.isBefore(start)) throw StubServer.HttpError.badRequest("endTime is before startTime");

        // The unit of each known requested variable; unknown variables are left out.
        List<String[]> wanted = new ArrayList<>();
        for (int i = 0; i < variables.length; i++) {
            String name = variables[i].trim();
            List<String> allowed = UNITS.get(name);
            if (allowed == null) continue;
            String unit = i < units.length && !units[i].isBlank() ? units[i].trim() : allowed.get(0);
            if (!allowed.contains(unit)) throw StubServer.HttpError.badRequest("Unit " + unit + " not available for " + name);
            wanted.add(new String[]{name, unit});
        }

        JsonArray features = new JsonArray();
        for (double[] c : coords) {
            JsonObject nearest = nearest(c[0], c[1]);
            JsonArray days = new JsonArray();
            for (JsonElement d : nearest.getAsJsonArray("days")) {
                JsonObject day = d.getAsJsonObject();
                LocalDate date = LocalDate.parse(day.get("date").getAsString());
                if (date.isBefore(start.toLocalDate()) || date.isAfter(end.toLocalDate())) continue;
                List<Integer> hours = new ArrayList<>();
                for (int h = 0; h < 24; h++) {
                    LocalDateTime t = date.atTime(h, 0);
                    if (!t.isBefore(start) && !t.isAfter(end)) hours.add(h);
                }
                if (hours.isEmpty()) continue;
                JsonArray vars = new JsonArray();
                for (String[] v : wanted) {
                    JsonArray values = new JsonArray();
                    for (int h : hours) {
                        JsonObject value = new JsonObject();
                        value.addProperty("timeInstant",
                                date.atTime(h, 0).atZone(zone).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
                        hourly(day, h, v[0], v[1], value);
                        values.add(value);
                    }
                    JsonObject variable = new JsonObject();
                    variable.addProperty("name", v[0]);
                    variable.addProperty("units", v[1]);
                    variable.add("values", values);
                    vars.add(variable);
                }
                JsonObject dayOut = new JsonObject();
                dayOut.add("variables", vars);
                days.add(dayOut);
            }
            JsonObject geometry = new JsonObject();
            geometry.addProperty("type", "Point");
            JsonArray lonLat = new JsonArray();
            lonLat.add(c[0]);
            lonLat.add(c[1]);
            geometry.add("coordinates", lonLat);
            JsonObject properties = new JsonObject();
            properties.addProperty("forecastPoint", nearest.get("name").getAsString());
            properties.add("days", days);
            JsonObject feature = new JsonObject();
            feature.addProperty("type", "Feature");
            feature.add("geometry", geometry);
            feature.add("properties", properties);
            features.add(feature);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("type", "FeatureCollection");
        answer.add("features", features);
        return answer;
    }

    private JsonObject nearest(double lon, double lat) {
        JsonObject best = null;
        double bestKm = Double.MAX_VALUE;
        for (JsonElement e : points) {
            JsonObject p = e.getAsJsonObject();
            double km = distanceKm(lat, lon, p.get("lat").getAsDouble(), p.get("lon").getAsDouble());
            if (km < bestKm) {
                bestKm = km;
                best = p;
            }
        }
        return best;
    }

    /** Adds "value" for hour h of a stored day: a daily curve with its peak at 15:00 and its low at 03:00. */
    private static void hourly(JsonObject day, int h, String name, String unit, JsonObject out) {
        double warm = (1 + Math.cos(2 * Math.PI * (h - 15) / 24.0)) / 2;
        JsonArray sky = day.getAsJsonArray("sky");
        switch (name) {
            case "sky_state":
                out.addProperty("value", sky.get(h * sky.size() / 24).getAsString());
                break;
            case "temperature": {
                double tmin = day.get("tmin").getAsDouble();
                double c = tmin + (day.get("tmax").getAsDouble() - tmin) * warm;
                double t = unit.equals("degk") ? c + 273.15 : unit.equals("degf") ? c * 9 / 5 + 32 : c;
                out.addProperty("value", Math.round(t * 10) / 10.0);
                break;
            }
            case "relative_humidity": {
                double hmax = day.get("hmax").getAsDouble();
                out.addProperty("value", Math.round(hmax - (hmax - day.get("hmin").getAsDouble()) * warm));
                break;
            }
            default: { // precipitation_amount: the day's total shared among its wet hours
                int wetHours = 0;
                for (int i = 0; i < 24; i++) if (WET.contains(sky.get(i * sky.size() / 24).getAsString())) wetHours++;
                boolean wet = wetHours == 0 || WET.contains(sky.get(h * sky.size() / 24).getAsString());
                double rain = wet ? day.get("rain").getAsDouble() / (wetHours == 0 ? 24 : wetHours) : 0;
                out.addProperty("value", Math.round(rain * 10) / 10.0);
            }
        }
    }
}
