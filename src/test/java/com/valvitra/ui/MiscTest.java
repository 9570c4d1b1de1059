package com.valvitra.ui;

import static com.valvitra.godchat.AppTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.emoji.text.EmojiCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.valvitra.godchat.MainActivity;
import com.valvitra.godchat.R;
import com.valvitra.stubserver.ApiServer;
import com.valvitra.ui.Activity.CrashActivity;
import com.valvitra.ui.Activity.CrashHandler;
import com.valvitra.ui.Activity.DBHelperActivity;
import com.valvitra.ui.Activity.PlayVideoActivity;
import com.valvitra.ui.Activity.UserInfoActivity;
import com.valvitra.ui.ExtendRecyclerView.BaseLayoutOrderItemDecoration;
import com.valvitra.ui.ExtendRecyclerView.HeaderViewRecyclerView;
import com.valvitra.ui.ExtendRecyclerView.TestAdapter;
import com.valvitra.ui.Fragment.ScrollFragment;
import com.valvitra.ui.Fragment.ShowFragment;
import com.valvitra.ui.articles.ArticleViewModel;
import com.valvitra.utils.AppUtils;
import com.valvitra.utils.HttpsUtils;
import com.valvitra.utils.URLs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J10 PlayVideoActivity, J18 database screen, J19 crash handling, J21 helpers, J22 widgets. */
@RunWith(RobolectricTestRunner.class)
public class MiscTest {

    /**
     * Reads the text of the latest AlertDialog, whichever code showed it.
     */
    private static String alertMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void playVideoActivityAsksConsentThenPlaysTheFeed() {
        // Launched with no stored consent, the activity must have set up EmojiCompat and shown the
        // consent dialog.
        PlayVideoActivity play = launch(PlayVideoActivity.class, new Intent(context(), PlayVideoActivity.class));
        assertNotNull(EmojiCompat.get());
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent instanceof Privacy_Clause_Dialog);
        ((CheckBox) consent.findViewById(R.id.cb_agreement)).setChecked(true);
        // A direct click, unlike the touch-based press in MainActivityTest, so this button's
        // layout is not checked.
        tap(consent.findViewById(R.id.btn_agree));
        assertEquals("YES", AppUtils.Get_Preference(play, "Authorize"));
        // Once consent is given, an alert about permissions follows.
        assertTrue(alertMessage().startsWith("基本使用不需要任何特别权限"));

        RecyclerView recycler = play.findViewById(R.id.recycler);
        assertTrue(waitFor(() -> recycler.getChildCount() > 0 && ((StandardGSYVideoPlayer) recycler.getChildAt(0)
                .findViewById(R.id.detail_player)).getCurrentState() == StandardGSYVideoPlayer.CURRENT_STATE_PLAYING));
    }

    @Test
    public void playVideoActivityClosedBeforeConsentUnregistersItsReceiver() {
        context();
        // Created, resumed and destroyed without consent, the activity must leave none of its
        // LoadVideosUrlBroadcaseReceiver instances registered with the application.
        Robolectric.buildActivity(PlayVideoActivity.class).setup().destroy();
        assertTrue(shadowOf((Application) context()).getRegisteredReceivers().stream()
                .noneMatch(r -> r.broadcastReceiver instanceof PlayVideoActivity.LoadVideosUrlBroadcaseReceiver));
    }

    @Test
    public void databaseScreenButtonsRunTheirStatements() {
        DBHelperActivity screen = launch(DBHelperActivity.class, new Intent(context(), DBHelperActivity.class));
        // Each pair is a button id name, looked up at run time with getIdentifier, and the toast
        // it must show. The order matters: update and delete act on the rows inserted before them,
        // and query runs twice to count the rows before and after delete.
        String[][] steps = {{"createDatabase", "创建数据库成功"}, {"updateDatabas", "数据库版本更新成功"}, {"insert", "插入数据成功!"},
                {"query", "查询数据库成功"}, {"update", "数据库更新成功"}, {"delete", "删除所有记录成功!"}, {"query", "查询数据库成功"}};
        List<String> names = new ArrayList<>();
        for (String[] step : steps) {
            tap(screen.findViewById(screen.getResources().getIdentifier(step[0], "id", screen.getPackageName())));
            assertEquals(step[1], ShadowToast.getTextOfLatestToast());
            if (step[0].equals("update")) {
                // Right after the update step, the table is read straight from the "OnvifDB" file,
                // read-only and ordered by id, to see the names the statements left.
                SQLiteDatabase db = SQLiteDatabase.openDatabase(screen.getDatabasePath("OnvifDB").getPath(), null, SQLiteDatabase.OPEN_READONLY);
                try (Cursor c = db.rawQuery("select sname from Onvif_Device order by id", null)) {
                    while (c.moveToNext()) names.add(c.getString(0));
                }
                db.close();
            }
        }
        assertEquals(Arrays.asList("djp", "李美美", "张三丰"), names);
        List<ShadowLog.LogItem> counts = ShadowLog.getLogsForTag(" 数据的查询");
        // The two query steps log their row counts under a tag that starts with a space: 3 rows,
        // then 0 after delete.
        assertEquals("查询得到记录数：3", counts.get(0).msg);
        assertEquals("查询得到记录数：0", counts.get(1).msg);
    }

    @Test
    public void uncaughtExceptionOpensTheCrashScreen() throws Exception {
        // Kept so that finally can put back the JVM-wide handler that AppTest.context() installed
        // or found.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> handedOn = new ArrayList<>();
        List<Intent> startedBefore = new ArrayList<>();
        Application app = (Application) context();
        // A handler for CrashHandler to hand on to: the platform's ends the process at once, so it
        // notes whether the crash screen was asked for by then (this one keeps the JVM alive).
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            handedOn.add(e);
            // peekNextStartedActivity does not consume the intent, so what is captured is whatever
            // CrashHandler started before passing the exception on.
            startedBefore.add(shadowOf(app).peekNextStartedActivity());
        });
        try {
            startAgreed();
            // Building the app makes CrashHandler the default handler, above the test's own one.
            assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
            // On its own thread, the uncaught exception reaches the default handler instead of
            // failing the test thread; join waits until both handlers have finished.
            Thread worker = new Thread(MainActivity::ExportExceptionTest);
            worker.start();
            worker.join();
            assertEquals("自定义异常", handedOn.get(0).getMessage());
            Intent intent = startedBefore.get(0);
            assertEquals(CrashActivity.class.getName(), intent.getComponent().getClassName());
            // The captured intent is launched unchanged, and the crash screen must show the
            // message it carries.
            CrashActivity crash = launch(CrashActivity.class, intent);
            assertEquals("自定义异常", ((TextView) crash.findViewById(R.id.crashMessage)).getText().toString());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void helpersWorkOnGivenInput() {
        // 3725 s is 1 h 2 min 5 s, giving "01:02:05"; 630 s is 10 min 30 s, under an hour, giving
        // "10:30" with no hours field.
        assertEquals("01:02:05", AppUtils.timeConversion(3725));
        assertEquals("10:30", AppUtils.timeConversion(630));
        // A known maker name maps to a local one; an unknown one such as "Acme" comes back
        // unchanged.
        assertEquals("小米", AppUtils.getChinaManufacturerName("Xiaomi"));
        assertEquals("Acme", AppUtils.getChinaManufacturerName("Acme"));
        // A date and a time separated by two spaces.
        assertTrue(AppUtils.getCurrentTime().matches("\\d{4}-\\d\\d-\\d\\d  \\d\\d:\\d\\d:\\d\\d"));

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AppUtils.sendNotification(host, "新消息");
        // The helper posts its notification under id 100.
        Notification posted = shadowOf(host.getSystemService(NotificationManager.class)).getNotification(100);
        assertEquals("新消息", posted.extras.getString(Notification.EXTRA_TEXT));

        AppUtils.launchAppDetail(host, "com.valvitra.godchat");
        Intent store = shadowOf(host).getNextStartedActivity();
        // The first call targets a store app by package name. After checkActivities(true)
        // Robolectric resolves intents against installed apps, finds none, and the helper toasts
        // instead.
        assertEquals(Uri.parse("market://details?id=com.valvitra.godchat"), store.getData());
        assertEquals("com.tencent.android.qqdownloader", store.getPackage());
        shadowOf(host.getApplication()).checkActivities(true);
        AppUtils.launchAppDetail(host, "com.valvitra.godchat");
        assertEquals("您的手机没有安装Android应用市场", ShadowToast.getTextOfLatestToast());

        // The login helper first asks in an alert; the positive button then shows a second alert,
        // because no such app is installed under Robolectric.
        AppUtils.WeiXinUserLogin(host);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("使用主要功能，需要获得微信登录授权", alertMessage());
        tap(ask.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("没有安装微信\n\n无法使用主要功能", alertMessage());
    }

    @Test
    public void httpHelpersTalkToTheServer() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ApiServer server = ApiServer.shared();
        assertTrue(HttpsUtils.OkHttpGet(URLs.Get_HousePicture + "?Option=Get_House_Picture&PageIndex=0").contains("湖景两居室"));
        assertEquals("NetWork_Error", HttpsUtils.OkHttpGet("http://127.0.0.1:1/"));
        byte[] png = HttpsUtils.getByteArray2(URLs.House_Img_ServerAddr + "house1.png&subpath=2024/a1");
        // A PNG file starts with a fixed signature whose second byte is 'P'; a missing file yields
        // null.
        assertEquals('P', png[1]);
        assertNull(HttpsUtils.getByteArray2(URLs.House_Img_ServerAddr + "nothing.png&subpath=2024/a1"));

        HttpsUtils.Submit_Pay_Result(host, "WeiXin", "paid");
        HttpsUtils.Submit_ShareToWeiXin_Result(host, "shared");
        // The submit helpers send in the background, and server.records groups each request's
        // fields by endpoint name, so this polls until one of each has arrived.
        assertTrue(waitFor(() -> server.records("pay_result").size() == 1 && server.records("share_result").size() == 1));
        assertEquals("paid", server.records("pay_result").get(0).get("PayResultMsg"));
        assertEquals("shared", server.records("share_result").get(0).get("ResultMsg"));

        // The red-envelope request sends the stored openid, and the server's reply text shows in
        // an alert.
        AppUtils.Save_Preference(host, "openid", "o-42");
        HttpsUtils.Apply_For_RedEnvelopeL(host);
        assertTrue(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && alertMessage().contains("application 1 received")));
        assertEquals("o-42", server.records("red_envelope").get(0).get("OpenID"));
    }

    /** Shows item_rv_test above each item, as a decoration laid out from a layout. */
    private static class LabelDecoration extends BaseLayoutOrderItemDecoration {
        /**
         * Fills the inflated decoration layout; the test later reads "label" back through
         * getItemDecorationView.
         */
        @Override
        public void initItemDecorationLayoutViews(View view) {
            ((TextView) view.findViewById(R.id.tv_test)).setText("label");
        }

        @Override
        public int getItemDecorationLayoutResId() {
            return R.layout.item_rv_test;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Calls super first, then overwrites top with the decoration's measured height so each
            // item leaves room above it.
            super.getItemOffsets(outRect, view, parent, state);
            outRect.top = getItemDecorationHeight();
        }
    }

    @Test
    public void widgetsAndUnusedScreensShow() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Header and footer are added before the adapter is set; the late list below checks the
        // opposite order.
        HeaderViewRecyclerView list = new HeaderViewRecyclerView(host, null);
        list.setLayoutManager(new LinearLayoutManager(host));
        TextView header = new TextView(host), footer = new TextView(host);
        list.addHeaderView(header);
        list.addFooterView(footer);
        TestAdapter adapter = new TestAdapter();
        list.setAdapter(adapter);
        adapter.setDataList(Arrays.asList("one", "two"));
        // A plain decoration added before the label one, giving each item 5 px of top offset.
        RecyclerView.ItemDecoration gap = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.top = 5;
            }
        };
        LabelDecoration label = new LabelDecoration();
        list.addItemDecoration(gap);
        list.addItemDecoration(label);
        host.setContentView(list);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // Header, two items and footer give four children, in that order.
        assertEquals(4, list.getChildCount());
        assertSame(header, list.getChildAt(0));
        assertEquals("one", ((TextView) list.getChildAt(1).findViewById(R.id.tv_test)).getText().toString());
        assertEquals("two", ((TextView) list.getChildAt(2).findViewById(R.id.tv_test)).getText().toString());
        assertSame(footer, list.getChildAt(3));
        assertEquals("label", ((TextView) label.getItemDecorationView().findViewById(R.id.tv_test)).getText().toString());
        int labelHeight = label.getItemDecorationHeight();
        assertTrue(labelHeight > 0);
        // For an item this returns a top of 5 + labelHeight, the gap added before the label
        // decoration plus its own height; with labelHeight 40, top is 45.
        assertEquals(5 + labelHeight, label.getCurrentOrderDecorationDistance(list.getChildAt(1), list, null).top);
        // The layout agrees: item one starts that far below the header's bottom.
        assertEquals(list.getChildAt(0).getBottom() + 5 + labelHeight, list.getChildAt(1).getTop());
        // A header added after the adapter shows as well.
        HeaderViewRecyclerView late = new HeaderViewRecyclerView(host, null);
        late.setLayoutManager(new LinearLayoutManager(host));
        late.setAdapter(adapter);
        late.addHeaderView(new TextView(host));
        host.setContentView(late);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The same adapter serves this list too: one header plus two items gives three children.
        assertEquals(3, late.getChildCount());

        FrameLayout pages = new FrameLayout(host);
        pages.setId(View.generateViewId());
        host.setContentView(pages);
        // The index 1 and its two-colour list must give the page text "第 2 个页面", which shows the
        // number 2.
        ShowFragment show = ShowFragment.newInstance(new ArrayList<>(Arrays.asList(R.color.white, R.color.black)), 1);
        ScrollFragment scroll = ScrollFragment.newInstance(new ArrayList<>(Arrays.asList(R.color.white)), 0);
        host.getFragmentManager().beginTransaction().add(pages.getId(), show).add(pages.getId(), scroll).commitNow();
        assertEquals("第 2 个页面", ((TextView) show.getView().findViewById(R.id.tv_show)).getText().toString());
        assertTrue(scroll.getView() instanceof android.widget.ScrollView);
        // A fresh ArticleViewModel's LiveData already holds its fixed text.
        assertEquals("图片 This is Pic fragment", new ArticleViewModel().getText().getValue());

        UserInfoActivity info = launch(UserInfoActivity.class, new Intent(context(), UserInfoActivity.class));
        assertNotNull(info.findViewById(R.id.main_view_pager));
        assertNotNull(info.findViewById(R.id.tab_layout_head));
    }
}
