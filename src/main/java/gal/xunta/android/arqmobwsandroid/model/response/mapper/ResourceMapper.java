/*
 * Converts the web service's ResourceDTO objects into Resource domain objects, one at a time or as
 * a whole list. fromDTOList calls fromDTO for each element, so both use the same field mapping.
 */
package gal.xunta.android.arqmobwsandroid.model.response.mapper;

import gal.xunta.android.arqmobwsandroid.model.response.domain.Resource;
import gal.xunta.android.arqmobwsandroid.model.response.dto.ResourceDTO;

import java.util.ArrayList;
import java.util.List;

public class ResourceMapper {

    /**
     * Copies uid, nome, tipo and demarcacion as they are. dto must not be null, because its
     * getters are called without a check.
     */
    public static Resource fromDTO(ResourceDTO dto) {
        Resource item = new Resource();
        item.setUid(dto.getUid());
        item.setNome(dto.getNome());
        item.setTipo(dto.getTipo());
        item.setDemarcacion(dto.getDemarcacion());
        return item;
    }

    /**
     * One item per DTO, in order; a null list gives an empty one.
     */
    public static List<Resource> fromDTOList(List<ResourceDTO> dtos) {
        List<Resource> items = new ArrayList<>();
        if (dtos != null) {
            for (ResourceDTO dto : dtos) {
                items.add(fromDTO(dto));
            }
        }
        return items;
    }
}
