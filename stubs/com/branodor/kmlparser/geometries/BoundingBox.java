/*
 * Stand-in for com.branodor.kmlparser.geometries.BoundingBox of the maker's KML parser library,
 * which is not served. Only the members the app calls: a box of four edges in degrees, set one by
 * one and read back.
 */
package com.branodor.kmlparser.geometries;

public class BoundingBox {
    private float north;
    private float south;
    private float east;
    private float west;

    public float getNorth() {
        return north;
    }

    public void setNorth(float north) {
        this.north = north;
    }

    public float getSouth() {
        return south;
    }

    public void setSouth(float south) {
        this.south = south;
    }

    public float getEast() {
        return east;
    }

    public void setEast(float east) {
        this.east = east;
    }

    public float getWest() {
        return west;
    }

    public void setWest(float west) {
        this.west = west;
    }
}
