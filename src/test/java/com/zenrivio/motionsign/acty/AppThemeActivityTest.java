package com.zenrivio.motionsign.acty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.zenrivio.motionsign.Application;
import com.zenrivio.motionsign.HabitSharedPre;
import com.zenrivio.motionsign.R;
import com.zenrivio.motionsign.util.ThemeUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppThemeActivityTest {

    private final Application app = (Application) RuntimeEnvironment.getApplication();
    private final HabitSharedPre pre = HabitSharedPre.instance();

    @Before
    public void setUp() {
        pre.init(app);
    }

    private static void assertOnlyChecked(AppThemeActivity activity, int theme) {
        for (int i = 0; i < 7; i++) {
            assertEquals("box " + i, i == theme, activity.checkBoxes.get(i).isChecked());
        }
    }

    @Test
    public void opensWithTheActiveThemeChecked() {
        pre.setInt(HabitSharedPre.THEME_TYPE_NOW, 2);
        assertOnlyChecked(Robolectric.setupActivity(AppThemeActivity.class), 2);
    }

    @Test
    public void tapWithoutVipOpensTheVipScreenAndStoresNothing() {
        AppThemeActivity activity = Robolectric.setupActivity(AppThemeActivity.class);
        activity.findViewById(R.id.theme_3).performClick();

        assertEquals(GetVipActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, pre.getInt(HabitSharedPre.THEME_TYPE_NEXT));
        assertOnlyChecked(activity, 0);
    }

    @Test
    public void vipTapStagesTheThemeUntilTheNextStart() {
        pre.setBoolean(HabitSharedPre.IS_VIP, true);
        AppThemeActivity activity = Robolectric.setupActivity(AppThemeActivity.class);
        activity.findViewById(R.id.theme_3).performClick();

        assertEquals(3, pre.getInt(HabitSharedPre.THEME_TYPE_NEXT));
        assertTrue(ShadowToast.showedToast("切换成功，重启APP后生效"));
        assertOnlyChecked(activity, 3);
        assertEquals(0, pre.getInt(HabitSharedPre.THEME_TYPE_NOW));

        app.onCreate();
        assertEquals(app.getColor(R.color.theme_3), ThemeUtil.getColor5(app));
    }
}
