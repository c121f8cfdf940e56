/*
 * Lets the user keep a list of phone numbers in the blklst_call table of a SQLite database opened
 * in onCreate and closed in onDestroy. loadBlackList re-reads the whole table into blackList and
 * installs a fresh adapter, and add and delete call it after every change so the list matches the
 * table. Tapping a row stores its text in selectedNumber, which delete uses as the number to
 * remove. add and delete take a View, the signature used for click handlers.
 */
package com.bralatra.locationtracker.livelocation.track;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.location.callback.TrackerDatabaseHelper;

import java.util.ArrayList;

public class EditBlackListActivityhbgdjhfg  extends AppCompatActivity {

    public EditText numberInput;
    public ListView listView;
    /**
     * The empty string means nothing is selected, and delete refuses to run then.
     */
    public String selectedNumber = "";
    public ArrayList<String> blackList;
    public SQLiteDatabase database;

    /**
     * Clears and refills the list from the table each time, ordered by ph_no descending as text,
     * so "987" sorts before "123"; any exception becomes a toast.
     */
    public void loadBlackList() {
        blackList.clear();
        try {
            if (database != null) {
                Cursor cursor = database.query("blklst_call", null, null, null, null, null, "ph_no desc");

                while (cursor.moveToNext()) {
                    // With a null column list every column is returned, and getString(0) takes the
                    // first of each row.
                    String str_ph_no = cursor.getString(0);
                    blackList.add(str_ph_no);
                }
                // A new adapter is built on every reload and replaces the old one.
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_expandable_list_item_1,
                        blackList);
                listView.setAdapter(arrayAdapter);
                cursor.close();
            } else {
                Toast.makeText(getApplicationContext(), "blank", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception er) {
            Log.d("Sam error", er.getMessage() + er.getStackTrace());
            Toast.makeText(getApplicationContext(), "popup : " + er.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.black_list);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        listView  = findViewById(R.id.listView1);
        numberInput  = findViewById(R.id.editText1);

        // Opens the database named "TrackerActivity" at schema version 2.
        TrackerDatabaseHelper dbHelper = new TrackerDatabaseHelper(this, "TrackerActivity", null, 2);
        // Opened once here, kept for add and delete, and closed in onDestroy.
        database = dbHelper.getWritableDatabase();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view,
                                    int position, long id) {

                selectedNumber = String.valueOf(listView.getItemAtPosition(position));
            }
        });
        // Must exist before loadBlackList, which starts by clearing it.
        blackList = new ArrayList<String>();
        loadBlackList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        database.close();
    }

    public void add(View view) {
        try {
            String strno;
            // Only exactly empty text is refused; spaces alone pass and are stored.
            if(!numberInput.getText().toString().equals("")) {
                ContentValues values = new ContentValues();
                values.put("ph_no", numberInput.getText().toString());
                // Each new row starts with ct set to "0".
                values.put("ct", "0");
                // -- Inserting a new row
                database.insert("blklst_call", null, values);
                loadBlackList();
                strno = "New Number Added !";
            } else {
                strno = "Enter Number frist !";
            }
            Toast.makeText(getApplicationContext(), strno, Toast.LENGTH_SHORT).show();

        } catch (Exception er) {
            Toast.makeText(getApplicationContext(), "add : " + er.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public void delete(View view) {
        try {
            String strno;
            if(!selectedNumber.equals("")) {
                String whlClause="ph_no = ? ";
                // The number is bound to the placeholder, and every row whose ph_no equals it is
                // deleted, duplicates included.
                String[] whlParam={selectedNumber};
                database.delete("blklst_call", whlClause, whlParam);
                // The deleted number is no longer a selection.
                selectedNumber = "";
                loadBlackList();
                strno = "Number deleted !";
            } else {
                strno = "Select Number frist !";
            }
            Toast.makeText(getApplicationContext(), strno, Toast.LENGTH_SHORT).show();

        } catch (Exception er) {
            Toast.makeText(getApplicationContext(), "del : " + er.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

}
