package gal.xunta.arqmob.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One tutorial page: an image, a title, a message and the text of its button (empty or null lets
 * the page choose "next" or "finish"). Parcelable so a page fragment keeps it in its arguments.
 */
public class AmTutorialItem implements Parcelable {

    private final int resource;
    private final String title;
    private final String message;
    private final String buttonText;

    public AmTutorialItem(int resource, String title, String message, String buttonText) {
        this.resource = resource;
        this.title = title;
        this.message = message;
        this.buttonText = buttonText;
    }

    /**
     * Use this form for pages that keep the default button label; buttonText ends up null.
     */
    public AmTutorialItem(int resource, String title, String message) {
        this(resource, title, message, null);
    }

    /**
     * Reads the fields in the order writeToParcel writes them: the int first, then three strings.
     * A field added to only one side shifts every later read into the wrong slot.
     */
    protected AmTutorialItem(Parcel in) {
        resource = in.readInt();
        // readString returns null for a string that was written as null, so a missing title,
        // message or button text comes back as null.
        title = in.readString();
        message = in.readString();
        buttonText = in.readString();
    }

    public int getResource() {
        return resource;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getButtonText() {
        return buttonText;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads.
        dest.writeInt(resource);
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(buttonText);
    }

    /**
     * This field must be public, static and named CREATOR, because Android finds it by name when
     * it rebuilds the item from a Parcel.
     */
    public static final Creator<AmTutorialItem> CREATOR = new Creator<AmTutorialItem>() {
        @Override
        public AmTutorialItem createFromParcel(Parcel in) {
            return new AmTutorialItem(in);
        }

        @Override
        public AmTutorialItem[] newArray(int size) {
            return new AmTutorialItem[size];
        }
    };
}
