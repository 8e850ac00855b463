/*
 * Turns PlaceDTO objects into domain Place objects, one at a time or as a new list in the same
 * order, copying all five strings unchanged.
 */
package gal.xunta.android.arqmobwsandroid.model.response.mapper;

import gal.xunta.android.arqmobwsandroid.model.response.domain.Place;
import gal.xunta.android.arqmobwsandroid.model.response.dto.PlaceDTO;

import java.util.ArrayList;
import java.util.List;

public class PlaceMapper {

    public static Place fromDTO(PlaceDTO dto) {
        Place item = new Place();
        item.setUid(dto.getUid());
        item.setNome(dto.getNome());
        item.setTipo(dto.getTipo());
        item.setLatitud(dto.getLatitud());
        item.setLongitud(dto.getLongitud());
        return item;
    }

    /**
     * One item per DTO, in order; a null list gives an empty one.
     */
    public static List<Place> fromDTOList(List<PlaceDTO> dtos) {
        // A fresh ArrayList on each call, so the caller may add to or change it.
        List<Place> items = new ArrayList<>();
        // Only the list itself may be null; a null element still throws NullPointerException
        // inside fromDTO.
        if (dtos != null) {
            for (PlaceDTO dto : dtos) {
                items.add(fromDTO(dto));
            }
        }
        return items;
    }
}
