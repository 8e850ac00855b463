/*
 * Top-level wrapper of the route list response; the getter returns the parsed list itself, not a
 * copy.
 */
package gal.xunta.android.arqmobwsandroid.model.response.dto;

import java.util.List;

/**
 * The route list: {"roteiros": [...]}.
 */
public class RoutesDTO {

    private List<RouteDTO> roteiros;

    public List<RouteDTO> getRoteiros() {
        return roteiros;
    }
}
