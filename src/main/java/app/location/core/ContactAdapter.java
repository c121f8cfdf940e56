/*
 * Binds a contacts cursor to a RecyclerView: swapCursor stores the cursor and refreshes,
 * getItemCount follows its row count, and each bind moves the cursor to its row and shows the
 * display name.
 */
package app.location.core;

import android.database.Cursor;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralatra.locationtracker.livelocation.track.R;

/**
 * One row per contact with its display name, read from the cursor swapped in.
 */
public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.Holder> {

    public Cursor cursor;

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView name;

        public Holder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.contact_name);
        }
    }

    /** Shows the new cursor's rows; null empties the list. */
    public void swapCursor(Cursor newCursor) {
        cursor = newCursor;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_row, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Every bind moves the one shared cursor, so the row must be positioned here before
        // reading.
        cursor.moveToPosition(position);
        // getColumnIndexOrThrow throws when the cursor lacks the display-name column, so any
        // cursor swapped in must include it.
        holder.name.setText(cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME)));
    }

    @Override
    public int getItemCount() {
        // A null cursor counts as no rows, so onBindViewHolder is never reached without one.
        return cursor == null ? 0 : cursor.getCount();
    }
}
