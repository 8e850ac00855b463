/*
 * Read-only start and end point pair; either may be null, which CoordinatesMapper tolerates.
 */
package gal.xunta.android.arqmobwsandroid.model.response.dto;

/**
 * Start and end point of a route.
 */
public class CoordinatesDTO {

    private CoordinateDTO inicio;
    private CoordinateDTO fin;

    public CoordinateDTO getInicio() {
        return inicio;
    }

    public CoordinateDTO getFin() {
        return fin;
    }
}
