/*
 * Builds domain Coordinates from a CoordinatesDTO, copying each point's latitude and longitude
 * strings unchanged; the public overload handles the pair and the private one handles each point.
 */
package gal.xunta.android.arqmobwsandroid.model.response.mapper;

import gal.xunta.android.arqmobwsandroid.model.response.domain.Coordinate;
import gal.xunta.android.arqmobwsandroid.model.response.domain.Coordinates;
import gal.xunta.android.arqmobwsandroid.model.response.dto.CoordinateDTO;
import gal.xunta.android.arqmobwsandroid.model.response.dto.CoordinatesDTO;

public class CoordinatesMapper {

    /**
     * A missing start or end point stays null.
     */
    public static Coordinates fromDTO(CoordinatesDTO dto) {
        // dto itself must not be null: its getters are called directly and would throw
        // NullPointerException.
        Coordinates coordinates = new Coordinates();
        coordinates.setInicio(fromDTO(dto.getInicio()));
        coordinates.setFin(fromDTO(dto.getFin()));
        return coordinates;
    }

    private static Coordinate fromDTO(CoordinateDTO dto) {
        // For a DTO with inicio set and fin absent, the result has a copied inicio and a null fin.
        if (dto == null) {
            return null;
        }
        Coordinate coordinate = new Coordinate();
        coordinate.setLatitud(dto.getLatitud());
        coordinate.setLongitud(dto.getLongitud());
        return coordinate;
    }
}
