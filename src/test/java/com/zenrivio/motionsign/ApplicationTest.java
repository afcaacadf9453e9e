package com.zenrivio.motionsign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApplicationTest {

    @Test
    public void startAppliesTheStagedThemeAndFillsTheScreenSize() {
        Application app = (Application) RuntimeEnvironment.getApplication();
        HabitSharedPre pre = HabitSharedPre.instance();
        pre.init(app);
        pre.setInt(HabitSharedPre.THEME_TYPE_NOW, 1);
        pre.setInt(HabitSharedPre.THEME_TYPE_NEXT, 4);
        Global.windowsWidth = 0;
        Global.windowsHeight = 0;

        app.onCreate();

        assertEquals(4, pre.getInt(HabitSharedPre.THEME_TYPE_NOW));
        assertTrue(Global.windowsWidth > 0 && Global.windowsHeight > 0);
    }
}
