/*
 * An activity whose whole job is inflating the activity_country_picker layout when it is created.
 */
package com.soltetra.sexyvideocall.sexycall;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class CountryPickerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_picker);
    }
}
