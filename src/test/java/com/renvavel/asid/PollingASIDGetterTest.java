/*
 * Tests the static ASID getter under Robolectric. A load completes only after the main looper is
 * pumped, and a call after completion logs this and keeps the same ID. resetState and
 * idleMainLooperUntilLoaded are public static so MainActivityTest can reuse them.
 */
package com.renvavel.asid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PollingASIDGetterTest {

    /** The getter's state is static and outlives a test: each test starts from no load. */
    @Before
    public void setUp() throws Exception {
        resetState();
    }

    /**
     * Writes defaults into the private static fields by reflection: s_isLoaded becomes false and
     * s_appSetId the empty string. These are the values the first test expects before any load
     * completes.
     */
    public static void resetState() throws Exception {
        for (String name : new String[] {"s_appSetId", "s_isLoaded"}) {
            Field field = PollingASIDGetter.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, name.equals("s_isLoaded") ? (Object) false : "");
        }
    }

    /** The app-side fallback answers on a worker thread, then completes on the main looper. */
    public static void idleMainLooperUntilLoaded() throws InterruptedException {
        // Stops once isLoaded turns true, or after 500 rounds of a 10 ms sleep. It returns quietly
        // on timeout, so callers must assert the result themselves.
        for (int i = 0; i < 500 && !PollingASIDGetter.isLoaded(); i++) {
            Thread.sleep(10);
            // The sleep gives the worker thread time to post its result. idle then runs the tasks
            // posted to the main looper.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void loadFinishesWithAnIdOnTheMainLooper() throws Exception {
        PollingASIDGetter.initiateASIDLoad(RuntimeEnvironment.getApplication());
        // Nothing has run on the main looper yet, so the getter still reports no load and an empty
        // ID.
        assertFalse(PollingASIDGetter.isLoaded());
        assertEquals("", PollingASIDGetter.getASID());

        idleMainLooperUntilLoaded();
        assertTrue(PollingASIDGetter.isLoaded());
        assertFalse(PollingASIDGetter.getASID().isEmpty());
    }

    @Test
    public void callAfterAFinishedLoadReturnsAtOnceWithTheSameId() throws Exception {
        PollingASIDGetter.initiateASIDLoad(RuntimeEnvironment.getApplication());
        idleMainLooperUntilLoaded();
        String id = PollingASIDGetter.getASID();

        // The last log line under the PollingASID tag shows that the repeat call returned at once
        // instead of starting a new load.
        PollingASIDGetter.initiateASIDLoad(RuntimeEnvironment.getApplication());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("PollingASID");
        assertEquals("ASID is already loaded.", logs.get(logs.size() - 1).msg);
        assertEquals(id, PollingASIDGetter.getASID());
    }
}
