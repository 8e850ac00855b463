/*
 * Read-only designation information with no setters or constructor, so its fields are set only by
 * parsing; DenominationInfoMapper copies them unchanged.
 */
package gal.xunta.android.arqmobwsandroid.model.response.dto;

/**
 * Information on a designation of origin as the service sends it.
 */
public class DenominationInfoDTO {

    private String nome;
    private String descricion;
    private String url;

    public String getNome() {
        return nome;
    }

    public String getDescricion() {
        return descricion;
    }

    public String getUrl() {
        return url;
    }
}
