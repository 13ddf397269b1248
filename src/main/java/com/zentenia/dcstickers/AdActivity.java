/*
 * On creation, inflates the ad layout and hands its banner view a new k4.e_2 built from a new
 * k4.e_2.a_2.
 */
package com.zentenia.dcstickers;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

/** The ad menu item's screen. */
public class AdActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad);
        AdView adView = findViewById(R.id.bannerAdViewAdAct);
        adView.a(new k4.e_2(new k4.e_2.a_2()));
    }
}
