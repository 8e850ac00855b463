/*
 * Read-only shape of one wine-tourism resource as received; demarcacion is free text, not the
 * Denomination enum, and all four fields are strings.
 */
package gal.xunta.android.arqmobwsandroid.model.response.dto;

/**
 * A wine-tourism resource as the service sends it.
 */
public class ResourceDTO {

    private String uid;
    private String nome;
    private String tipo;
    private String demarcacion;

    public String getUid() {
        return uid;
    }

    public String getNome() {
        return nome;
    }

    public String getTipo() {
        return tipo;
    }

    public String getDemarcacion() {
        return demarcacion;
    }
}
