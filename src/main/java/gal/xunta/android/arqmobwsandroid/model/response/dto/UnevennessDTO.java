/*
 * Read-only height pair used for both desnivel and nivelMar in RouteDetailDTO; both values stay
 * strings.
 */
package gal.xunta.android.arqmobwsandroid.model.response.dto;

/**
 * A pair of heights in metres.
 */
public class UnevennessDTO {

    private String subida;
    private String baixada;

    public String getSubida() {
        return subida;
    }

    public String getBaixada() {
        return baixada;
    }
}
