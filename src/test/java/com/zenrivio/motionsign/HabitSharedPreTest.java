package com.zenrivio.motionsign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HabitSharedPreTest {

    private final HabitSharedPre pre = HabitSharedPre.instance();

    @Before
    public void setUp() {
        pre.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void listsAreJoinedByTheDivider() {
        pre.setList("tags", Arrays.asList("a", "b"));
        assertEquals("a^#b", pre.getString("tags"));
        assertEquals(Arrays.asList("a", "b"), pre.getList("tags"));

        pre.setList("tags", null);
        assertEquals(Arrays.asList("a", "b"), pre.getList("tags"));

        pre.setList("tags", new ArrayList<String>());
        assertNull(pre.getList("tags"));
    }

    @Test
    public void logoutClearsTheAccountAndKeepsTheTheme() {
        pre.setInt(HabitSharedPre.USER_ID, 7);
        pre.setString(HabitSharedPre.USER_NAME, "name");
        pre.setString(HabitSharedPre.HEAD, "head.png");
        pre.setString(HabitSharedPre.TOKEN, "token");
        pre.setString(HabitSharedPre.PHONE, "13800000000");
        pre.setBoolean(HabitSharedPre.IS_VIP, true);
        pre.setLong(HabitSharedPre.VIP_DEAD_TIME, 1L);
        pre.setString(HabitSharedPre.LOCK_KEY, "key");
        pre.setString(HabitSharedPre.ALIPAY_ID, "alipay");
        pre.setInt(HabitSharedPre.EXP, 5);
        pre.setInt(HabitSharedPre.TODAY_TOTAL_ADD, 2);
        pre.setLong(HabitSharedPre.TODAY_TOTAL_ADD_TIME, 3L);
        pre.setInt(HabitSharedPre.LEVEL, 4);
        pre.setInt(HabitSharedPre.THEME_TYPE_NOW, 2);
        pre.setInt(HabitSharedPre.THEME_TYPE_NEXT, 5);

        pre.logout();

        assertEquals(0, pre.getInt(HabitSharedPre.USER_ID));
        for (String key : new String[]{HabitSharedPre.USER_NAME, HabitSharedPre.HEAD, HabitSharedPre.TOKEN,
                HabitSharedPre.PHONE, HabitSharedPre.LOCK_KEY, HabitSharedPre.ALIPAY_ID}) {
            assertNull(key, pre.getString(key));
        }
        assertFalse(pre.getBoolean(HabitSharedPre.IS_VIP));
        assertEquals(0, pre.getLong(HabitSharedPre.VIP_DEAD_TIME) + pre.getLong(HabitSharedPre.TODAY_TOTAL_ADD_TIME));
        assertEquals(0, pre.getInt(HabitSharedPre.EXP) + pre.getInt(HabitSharedPre.TODAY_TOTAL_ADD)
                + pre.getInt(HabitSharedPre.LEVEL));
        assertEquals(2, pre.getInt(HabitSharedPre.THEME_TYPE_NOW));
        assertEquals(5, pre.getInt(HabitSharedPre.THEME_TYPE_NEXT));
    }
}
