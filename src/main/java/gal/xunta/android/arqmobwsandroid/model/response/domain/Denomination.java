/*
 * toString returns the lowercase hyphenated text, not the constant name, so RIAS_BAIXAS prints as
 * "rias-baixas"; use name() to get the identifier.
 */
package gal.xunta.android.arqmobwsandroid.model.response.domain;

/**
 * Wine area a resource belongs to; its text is the service's "demarcacion" value.
 */
public enum Denomination {
    RIAS_BAIXAS("rias-baixas"),
    RIBEIRO("ribeiro"),
    RIBEIRA_SACRA("ribeira-sacra"),
    MONTERREI("monterrei"),
    VALDEORRAS("valdeorras");

    private final String value;

    Denomination(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
