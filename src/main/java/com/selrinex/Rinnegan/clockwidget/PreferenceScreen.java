/*
 * Settings activity for one placed clock widget: it shows the lists from R.xml.preference and,
 * while alive, answers each saved change with a broadcast to Widget naming the widget it was
 * opened for.
 */
package com.selrinex.Rinnegan.clockwidget;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

public class PreferenceScreen extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preference);
        PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super means a destroyed screen sends no broadcast for later
        // changes.
        PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }

    //tell the widget that opened this screen to redraw with the new choice
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPrefs, String key) {
        Intent i = new Intent(this, Widget.class);
        i.setAction("PreferencesUpdated");
        // If the screen was opened without a widgetID extra, the broadcast names widget 0.
        i.putExtra("widgetID", getIntent().getIntExtra("widgetID", 0));
        sendBroadcast(i);
    }
}
