/*
 * Mutable string pair with two meanings: RouteDetail's desnivel holds ascent and descent, its
 * nivelMar holds highest and lowest altitude, so read subida and baixada by the field that holds
 * them.
 */
package gal.xunta.android.arqmobwsandroid.model.response.domain;

/**
 * A pair of heights in metres: up and down (ascent / descent, or highest / lowest).
 */
public class Unevenness {

    private String subida;
    private String baixada;

    public String getSubida() {
        return subida;
    }

    public void setSubida(String subida) {
        this.subida = subida;
    }

    public String getBaixada() {
        return baixada;
    }

    public void setBaixada(String baixada) {
        this.baixada = baixada;
    }
}
