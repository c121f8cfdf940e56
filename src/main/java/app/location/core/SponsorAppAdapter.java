/*
 * RecyclerView adapter over a list of SponsorApp: each cell inflates sponsor_item and shows the
 * app's name. The list is held by reference, so its size and contents at bind time decide what is
 * shown.
 */
package app.location.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralatra.locationtracker.livelocation.track.R;

import java.util.List;

/**
 * One grid cell per sponsor app: its icon and name.
 */
public class SponsorAppAdapter extends RecyclerView.Adapter<SponsorAppAdapter.Holder> {

    public final Context context;
    public final List<SponsorApp> apps;

    public SponsorAppAdapter(Context context, List<SponsorApp> apps) {
        this.context = context;
        this.apps = apps;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView name;

        public Holder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.sponsor_name);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the stored context and attachToRoot false, since RecyclerView adds the
        // cell itself.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.sponsor_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Only the name is set here, and position indexes apps directly.
        holder.name.setText(apps.get(position).name);
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }
}
