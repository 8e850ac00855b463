/*
 * Mutable start (inicio) and end (fin) Coordinate pair; either may be null, because
 * CoordinatesMapper leaves a missing point null.
 */
package gal.xunta.android.arqmobwsandroid.model.response.domain;

/**
 * Start and end point of a route.
 */
public class Coordinates {

    private Coordinate inicio;
    private Coordinate fin;

    public Coordinate getInicio() {
        return inicio;
    }

    public void setInicio(Coordinate inicio) {
        this.inicio = inicio;
    }

    public Coordinate getFin() {
        return fin;
    }

    public void setFin(Coordinate fin) {
        this.fin = fin;
    }
}
