/*
 * Turns photo DTOs into domain Photo objects, one at a time or as a list, copying both URL strings
 * unchanged.
 */
package gal.xunta.android.arqmobwsandroid.model.response.mapper;

import gal.xunta.android.arqmobwsandroid.model.response.domain.Photo;
import gal.xunta.android.arqmobwsandroid.model.response.dto.PhotoDTO;

import java.util.ArrayList;
import java.util.List;

public class PhotoMapper {

    public static Photo fromDTO(PhotoDTO dto) {
        Photo photo = new Photo();
        photo.setFoto(dto.getFoto());
        photo.setThumbnail(dto.getThumbnail());
        return photo;
    }

    /**
     * One Photo per DTO, in order.
     */
    public static List<Photo> fromDTOList(List<PhotoDTO> dtos) {
        List<Photo> photos = new ArrayList<>();
        // No null check here: unlike PlaceMapper.fromDTOList, a null list throws
        // NullPointerException, and a null element fails inside fromDTO.
        for (PhotoDTO dto : dtos) {
            photos.add(fromDTO(dto));
        }
        return photos;
    }
}
