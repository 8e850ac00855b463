/*
 * Mutable bean for a designation's name, description and web URL as plain strings;
 * DenominationInfoMapper copies these from DenominationInfoDTO without checks, so any of them may
 * be null.
 */
package gal.xunta.android.arqmobwsandroid.model.response.domain;

/**
 * Information on a designation of origin (GetDetailDenomination).
 */
public class DenominationInfo {

    private String nome;
    private String descricion;
    private String url;

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getDescricion() {
        return descricion;
    }

    public void setDescricion(String descricion) {
        this.descricion = descricion;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
