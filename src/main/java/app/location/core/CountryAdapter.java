/*
 * Adapts a CountryList for AdapterView widgets: count, item and id all come straight from the list
 * by position, and getView fills an inflated or recycled country_row with the country's text.
 */
package app.location.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bralatra.locationtracker.livelocation.track.R;

/** One country_row per country, showing "name (+code)". */
public class CountryAdapter extends BaseAdapter {

    public Context context;
    public CountryList countries;
    public LayoutInflater inflater;

    public CountryAdapter(Context context, CountryList countries) {
        this.context = context;
        this.countries = countries;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return countries.size();
    }

    @Override
    public Country getItem(int position) {
        return countries.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when one is supplied and inflates a new country_row only
        // otherwise, without attaching it to parent.
        View view = convertView;
        if (view == null) {
            view = inflater.inflate(R.layout.country_row, parent, false);
        }
        // The row's root is the TextView itself, so findViewById returns the view.
        TextView row = (TextView) view.findViewById(R.id.country_row);
        // Country.toString gives the row text, e.g. "India (+91)".
        row.setText(getItem(position).toString());
        return view;
    }
}
