/*
 * Mutable bean of a wine-tourism resource: uid, name, type and wine area, all kept as strings.
 */
package gal.xunta.android.arqmobwsandroid.model.response.domain;

/**
 * A wine-tourism resource (GetResources).
 */
public class Resource {

    private String uid;
    private String nome;
    private String tipo;
    /**
     * Plain text, not a Denomination; to match it against the enum, compare with toString(), not
     * name().
     */
    private String demarcacion;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getDemarcacion() {
        return demarcacion;
    }

    public void setDemarcacion(String demarcacion) {
        this.demarcacion = demarcacion;
    }
}
