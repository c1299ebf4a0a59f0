/*
 * Robolectric test of SharedPreferencesHelper: values written through one instance must be read
 * back by a new instance on the same file name, a missing key must give the caller's default, and
 * another file name must not see them.
 */
package com.calnovel.bikeRacing;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferencesHelperTest {
    @Test
    public void valuesReadBackAcrossInstancesOfTheSameFileAndDefaultWhenAbsent() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper writer = new SharedPreferencesHelper(context, "game");
        writer.putStr("player", "rider");
        // 123456789012 is above the int maximum of 2147483647, so the check would fail if the long
        // were cut to an int.
        writer.putLong("bestTime", 123456789012L);
        writer.putInt("level", 7);

        SharedPreferencesHelper reader = new SharedPreferencesHelper(context, "game");
        assertEquals("rider", reader.getStr("player", null));
        assertEquals(123456789012L, reader.getLong("bestTime", 0));
        assertEquals(7, reader.getInt("level", 0));
        assertEquals("none", reader.getStr("coins", "none"));
        assertEquals(-1, new SharedPreferencesHelper(context, "other").getInt("level", -1));
    }
}
