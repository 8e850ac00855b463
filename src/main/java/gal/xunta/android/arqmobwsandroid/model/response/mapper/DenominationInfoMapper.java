/*
 * Copies name, description and URL from a DenominationInfoDTO into a new DenominationInfo,
 * unchanged; a null DTO throws NullPointerException at the first getter.
 */
package gal.xunta.android.arqmobwsandroid.model.response.mapper;

import gal.xunta.android.arqmobwsandroid.model.response.domain.DenominationInfo;
import gal.xunta.android.arqmobwsandroid.model.response.dto.DenominationInfoDTO;

public class DenominationInfoMapper {

    public static DenominationInfo fromDTO(DenominationInfoDTO dto) {
        DenominationInfo info = new DenominationInfo();
        info.setNome(dto.getNome());
        info.setDescricion(dto.getDescricion());
        info.setUrl(dto.getUrl());
        return info;
    }
}
