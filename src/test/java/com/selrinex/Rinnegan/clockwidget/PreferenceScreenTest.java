/*
 * Robolectric tests that open the settings screen through a tap on a placed widget, as a user
 * would. They check its two lists and check that picking entries redraws that widget. WidgetTest
 * helpers place the widget, build the tap intent and read the art, while choose drives the list
 * view and the dialog it opens.
 */
package com.selrinex.Rinnegan.clockwidget;

import static org.junit.Assert.assertArrayEquals;

import android.app.Application;
import android.os.Looper;
import android.preference.ListPreference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PreferenceScreenTest {

    /**
     * Both lists are expected to offer these values in this order, so entry index n stores value
     * n+1.
     */
    static final String[] ONE_TO_TEN = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};

    //opens the settings screen the way a tap on the placed widget does
    static PreferenceScreen openFromTap(Application app, int widgetId) {
        return Robolectric.buildActivity(PreferenceScreen.class, WidgetTest.tap(app, widgetId)).setup().get();
    }

    //taps the list at this row of the screen, then the entry at this index of its dialog
    static void choose(PreferenceScreen screen, int row, int entry) {
        Shadows.shadowOf(screen.getListView()).performItemClick(row);
        // Idling the main looper lets the row click show its dialog before getLatestAlertDialog is
        // asked for it and an item is clicked.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(entry);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void screenShowsClockAndDialListsWithTenValues() {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceScreen screen = openFromTap(app, WidgetTest.place(app));
        ListPreference clock = (ListPreference) screen.findPreference("updates_interval");
        ListPreference theme = (ListPreference) screen.findPreference("clock_theme_dial");
        assertArrayEquals(ONE_TO_TEN, clock.getEntryValues());
        assertArrayEquals(ONE_TO_TEN, theme.getEntryValues());
    }

    @Test
    public void choiceRedrawsWidgetWithChosenLayout() {
        Application app = RuntimeEnvironment.getApplication();
        int widgetId = WidgetTest.place(app);
        PreferenceScreen screen = openFromTap(app, widgetId);
        // Entry 4 of row 0 stores clock "5" and entry 6 of row 1 stores theme "7", so the expected
        // art is dial and hands 7 with background 5.
        choose(screen, 0, 4);
        choose(screen, 1, 6);
        WidgetTest.assertArt(app, widgetId, R.drawable.dial_7, R.drawable.hour_7, R.drawable.minit_7, R.drawable.bg_5);
    }
}
