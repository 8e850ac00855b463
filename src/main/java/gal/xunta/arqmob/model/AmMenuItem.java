/*
 * Holds one menu entry (an id, an int resource, a display name and a selected flag) so it can
 * travel inside a Parcel or Bundle. writeToParcel and the Parcel constructor must handle the
 * fields in the same order, and CREATOR is what the framework uses to rebuild single instances and
 * arrays.
 */
package gal.xunta.arqmob.model;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

public class AmMenuItem implements Parcelable {

    private int id;
    private int resource;
    private String name;
    private boolean selected;

    public AmMenuItem(int id, int resource, String name, boolean selected) {
        this.id = id;
        this.resource = resource;
        this.name = name;
        this.selected = selected;
    }

    /**
     * Same as the four-argument constructor with selected set to false.
     */
    public AmMenuItem(int id, int resource, String name) {
        this.id = id;
        this.resource = resource;
        this.name = name;
        this.selected = false;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getResource() {
        return resource;
    }

    public void setResource(int resource) {
        this.resource = resource;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Reads the fields in the exact order writeToParcel wrote them: id, name, resource, then
     * selected. Swapping any two reads would assign wrong values or misread the rest of the
     * stream.
     */
    public AmMenuItem(Parcel in) {
        id = in.readInt();
        name = in.readString();
        resource = in.readInt();

        // Both sides choose the boolean encoding by the running SDK level, so a parcel written and
        // read on the same device agrees. Below Q the flag is one byte, and any non-zero value
        // means true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            selected = in.readBoolean();
        } else {
            selected = in.readByte() != 0;
        }
    }

    @Override
    public int describeContents() {
        // Zero, because no file descriptors or other special objects are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(resource);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            dest.writeBoolean(selected);
        } else {
            dest.writeByte((byte) (selected ? 1 : 0));     //if selected == true, byte == 1
        }
    }

    public static final Creator CREATOR = new Creator() {
        @Override
        public AmMenuItem createFromParcel(Parcel in) {
            return new AmMenuItem(in);
        }

        @Override
        public AmMenuItem[] newArray(int size) {
            return new AmMenuItem[size];
        }
    };

    @Override
    public String toString() {
        return "AmMenuItem{" +
                "id=" + id +
                ", resource=" + resource +
                ", name='" + name + '\'' +
                ", selected=" + selected +
                '}';
    }
}
