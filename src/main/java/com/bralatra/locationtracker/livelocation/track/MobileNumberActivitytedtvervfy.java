/*
 * An activity lists the display names of the device's contacts in a RecyclerView. onCreate builds
 * the list with an empty adapter and asks Dexter for READ_CONTACTS, passing this activity to the
 * permission listener and error listener. Loader id 1 queries the contacts provider, each finished
 * cursor is swapped into the adapter, and a reset clears it. The permission dialog can send the
 * user to this app's system settings page.
 */
package com.bralatra.locationtracker.livelocation.track;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.Settings;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.DefaultItemAnimator;

import app.location.core.ContactAdapter;
import app.location.core.ContactsPermissionErrorListener;
import app.location.core.ContactsPermissionListener;

import com.karumi.dexter.Dexter;

 public class MobileNumberActivitytedtvervfy extends AppCompatActivity implements LoaderManager.LoaderCallbacks<Cursor> {




     public RecyclerView recyclerView;
     public ContactAdapter contactAdapter;
     @Override
     public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         setContentView(R.layout.activity_mobile_number);
         recyclerView  = (RecyclerView) findViewById(R.id.recyclerViewContact);
         // The list runs vertically, top to bottom, and is not reversed.
         LinearLayoutManager mLayourManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
         recyclerView.setLayoutManager(mLayourManager);
         recyclerView.setItemAnimator(new DefaultItemAnimator());
         contactAdapter = new ContactAdapter();
         recyclerView.setAdapter(contactAdapter);
         // With onSameThread, Dexter delivers listener callbacks on the thread that called check,
         // which here is the main thread inside onCreate.
         Dexter.withActivity(this)
                 .withPermissions(Manifest.permission.READ_CONTACTS)
                 .withListener(new ContactsPermissionListener(this))
                 .withErrorListener(new ContactsPermissionErrorListener(this))
                 .onSameThread()
                 .check();

     }

     public final void showPermissionDeniedDialog() {

         AlertDialog.Builder builder = new AlertDialog.Builder(this);

         // set title
         builder.setTitle("Need Permissions");

         // set dialog message
         builder
                 .setMessage(
                 "This app needs permission to use this feature. You can grant them in app settings.");
         builder.setPositiveButton("GOTO SETTINGS", new DialogInterface.OnClickListener() {
             @Override
             public void onClick(DialogInterface dialog,
                                 int id) {
                 // The dialog is cancelled first, so it is gone before the settings screen is
                 // launched.
                 dialog.cancel();
                 openAppSettings();


             }
         });
         builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
             @Override
             public void onClick(DialogInterface dialog,
                                 int id) {

                 dialog.cancel();


             }
         });
         builder.create().show();
     }

     public void showContacts(Cursor c) {

         // Swapping in a null cursor empties the list.
         contactAdapter.swapCursor(c);

     }

     // call this method to redirect user to app detail settings screen
     public final void openAppSettings() {
         Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
         // The "package" URI scheme with this app's package name tells the settings screen which
         // app's details to show.
         Uri uri = Uri.fromParts("package", getPackageName(), null);
         intent.setData(uri);
         startActivityForResult(intent, 101);
     }


     @Override
     public void onLoaderReset(Loader<Cursor> loader) {

         // The loader is about to close its cursor, so the adapter must drop its reference to it
         // here.
         contactAdapter.swapCursor(null);
     }

     @Override
     public Loader<Cursor> onCreateLoader(int id, Bundle args) {
         // Only loader id 1 is handled; any other id returns null.
         if (id == 1) {

             // Only DISPLAY_NAME is projected, and the null selection returns every contact. The
             // empty argument array and null sort order leave the provider's default order.
             return new CursorLoader(
                     getApplicationContext(),
                     ContactsContract.Contacts.CONTENT_URI,
                     new String[]{
                             ContactsContract.Contacts.DISPLAY_NAME
                     },
                     null,
                     new String[]{},
                     null
             );
         }

         return null;


     }
     @Override
     public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
         showContacts(data);
     }

 }
