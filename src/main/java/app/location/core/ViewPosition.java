/*
 * Holds a view together with its index and id, and can travel in a Parcel. Only index and id are
 * written and read back, in that order, so a rebuilt instance has a null view. equals and hashCode
 * use all three fields, so a rebuilt copy matches only instances whose view is also null.
 */
package app.location.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class ViewPosition implements Parcelable {

    public View view;
    public int index;
    public long id;

    public ViewPosition(final View view, final int index, final long id) {
        this.view = view;
        this.index = index;
        this.id = id;
    }

    public ViewPosition(final Parcel in) {
        // Reads in the same order that writeToParcel writes: the int first, then the long.
        this.index = in.readInt();
        this.id = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ViewPosition.class != obj.getClass()) {
            return false;
        }
        final ViewPosition that = (ViewPosition) obj;
        if (index != that.index) {
            return false;
        }
        if (id != that.id) {
            return false;
        }
        return view != null ? view.equals(that.view) : that.view == null;
    }

    @Override
    public int hashCode() {
        int result = view != null ? view.hashCode() : 0;
        result = 31 * result + index;
        // Folds the 64-bit id into 32 bits by XOR of its two halves; for example, id 1L<<32 gives
        // 1.
        result = 31 * result + (int) (id ^ (id >>> 32));
        return result;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        out.writeInt(index);
        out.writeLong(id);
    }

    public static final Parcelable.Creator<ViewPosition> CREATOR = new Parcelable.Creator<ViewPosition>() {
        @Override
        public ViewPosition createFromParcel(final Parcel in) {
            return new ViewPosition(in);
        }

        @Override
        public ViewPosition[] newArray(final int size) {
            return new ViewPosition[size];
        }
    };
}
