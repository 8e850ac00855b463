/*
 * Holds one flag and pushes each new value to java.util.Observable observers.
 */
package gal.xunta.arqmob.utils;

import java.io.Serializable;
import java.util.Observable;

/**
 * Whether the tutorial has been finished, shared by the tutorial view and its pages. Every setValue
 * notifies the observers with the new flag (a Boolean).
 */
public class ObservableTutorialFinish extends Observable implements Serializable {

    private boolean value;

    public boolean getValue() {
        return value;
    }

    public void setValue(boolean value) {
        this.value = value;
        // Observable notifies only after setChanged, and notifyObservers clears the mark again, so
        // every setValue reaches the observers, even with the same flag.
        setChanged();
        notifyObservers(value);
    }
}
