/*
 * Drives MainActivity through the shared steps in AppTest. A fresh launch without stored consent
 * shows Privacy_Clause_Dialog, and the tests press its buttons, tick its box or follow its links.
 * They then check the stored "Authorize" preference, the ViewPager and the authorize button. A
 * launch after consent (startAgreed) shows no dialog, and its bottom tab views switch pages,
 * recolour themselves and store the page they chose. Robolectric resets preferences between tests,
 * so start() at first finds no consent stored.
 */
package com.valvitra.godchat;

import static com.valvitra.godchat.AppTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.valvitra.ui.Activity.PrivacyClauseActivity;
import com.valvitra.ui.Activity.ServiceAgreementActivity;
import com.valvitra.ui.Privacy_Clause_Dialog;
import com.valvitra.utils.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** J1 start and consent, J2 bottom tabs, J16 the privacy and agreement screens. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Unlike startAgreed, stores nothing before launching, so the launch reads whatever
     * "Authorize" value the test has left, none at first.
     */
    private MainActivity start() {
        return launch(MainActivity.class, new Intent(context(), MainActivity.class));
    }

    /** A finger tap at the middle of a dialog button, which must show whole at its full height. */
    private static void press(View button) {
        // The root is the dialog window's top view, so the touch goes through the window's own
        // dispatch and reaches the button only if it is really laid out at that spot.
        View window = button.getRootView();
        int[] at = new int[2];
        button.getLocationInWindow(at);
        // Fails when the button is squeezed below its minimum height or its bottom runs past the
        // window. Example: a 48 px button at y 700 in a 720 px window gives 748 > 720 and fails.
        assertTrue(button.getHeight() >= button.getMinimumHeight() && at[1] + button.getHeight() <= window.getHeight());
        // Window-relative coordinates, matching getLocationInWindow, aimed at the button's centre.
        float x = at[0] + button.getWidth() / 2f;
        float y = at[1] + button.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A DOWN followed 50 ms later by an UP at the same point reads as a click, not a long
        // press or a drag.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling runs the click handler and whatever it posted, such as the toast or the
        // dismissal, before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstStartAsksConsentAndAgreeingNeedsTheBox() {
        MainActivity main = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof Privacy_Clause_Dialog);
        assertTrue(dialog.isShowing());

        // With the box unticked, agreeing only shows a toast and the dialog stays up.
        press(dialog.findViewById(R.id.btn_agree));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("请先勾选"));
        assertTrue(dialog.isShowing());

        ((CheckBox) dialog.findViewById(R.id.cb_agreement)).setChecked(true);
        press(dialog.findViewById(R.id.btn_agree));
        // After ticking, agreeing closes the dialog, stores "YES" and builds the main screen: four
        // page views, page 2 current, authorize button gone.
        assertFalse(dialog.isShowing());
        assertEquals("YES", AppUtils.Get_Preference(main, "Authorize"));
        ViewPager pager = main.findViewById(R.id.mainViewPager);
        assertEquals(4, pager.getChildCount());
        assertEquals(2, pager.getCurrentItem());
        assertEquals(View.GONE, main.findViewById(R.id.tv_authorize).getVisibility());
    }

    @Test
    public void disagreeingLeavesTheAuthorizeButtonThatAsksAgain() {
        MainActivity main = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Disagreeing stores "NO" and still closes the dialog.
        press(dialog.findViewById(R.id.btn_disagree));
        assertEquals("NO", AppUtils.Get_Preference(main, "Authorize"));
        assertFalse(dialog.isShowing());

        View authorize = main.findViewById(R.id.tv_authorize);
        assertEquals(View.VISIBLE, authorize.getVisibility());
        tap(authorize);
        // The authorize button builds a new dialog instance rather than reshowing the dismissed
        // one.
        assertNotSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void dialogLinksOpenPrivacyAndAgreementScreensThatBackCloses() {
        MainActivity main = start();
        Dialog dialog = ShadowDialog.getLatestDialog();

        // The link starts an activity from MainActivity; next() takes that intent and launches it
        // so its views can be read.
        tap(dialog.findViewById(R.id.tv_privacy_clause));
        android.app.Activity privacy = next(main);
        assertTrue(privacy instanceof PrivacyClauseActivity);
        // More than 100 characters shows the clause text was filled in, not left empty.
        assertTrue(((TextView) privacy.findViewById(R.id.tv_Privacy_Clause)).getText().length() > 100);
        tap(privacy.findViewById(R.id.tv_back));
        assertTrue(privacy.isFinishing());

        tap(dialog.findViewById(R.id.tv_service_agreement));
        android.app.Activity agreement = next(main);
        assertTrue(agreement instanceof ServiceAgreementActivity);
        // The agreement screen reuses the tv_Privacy_Clause id for its text.
        assertTrue(((TextView) agreement.findViewById(R.id.tv_Privacy_Clause)).getText().length() > 100);
        tap(agreement.findViewById(R.id.tv_back));
        assertTrue(agreement.isFinishing());
    }

    @Test
    public void laterStartWithConsentBuildsTabsAndTabsSwitchPages() {
        MainActivity main = startAgreed();
        // With "Authorize" already "YES", no consent dialog of that type is shown at all.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof Privacy_Clause_Dialog));
        ViewPager pager = main.findViewById(R.id.mainViewPager);
        assertEquals(2, pager.getCurrentItem());

        int[] tabs = {R.id.item_picture, R.id.item_author_or_mix, R.id.item_look_around, R.id.item_me};
        // Visits pages 0, 1, 3 and then 2, the page a start opens on. Each tap must move the
        // pager, store its index as "LastItem" and colour only that tab.
        for (int page : new int[]{0, 1, 3, 2}) {
            tap(main.findViewById(tabs[page]));
            assertEquals(page, pager.getCurrentItem());
            assertEquals(page, AppUtils.Get_PreferenceInt(main, "LastItem"));
            for (int t = 0; t < 4; t++) {
                int colour = ((TextView) main.findViewById(tabs[t])).getCurrentTextColor();
                assertEquals(t == page ? Color.parseColor("#66CDAA") : Color.BLACK, colour);
            }
        }
        // Switching tabs sends "StopPlayingVideoBroadcast"; the shadow application keeps every
        // broadcast sent.
        List<Intent> sent = org.robolectric.Shadows.shadowOf(main.getApplication()).getBroadcastIntents();
        assertTrue(sent.stream().anyMatch(i -> "StopPlayingVideoBroadcast".equals(i.getAction())));

        // The app's own action without extras, or without an "Action", is let pass.
        main.sendBroadcast(new Intent("app_local_broadcast"));
        main.sendBroadcast(new Intent("app_local_broadcast").putExtra("ActionFrom", "other"));
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, neither broadcast may have finished the activity.
        assertFalse(main.isFinishing());
    }
}
