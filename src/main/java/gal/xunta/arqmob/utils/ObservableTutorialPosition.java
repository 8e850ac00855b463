/*
 * Holds the current page index and hands each new one to java.util.Observable observers, boxed as
 * an Integer.
 */
package gal.xunta.arqmob.utils;

import java.io.Serializable;
import java.util.Observable;

/**
 * Current tutorial page, shared by the tutorial view and its pages. Every setValue notifies the
 * observers with the new position (an Integer), even when it is unchanged.
 */
public class ObservableTutorialPosition extends Observable implements Serializable {

    private int value;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
        // Observable is not Serializable, so a deserialized copy restores only value and starts
        // with no observers and no changed mark.
        setChanged();
        notifyObservers(value);
    }
}
