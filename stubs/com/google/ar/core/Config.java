// Stand-in for ARCore's session Config (ARCore is not available on this host): only the geospatial mode.
package com.google.ar.core;

/**
 * ARCore's Config is constructed from a Session.
 */
public class Config {

    public enum GeospatialMode { DISABLED, ENABLED }

    private GeospatialMode geospatialMode = GeospatialMode.DISABLED;

    public GeospatialMode getGeospatialMode() {
        return geospatialMode;
    }

    public void setGeospatialMode(GeospatialMode geospatialMode) {
        this.geospatialMode = geospatialMode;
    }
}
