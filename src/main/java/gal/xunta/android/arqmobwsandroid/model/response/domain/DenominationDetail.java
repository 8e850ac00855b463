/*
 * Same five constants and texts as Denomination, but a separate type, so neither can be passed
 * where the other is expected; toString gives the text, e.g. "ribeira-sacra" for RIBEIRA_SACRA.
 */
package gal.xunta.android.arqmobwsandroid.model.response.domain;

/**
 * Designation of origin whose information is asked for; its text is the service's "denominacion" value.
 */
public enum DenominationDetail {
    RIAS_BAIXAS("rias-baixas"),
    RIBEIRO("ribeiro"),
    RIBEIRA_SACRA("ribeira-sacra"),
    MONTERREI("monterrei"),
    VALDEORRAS("valdeorras");

    private final String value;

    DenominationDetail(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
