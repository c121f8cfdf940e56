package com.bralatra.locationtracker.livelocation.track;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Caller info screen: a single IntlPhoneInputdbfudsuf, which fills in the device's own number and
 * country by itself when it is created.
 */
public class CallerinfoActivitysfsfdstfdfs extends AppCompatActivity {

    public IntlPhoneInputdbfudsuf phoneInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_callerinfo);
        phoneInput = (IntlPhoneInputdbfudsuf) findViewById(R.id.intl_phone_input);
    }
}
