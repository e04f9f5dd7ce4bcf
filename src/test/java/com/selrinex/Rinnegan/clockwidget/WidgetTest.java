/*
 * Robolectric tests and shared helpers for the clock widget on a simulated home screen. place
 * creates the widget through the shadow AppWidgetManager, and save writes both settings
 * beforehand. tap clicks the clock view and returns the started intent, while assertArt reads the
 * resource ids behind the clock's dial, hands and background. The tests fix which art follows from
 * the saved settings and check that a tap opens the settings screen for that widget.
 */
package com.selrinex.Rinnegan.clockwidget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

    //the home screen places the widget with the initial layout of res/xml/widget.xml
    static int place(Application app) {
        return home(app).createWidget(Widget.class, R.layout.widget1);
    }

    static ShadowAppWidgetManager home(Application app) {
        return Shadows.shadowOf(AppWidgetManager.getInstance(app));
    }

    static void save(Application app, String clock, String theme) {
        // commit writes synchronously, so the values are stored before a widget placed next reads
        // them.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("updates_interval", clock).putString("clock_theme_dial", theme).commit();
    }

    //asserts the placed widget shows the art of the layout for this dial theme and clock
    static void assertArt(Application app, int widgetId, int dial, int hour, int minit, int bg) {
        View clock = home(app).getViewFor(widgetId).findViewById(R.id.AnalogClock);
        // The dial and hand drawables are read from private fields of the clock view by reflection
        // and compared by the resource id each was created from.
        assertEquals(dial, resId(ReflectionHelpers.getField(clock, "mDial")));
        assertEquals(hour, resId(ReflectionHelpers.getField(clock, "mHourHand")));
        assertEquals(minit, resId(ReflectionHelpers.getField(clock, "mMinuteHand")));
        assertEquals(bg, resId(clock.getBackground()));
    }

    //taps the placed widget's clock and returns the activity intent that the tap started
    static Intent tap(Application app, int widgetId) {
        home(app).getViewFor(widgetId).findViewById(R.id.AnalogClock).performClick();
        // This consumes the recorded intent, so each tap's intent can be read only once.
        return Shadows.shadowOf(app).getNextStartedActivity();
    }

    static int resId(Drawable drawable) {
        return Shadows.shadowOf(drawable).getCreatedFromResId();
    }

    @Test
    public void placedWithNothingSavedShowsWidget1AndTapOpensSettings() {
        Application app = RuntimeEnvironment.getApplication();
        int widgetId = place(app);
        assertArt(app, widgetId, R.drawable.dial_1, R.drawable.hour_1, R.drawable.minit_1, R.drawable.bg_1);

        Intent started = tap(app, widgetId);
        assertEquals(PreferenceScreen.class.getName(), started.getComponent().getClassName());
        assertEquals("SettingsForWidget", started.getAction());
        // The -1 default makes a missing widgetID extra fail rather than match.
        assertEquals(widgetId, started.getIntExtra("widgetID", -1));
    }

    @Test
    public void savedClockAndThemeShowThatLayout() {
        Application app = RuntimeEnvironment.getApplication();
        save(app, "2", "3");
        int widgetId = place(app);
        // Clock "2" with theme "3" expects dial and hands 3 with background 2, so the theme picks
        // the dial art and the clock picks the background.
        assertArt(app, widgetId, R.drawable.dial_3, R.drawable.hour_3, R.drawable.minit_3, R.drawable.bg_2);
    }

    @Test
    public void savedClockWithNoDialThemeKeepsWidget1() {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("updates_interval", "4").commit();
        int widgetId = place(app);
        // A clock value alone is expected to leave the same art as when nothing is saved.
        assertArt(app, widgetId, R.drawable.dial_1, R.drawable.hour_1, R.drawable.minit_1, R.drawable.bg_1);
    }
}
