/*
 * Launches MainActivity under Robolectric and pumps the main looper until the static ASID load
 * finishes. It then checks that the ID is non-empty and that the app name, title and icon
 * resources resolve.
 */
package com.dravorio.swordmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.renvavel.asid.PollingASIDGetter;
import com.renvavel.asid.PollingASIDGetterTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        // Clears the getter's static fields, so a load from an earlier test cannot make isLoaded
        // true before this launch.
        PollingASIDGetterTest.resetState();
    }

    @Test
    public void launchStartsTheAsidLoadAndShowsTheAppsResources() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // setup() runs onCreate, which starts the load. This call then pumps the main looper until
        // the load is done or the polling rounds run out.
        PollingASIDGetterTest.idleMainLooperUntilLoaded();
        assertTrue(PollingASIDGetter.isLoaded());
        assertFalse(PollingASIDGetter.getASID().isEmpty());

        assertEquals("Sword Master", activity.getString(R.string.app_name));
        assertEquals("Sword Master", activity.getTitle().toString());
        assertNotNull(activity.getDrawable(R.mipmap.app_icon));
    }
}
