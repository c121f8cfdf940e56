package app.location.callback;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The call-block list: table blklst_call, one row a number (ph_no first) with its count ct.
 */
public class TrackerDatabaseHelper extends SQLiteOpenHelper {

    public TrackerDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE blklst_call (ph_no TEXT, ct TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS blklst_call");
        onCreate(db);
    }
}
