/*
 * Supplies a read-only SQLite database that ships as the asset "truecall". The constructor records
 * the databases directory in the static databasePath. createDatabase copies the asset there when
 * no file exists, and openDatabase then opens that file read-only into the database field, so the
 * copy has to happen first. close shuts that handle and the helper's own. onCreate and onUpgrade
 * do nothing, because the tables come from the copied file.
 */
package app.location.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class LocationDatabaseHelper extends SQLiteOpenHelper {

    public static String databasePath = "";
    public SQLiteDatabase database;
    public final Context context;

    public LocationDatabaseHelper(Context context) {

        super(context, "truecall", null, 1);

        // Static and reset by every instance: the app's databases directory, with a trailing "/".
        databasePath = context.getDatabasePath("truecall").getParent() + "/";
        this.context = context;
    }



    // Copies the bundled "truecall" database from the assets if it is not there yet.
    public void createDatabase() {

            boolean dbExist = new File(databasePath + "truecall").exists();

        if (!dbExist) {

            // Opening through the helper creates the databases directory and an empty file, which
            // the copy below overwrites; closing first releases the file.
            this.getReadableDatabase();
            this.close();

            try {


                InputStream myInput = context.getAssets().open("truecall");

                String outputFileName = databasePath + "truecall";
                FileOutputStream myOutput = new FileOutputStream(outputFileName);

                byte[] buffer = new byte[1024];
                int length;
                // read returns -1 at the end of the stream, which ends the loop.
                while ((length = myInput.read(buffer)) > 0) {
                    myOutput.write(buffer, 0, length);
                }

                myOutput.flush();
                myOutput.close();
                myInput.close();

            } catch (IOException e) {
                e.printStackTrace();
                // A partial copy is removed, so that the next call copies again.
                new File(databasePath + "truecall").delete();
                return;
            }
            Log.e("DataBaseHelper", "createDatabase database created");
        }

    }



    public boolean openDatabase() {

          // Opens the file written by createDatabase; nothing can be written through this handle.
          database = SQLiteDatabase.openDatabase(
                databasePath + "truecall", null,
                SQLiteDatabase.OPEN_READONLY);
        return database != null;
    }

    @Override
    public synchronized void close() {
        // Closes the handle opened by openDatabase before the helper's own connection.
        if (database != null)
            database.close();

        super.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
