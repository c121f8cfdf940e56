/*
 * Opens the helper's database and, if that succeeds, queries every stdcodes row ordered by place
 * and binds place and code into std_row views. The helper is closed when the screen is destroyed.
 */
package com.bralatra.locationtracker.livelocation.track;

import android.database.Cursor;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import androidx.appcompat.app.AppCompatActivity;

import app.location.core.LocationDatabaseHelper;

/**
 * Lists the STD codes of the bundled "truecall" database, place and code on each row.
 */
public class STDCodes_Activityhdhfuydgfgudfgdgfdfyudyu extends AppCompatActivity {

    public LocationDatabaseHelper databaseHelper;
    public ListView listView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_std_codes);
        listView = (ListView) findViewById(R.id.std_list);
        databaseHelper = new LocationDatabaseHelper(this);
        databaseHelper.createDatabase();
        // When openDatabase returns false, the list gets no adapter and stays empty.
        if (databaseHelper.openDatabase()) {
            // _id is selected because SimpleCursorAdapter requires that column.
            Cursor cursor = databaseHelper.database.query("stdcodes", new String[]{"_id", "place", "code"},
                    null, null, null, null, "place");
            // Flags 0 registers no content observer, so the list shows the rows as they were
            // queried.
            listView.setAdapter(new SimpleCursorAdapter(this, R.layout.std_row, cursor,
                    new String[]{"place", "code"}, new int[]{R.id.std_place, R.id.std_code}, 0));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        databaseHelper.close();
    }
}
