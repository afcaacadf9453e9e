package com.zenrivio.motionsign.acty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.zenrivio.motionsign.Application;
import com.zenrivio.motionsign.HabitSharedPre;
import com.zenrivio.motionsign.R;
import com.zenrivio.motionsign.api.HttpRestClient;
import com.zenrivio.motionsign.util.Util;
import com.zenrivio.motionsign.widget.DepositGuideDialog;

import habitserver.HabitServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AddHabitActivityTest {

    private HabitServer server;
    private AddHabitActivity activity;

    @Before
    public void setUp() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        HabitSharedPre.instance().init(app);
        Application.tempNeedRefreshList = false;
        // The stand-in listens on the port of the address setting the app itself reads.
        server = new HabitServer(URI.create(Util.getAppMetaData(app, HttpRestClient.SERVER_KEY)).getPort());
        activity = Robolectric.setupActivity(AddHabitActivity.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void type(String title) {
        ((EditText) activity.findViewById(R.id.edit)).setText(title);
    }

    private void awaitAnswer() throws InterruptedException {
        for (int i = 0; i < 400 && activity.isAdding; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void savedTitleReachesTheServerThenTheDepositGuideShows() throws Exception {
        type(" 跑步 ");
        activity.findViewById(R.id.save).performClick();
        activity.findViewById(R.id.save).performClick();
        awaitAnswer();

        assertEquals(Collections.singletonList("跑步"), server.titles());
        assertTrue(ShadowToast.showedToast("添加成功"));
        assertEquals("跑步", Application.tempDepositHabit.getTitle());
        assertEquals(1, Application.tempDepositHabit.getId());
        assertTrue(Application.tempNeedRefreshList);
        assertEquals(200, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        Dialog guide = ShadowDialog.getLatestDialog();
        assertTrue(guide instanceof DepositGuideDialog && guide.isShowing());

        ((CheckBox) guide.findViewById(R.id.no_more)).setChecked(true);
        guide.findViewById(R.id.ok).performClick();
        assertFalse(guide.isShowing());
        assertTrue(activity.isFinishing());
        assertFalse(HabitSharedPre.instance().getBooleanDefTrue(HabitSharedPre.DEPOSIT_AFTER_ADD));

        // With the guide turned off, the next add closes the screen at once.
        activity = Robolectric.setupActivity(AddHabitActivity.class);
        type("腹肌");
        activity.findViewById(R.id.save).performClick();
        awaitAnswer();
        assertEquals(Arrays.asList("跑步", "腹肌"), server.titles());
        assertTrue(activity.isFinishing());
        assertSame(guide, ShadowDialog.getLatestDialog());
    }

    @Test
    public void blankTitleIsRefusedAndNothingIsSent() throws Exception {
        type("   ");
        activity.findViewById(R.id.save).performClick();
        awaitAnswer();

        assertTrue(ShadowToast.showedToast("目标名不能为空"));
        assertTrue(server.titles().isEmpty());
    }

    @Test
    public void serverDownToastsTheErrorAndShowsSaveAgain() throws Exception {
        server.stop();
        type("跑步");
        activity.findViewById(R.id.save).performClick();
        awaitAnswer();

        assertTrue(ShadowToast.showedToast("网络错误，请稍后重试"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.save).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void presetFillsItsGoalAndEnablesSave() {
        assertFalse(activity.findViewById(R.id.save).isEnabled());
        activity.findViewById(R.id.preset_2).performClick();

        EditText edit = activity.findViewById(R.id.edit);
        assertEquals("HIIT燃脂", edit.getText().toString());
        assertEquals(edit.length(), edit.getSelectionStart());
        assertTrue(activity.findViewById(R.id.save).isEnabled());
    }
}
