/*
 * Converts a route's climb figures (subida and baixada) from the DTO to Unevenness.
 * RouteDetailMapper uses it for both desnivel and nivelMar, and dto must not be null.
 */
package gal.xunta.android.arqmobwsandroid.model.response.mapper;

import gal.xunta.android.arqmobwsandroid.model.response.domain.Unevenness;
import gal.xunta.android.arqmobwsandroid.model.response.dto.UnevennessDTO;

public class UnevennessMapper {

    public static Unevenness fromDTO(UnevennessDTO dto) {
        Unevenness unevenness = new Unevenness();
        unevenness.setSubida(dto.getSubida());
        unevenness.setBaixada(dto.getBaixada());
        return unevenness;
    }
}
