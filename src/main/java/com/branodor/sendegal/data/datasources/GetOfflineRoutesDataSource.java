/*
 * Reads route data saved on local storage as JSON and turns it into RouteDetail and RouteProfile
 * objects with Gson. getOfflineRoutes walks a folder of per-route subfolders, while
 * getOfflineRoute and getProfiles read a single "<id>.json" file directly under the given path.
 * Both parse helpers read the whole stream into one string, return null when it is empty or cannot
 * be parsed, and close the stream themselves.
 */
package com.branodor.sendegal.data.datasources;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import gal.xunta.android.arqmobwsandroid.model.response.domain.RouteDetail;
import gal.xunta.android.arqmobwsandroid.model.response.domain.RouteProfile;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class GetOfflineRoutesDataSource {
      public ArrayList<RouteDetail> getOfflineRoutes(String routesPath) {
        ArrayList<RouteDetail> routes = new ArrayList<>();

        File downloadedFolder = new File(routesPath);

        // listFiles returns null when routesPath is not a readable directory, and then an empty
        // list comes back.
        File[] mDownloadedRoutes = downloadedFolder.listFiles();
        if (mDownloadedRoutes != null) {
            // The try wraps the whole loop, so a FileNotFoundException on one route stops the scan
            // and returns only the routes gathered before it.
            try {
                for (File downloadedRoute : mDownloadedRoutes) {
                    // Plain files give null here and are skipped; a subfolder counts only when it
                    // holds exactly one ".json" file, so one with "a.json" and "b.json" is
                    // ignored.
                    String[] list_routes = downloadedRoute.list((dir, name) -> name.endsWith(".json"));
                    if (list_routes != null && list_routes.length == 1) {
                        File th = new File(downloadedRoute + File.separator + "images" + File.separator + "th");
                        String[] listImagesRoutes = th.list((dir, name) -> name.equals("0"));
                        String filePath = downloadedRoute.getAbsolutePath();
                        String fileRoute = list_routes[0];

                        File file = new File(filePath, fileRoute);

                        FileInputStream fileInputStream = new FileInputStream(file);
                        InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream);
                        BufferedReader reader = new BufferedReader(inputStreamReader);

                        // parseRouteInfo may return null, so the list can hold null entries for
                        // empty or malformed JSON files.
                        routes.add(parseRouteInfo(fileInputStream));
                    }
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }

        return routes;
    }

    @Nullable
    public RouteDetail getOfflineRoute(String idRoute, String routesPath) {
        try {
            // The id becomes the file name, e.g. id "42" reads routesPath/42.json; a missing file
            // raises FileNotFoundException, which is caught and yields null.
            File file = new File(routesPath, idRoute + ".json");
            FileInputStream fileInputStream = new FileInputStream(file);

            return parseRouteInfo(fileInputStream);

        } catch (IllegalStateException | IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    private static RouteDetail parseRouteInfo(InputStream is) {
        try {
            InputStreamReader inputStreamReader = new InputStreamReader(is);
            BufferedReader reader = new BufferedReader(inputStreamReader);

            StringBuilder sb = new StringBuilder();
            String s;

            // readLine strips line terminators, so lines are joined with no separator, which JSON
            // tolerates because line breaks there are only whitespace.
            while ((s = reader.readLine()) != null) {
                sb.append(s);
            }

            String jsonString = sb.toString();
            if (!TextUtils.isEmpty(jsonString)) {
                Gson gson = new Gson();
                return gson.fromJson(jsonString, RouteDetail.class);
            }
        } catch (Exception ignored) {
        } finally {
            try {
                is.close();
            } catch (IOException ignored) {
            }
        }

        return null;
    }

    public List<RouteProfile> getProfiles(String idRoute, String routesPath) {
        try {
            // Reads the same "<id>.json" file as getOfflineRoute; a missing file gives an empty
            // list, while an empty or unparseable file gives null from parseProfiles.
            File file = new File(routesPath, idRoute + ".json");
            FileInputStream fileInputStream = new FileInputStream(file);

            return parseProfiles(fileInputStream);

        } catch (IllegalStateException | IOException e) {
            e.printStackTrace();
        }

        return new ArrayList<>();
    }

    private static List<RouteProfile> parseProfiles(InputStream is) {
        try {
            InputStreamReader inputStreamReader = new InputStreamReader(is);
            BufferedReader reader = new BufferedReader(inputStreamReader);

            StringBuilder sb = new StringBuilder();
            String s;

            while ((s = reader.readLine()) != null) {
                sb.append(s);
            }

            String jsonString = sb.toString();
            if (!TextUtils.isEmpty(jsonString)) {
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the generic element type that a plain
                // List.class would lose, so Gson builds RouteProfile objects; the top-level JSON
                // must be an array.
                Type profileListType = new TypeToken<List<RouteProfile>>() {
                }.getType();
                return gson.fromJson(jsonString, profileListType);
            }
        } catch (Exception ignored) {
        } finally {
            try {
                is.close();
            } catch (IOException ignored) {
            }
        }

        return null;
    }
}
