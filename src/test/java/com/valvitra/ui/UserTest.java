/*
 * Robolectric tests of the user tab, page 3 of MainActivity: the header and its four tabs with
 * local history, likes and favourites, the menu rows, the options menu, the report page, the VIP
 * dialog, and receiver counts after the pages are rebuilt. Helpers find views on the visible pager
 * page, scroll to and tap a menu row by its title, read the latest alert's message, register a
 * package, store account preferences, and build VideoItems for the local tables. Several tests
 * send the broadcasts "LoadWeiXinUserInfo", "IP_Location" and "UserLogin" and then wait for the
 * header to change. Effects on the server are read back through ApiServer.records.
 */
package com.valvitra.ui;

import static com.valvitra.godchat.AppTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.valvitra.godchat.MainActivity;
import com.valvitra.godchat.R;
import com.valvitra.stubserver.ApiServer;
import com.valvitra.ui.Activity.PlayGivenVideoActivity;
import com.valvitra.ui.Activity.PrivacyClauseActivity;
import com.valvitra.ui.Activity.ReportActivity;
import com.valvitra.ui.Activity.ServiceAgreementActivity;
import com.valvitra.ui.Adapter.UserCenterItemAdapter;
import com.valvitra.ui.Fragment.UserCenterFrgm;
import com.valvitra.ui.Fragment.UserFrgm;
import com.valvitra.utils.AppUtils;
import com.valvitra.utils.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** J12 user page, J13 user menu, J14 options menu, J15 report, J17 VIP dialog. */
@RunWith(RobolectricTestRunner.class)
public class UserTest {

    /** Starts the app after consent and opens tab 3, the user page. */
    private MainActivity userTab() {
        MainActivity main = startAgreed();
        tap(main.findViewById(R.id.item_me));
        return main;
    }

    /** The shown view with this id inside the user page's current ViewPager2 page. */
    private static <T extends View> T onPage(MainActivity main, int id) {
        ViewGroup pager = main.findViewById(R.id.main_view_pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // Returns the first visible page that holds the id; with none it returns null, and the
            // callers' casts or calls then fail.
            if (page.getVisibility() == View.VISIBLE && page.findViewById(id) != null) return page.findViewById(id);
        }
        return null;
    }

    /** Taps the user menu row with this title, scrolling down to it when needed. */
    private static void tapRow(MainActivity main, String label) {
        RecyclerView rows = onPage(main, R.id.recycler_view);
        // Starting from the top makes the search independent of how far an earlier call scrolled.
        rows.scrollToPosition(0);
        for (int tries = 0; tries < 8; tries++) {
            // Running the looper lays out the rows after the last scroll, so the children read
            // below are the ones now shown.
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < rows.getChildCount(); i++) {
                View row = rows.getChildAt(i);
                if (label.equals(((TextView) row.findViewById(R.id.title)).getText().toString())) {
                    tap(row.findViewById(R.id.root_view));
                    return;
                }
            }
            // Half a screen per try keeps rows from being skipped; eight tries cover about four
            // screen heights before the test fails.
            rows.scrollBy(0, rows.getHeight() / 2);
        }
        fail("no row " + label);
    }

    private static String startedScreen(MainActivity main) {
        // Pops the next started intent, so two calls in a row see two different starts.
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    private static String alertText() {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        // The message is read only after checking that the latest alert is actually on screen.
        assertTrue(alert.isShowing());
        return shadowOf(alert).getMessage().toString();
    }

    private static void installWeChat() {
        PackageInfo info = new PackageInfo();
        // Before this package is registered the login row answers with a "没有安装微信" alert;
        // afterwards it opens the WeiXin_Privacy_Clause dialog, and the VIP rows show their
        // tv_weixin view.
        info.packageName = "com.tencent.mm";
        shadowOf(context().getPackageManager()).installPackage(info);
    }

    private static void storeWeChatAccount(String nickName) throws java.io.IOException {
        AppUtils.Save_Preference(context(), "openid", "o-1");
        AppUtils.Save_Preference(context(), "NickName", nickName);
        // The head image URL points at the local server, so loading the avatar succeeds and
        // replaces the default picture.
        AppUtils.Save_Preference(context(), "HeadImg", ApiServer.shared().base() + "/head_o-1.jpg");
    }

    private static String title(MainActivity main) {
        // getTitle is converted without a null check, so a title that is still unset fails the
        // waiting condition with an exception.
        return ((CollapsingToolbarLayout) main.findViewById(R.id.collapsing)).getTitle().toString();
    }

    private static VideoItem video(String id, String desc) {
        // Only the id and the description vary; all other fields are the same fixed values for
        // every test video.
        return new VideoItem(0, 0, 0, 0, 0, 0, 0, "7", "", "", "d", id, desc, "2024", "m1", "", "", "", "", "");
    }

    @Test
    public void userPageShowsHeaderTabsAndLocalVideos() throws Exception {
        // The rows are inserted before the tab opens, so the first load of each grid already sees
        // them.
        video("v1", "first seen").InsertIntoTable(context(), Constant.Table_History);
        video("v2", "second seen").InsertIntoTable(context(), Constant.Table_History);
        video("v3", "liked one").InsertIntoTable(context(), Constant.Table_ThumbUp);
        video("v4", "kept one").InsertIntoTable(context(), Constant.Table_Collect);
        MainActivity main = userTab();

        assertEquals("未微信登录", title(main));
        ImageView avatar = main.findViewById(R.id.img_author_avatar);
        assertEquals(R.mipmap.cantonese256, shadowOf(avatar.getDrawable()).getCreatedFromResId());
        tap(avatar);
        assertTrue(alertText().startsWith("没有安装微信"));

        TabLayout tabs = main.findViewById(R.id.tab_layout_head);
        String[] names = {"功能", "观看历史", "点赞", "收藏"};
        for (int t = 0; t < 4; t++)
            assertEquals(names[t], ((TextView) tabs.getTabAt(t).getCustomView().findViewById(R.id.textview)).getText());
        assertNotNull(onPage(main, R.id.item_nav_bar));

        tap((View) tabs.getTabAt(1).getCustomView().getParent());
        RecyclerView grid = onPage(main, R.id.recycler_view);
        assertTrue(waitFor(() -> grid.getChildCount() == 2));
        View left = grid.getChildAt(0), right = grid.getChildAt(1);
        assertEquals(left.getTop(), right.getTop());
        // The second cell starts one third of the grid's width in (±1 px), so the grid has three
        // columns.
        assertEquals(grid.getWidth() / 3, right.getLeft(), 1);
        // Newest first: "second seen", inserted later, is cell 0, cut to ten characters ("second
        // see") plus "……".
        assertEquals("second see……", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_video_desc)).getText().toString());
        tap(grid.getChildAt(1));
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayGivenVideoActivity.class.getName(), play.getComponent().getClassName());
        // The tapped cell's index, 1, is passed on as Select_Position.
        assertEquals(1, play.getIntExtra("Select_Position", -1));

        tap((View) tabs.getTabAt(2).getCustomView().getParent());
        RecyclerView liked = onPage(main, R.id.recycler_view);
        assertTrue(waitFor(() -> liked.getChildCount() == 1));
        assertEquals("liked one", ((TextView) liked.getChildAt(0).findViewById(R.id.tv_video_desc)).getText().toString());
        tap((View) tabs.getTabAt(3).getCustomView().getParent());
        RecyclerView collected = onPage(main, R.id.recycler_view);
        assertTrue(waitFor(() -> collected.getChildCount() == 1));
        assertEquals("kept one", ((TextView) collected.getChildAt(0).findViewById(R.id.tv_video_desc)).getText().toString());
        // A swipe to page 1 (the stand-in pages by setCurrentItem), then a tap on tab 3 goes back.
        ViewPager2 pages = main.findViewById(R.id.main_view_pager);
        pages.setCurrentItem(1);
        tap((View) tabs.getTabAt(3).getCustomView().getParent());
        // Tapping tab 3 after the pager was moved to page 1 still brings the pager to page 3.
        assertEquals(3, pages.getCurrentItem());

        // A 22-character nickname shows as its first 20 characters followed by "...".
        storeWeChatAccount("一二三四五六七八九十一二三四五六七八九十多出");
        main.sendBroadcast(new Intent("LoadWeiXinUserInfo"));
        assertTrue(waitFor(() -> title(main).equals("一二三四五六七八九十一二三四五六七八九十...")));
        // The avatar is no longer the default mipmap once the stored head image has loaded.
        assertNotEquals(R.mipmap.cantonese256, shadowOf(avatar.getDrawable()).getCreatedFromResId());

        Bundle ip = new Bundle();
        ip.putString("IP_Isp", "电信");
        ip.putString("IP_Province", "广东");
        ip.putString("IP_City", "广州");
        ip.putString("IP_District", "天河");
        main.sendBroadcast(new Intent("IP_Location").putExtras(ip));
        TextView where = main.findViewById(R.id.tv_ip_location);
        // The location reads "来自：" plus province, city and district separated by spaces, with the
        // carrier in parentheses.
        assertTrue(waitFor(() -> where.getText().toString().equals("来自：广东 广州 天河(电信)")));
        Bundle login = new Bundle();
        login.putString("Level", "3");
        login.putString("isAttendant", "0");
        login.putString("isVip", "1");
        login.putString("Vip_Exp_Date", "2030-01-01");
        main.sendBroadcast(new Intent("UserLogin").putExtras(login));
        // The UserLogin broadcast overwrites the same text view with the level, attendant and VIP
        // fields.
        assertTrue(waitFor(() -> where.getText().toString().equals("Level：3 isAttendant:0 isVip：1 vip有效期：2030-01-01")));
    }

    @Test
    public void menuRowsLogInLogOffAndAbout() throws Exception {
        MainActivity main = userTab();
        // The login row gives three answers in turn: the missing-app alert, the consent dialog
        // after the package is installed, and a toast once an account is stored.
        tapRow(main, "微信登录");
        assertTrue(alertText().startsWith("没有安装微信"));
        installWeChat();
        tapRow(main, "微信登录");
        assertTrue(ShadowDialog.getLatestDialog() instanceof WeiXin_Privacy_Clause);
        storeWeChatAccount("小明");
        main.sendBroadcast(new Intent("LoadWeiXinUserInfo"));
        assertTrue(waitFor(() -> title(main).equals("小明")));
        tapRow(main, "微信登录");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("您已用微信登录"));

        tapRow(main, "注销账号");
        assertTrue(alertText().startsWith("你要注销【"));
        // Confirming the log-off shows a toast, ends the login and turns the title back to
        // "未微信登录".
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("账号已注销", ShadowToast.getTextOfLatestToast());
        assertFalse(AppUtils.isWeiXinLogin(main));
        assertTrue(waitFor(() -> title(main).equals("未微信登录")));
        // A second log-off attempt gets the "你的账号已注销" alert instead of the confirmation.
        tapRow(main, "注销账号");
        assertTrue(alertText().startsWith("你的账号已注销"));
        tapRow(main, "关于");
        String about = alertText();
        // After the log-off the about text shows "已注销账号" as the device id.
        assertTrue(about.contains("版本：") && about.contains("DeviceID：已注销账号") && about.contains("型号："));
        // Overwriting the LogOffAccount preference changes the next log-off answer to the
        // not-logged-in alert.
        AppUtils.Save_Preference(main, "LogOffAccount", "");
        tapRow(main, "注销账号");
        assertTrue(alertText().startsWith("你还未进行微信授权登录"));
    }

    @Test
    public void menuRowsSetRecommendAskPermissionAndOpenPages() throws Exception {
        MainActivity main = userTab();
        tapRow(main, "推荐设置");
        Dialog setup = ShadowDialog.getLatestDialog();
        Switch personalized = setup.findViewById(R.id.recommend_switch);
        assertTrue(personalized.isChecked());
        tap(personalized);
        // The switch starts on; one tap stores "false" under Personalized and closes the dialog.
        assertEquals("false", AppUtils.Get_Preference(main, "Personalized"));
        assertFalse(setup.isShowing());

        tapRow(main, "申请权限");
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent instanceof Privacy_Clause_Dialog);
        ((CheckBox) consent.findViewById(R.id.cb_agreement)).setChecked(true);
        tap(consent.findViewById(R.id.btn_agree));
        // Only READ_PHONE_STATE is requested after the consent is accepted.
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        // A device always has an ANDROID_ID; Robolectric leaves it unset.
        android.provider.Settings.Secure.putString(main.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "a1b2c3");
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE}, asked);
        shadowOf(main.getApplication()).grantPermissions(asked);
        // The result callback is called directly with a granted result, as Robolectric does not
        // deliver one itself.
        main.onRequestPermissionsResult(MainActivity.Permission_Request_Code, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("用户授权成功", ShadowToast.getTextOfLatestToast());
        ApiServer server = ApiServer.shared();
        // The login request carries the device id set above and the Personalized value stored
        // earlier in this test, so the switch step must come first.
        assertTrue(waitFor(() -> server.records("login").stream()
                .anyMatch(r -> "a1b2c3".equals(r.get("DeviceID")) && "false".equals(r.get("Personalized")))));

        tapRow(main, "隐私政策");
        assertEquals(PrivacyClauseActivity.class.getName(), startedScreen(main));
        tapRow(main, "服务协议");
        assertEquals(ServiceAgreementActivity.class.getName(), startedScreen(main));
        tapRow(main, "反馈意见");
        assertEquals(ReportActivity.class.getName(), startedScreen(main));
        // Opening the report page from the menu also shows a "反馈意见" toast.
        assertEquals("反馈意见", ShadowToast.getTextOfLatestToast());
    }

    private static void chooseOption(MainActivity main, int id) {
        // RoboMenu is Robolectric's in-memory menu; the activity fills it, handles the chosen
        // item, and the looper then runs whatever the handler posted.
        Menu menu = new RoboMenu(main);
        assertTrue(main.onCreateOptionsMenu(menu));
        assertTrue(main.onOptionsItemSelected(menu.findItem(id)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void optionsMenuShowsAboutConsentLogOffAndOpensPages() {
        MainActivity main = startAgreed();
        chooseOption(main, R.id.option_about);
        String about = alertText();
        // Without the phone permission the about text shows "no_permission" as the device id.
        assertTrue(about.contains("DeviceID：no_permission") && about.contains("品牌：") && about.contains("Android："));
        chooseOption(main, R.id.option_normal_about);
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent instanceof Privacy_Clause_Dialog);
        ((CheckBox) consent.findViewById(R.id.cb_agreement)).setChecked(true);
        tap(consent.findViewById(R.id.btn_agree));
        assertFalse(consent.isShowing());
        // Accepting the consent here leaves the main pager with four pages.
        assertEquals(4, ((ViewGroup) main.findViewById(R.id.mainViewPager)).getChildCount());
        tap(main.findViewById(R.id.item_me));
        assertNotNull(onPage(main, R.id.recycler_view));
        chooseOption(main, R.id.option_normal_log_off);
        // No account is logged in, so the log-off option answers with the not-logged-in alert.
        assertTrue(alertText().startsWith("你还未进行微信授权登录"));
        chooseOption(main, R.id.option_privacy_clause);
        assertEquals(PrivacyClauseActivity.class.getName(), startedScreen(main));
        chooseOption(main, R.id.option_report);
        assertEquals(ReportActivity.class.getName(), startedScreen(main));
        chooseOption(main, R.id.option_service_agreement);
        assertEquals(ServiceAgreementActivity.class.getName(), startedScreen(main));
    }

    @Test
    public void reportRefusesAnEmptyTextThenPostsItAndTheAnswerClosesThePage() throws Exception {
        MainActivity main = startAgreed();
        chooseOption(main, R.id.option_report);
        ReportActivity report = (ReportActivity) next(main);
        tap(report.findViewById(R.id.btn_submit));
        // Submitting with every field empty is refused with a toast asking for at least ten
        // characters.
        assertEquals("请填您的反馈意见、投诉建议，不少于10字，谢谢！", ShadowToast.getTextOfLatestToast());

        ((TextView) report.findViewById(R.id.edit_name)).setText("小红");
        ((TextView) report.findViewById(R.id.edit_phone)).setText("13800000000");
        ((TextView) report.findViewById(R.id.edit_describe)).setText("视频打不开");
        tap(report.findViewById(R.id.btn_submit));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // The confirmation lists name, phone and text, each on its own line, with the text on a
        // line after its label.
        assertEquals("你的呼称：小红\n手机号码：13800000000\n意见内容：\n视频打不开", alertText());
        // Confirming posts the report; the server record stores the text under "ReporDescribe" and
        // the phone under "ReporPhone".
        tap(confirm.getButton(AlertDialog.BUTTON_POSITIVE));
        ApiServer server = ApiServer.shared();
        assertTrue(waitFor(() -> server.records("report").stream().anyMatch(r -> "视频打不开".equals(r.get("ReporDescribe"))
                && "13800000000".equals(r.get("ReporPhone")))));
        // The server's answer arrives as a new alert that replaces the confirmation, and the page
        // stays open until it is dismissed.
        assertTrue(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != confirm));
        assertTrue(alertText().startsWith("你提交的问题已记录"));
        assertFalse(report.isFinishing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(report::isFinishing));
    }

    @Test
    public void vipDialogListsFourPackagesAndClosesOnAChoiceOrTheCloseButton() {
        MainActivity main = userTab();
        // No menu row is labelled VIP充值, so the user menu's adapter option is the one way in.
        new UserCenterItemAdapter(main).itemOption("VIP充值");
        shadowOf(Looper.getMainLooper()).idle();
        Charge_Dialog charge = (Charge_Dialog) ShadowDialog.getLatestDialog();
        ListView list = charge.findViewById(R.id.list_view);
        String[][] rows = {{"5天VIP", "￥10.00", "原价，无折扣"}, {"1个月VIP", "￥55.00", "约9.0折"},
                {"6个月VIP", "￥300.00", "约8.2折"}, {"1年VIP", "￥500.00", "约6.8折"}};
        assertEquals(4, list.getCount());
        for (int i = 0; i < 4; i++) {
            // Building each row with a null convertView checks all four packages, including rows
            // that would not be laid out on screen.
            View row = list.getAdapter().getView(i, null, list);
            int[] ids = {R.id.what_buy, R.id.price, R.id.tv_discount};
            for (int c = 0; c < 3; c++) assertEquals(rows[i][c], ((TextView) row.findViewById(ids[c])).getText().toString());
            // The tv_weixin view stays hidden while the package is not installed.
            assertEquals(View.GONE, row.findViewById(R.id.tv_weixin).getVisibility());
        }
        tap(charge.findViewById(R.id.btn_close));
        assertFalse(charge.isShowing());

        installWeChat();
        new UserCenterItemAdapter(main).itemOption("VIP充值");
        shadowOf(Looper.getMainLooper()).idle();
        Charge_Dialog again = (Charge_Dialog) ShadowDialog.getLatestDialog();
        ListView packages = again.findViewById(R.id.list_view);
        // After installing the package, the first row's tv_weixin view is shown.
        assertEquals(View.VISIBLE, packages.getChildAt(0).findViewById(R.id.tv_weixin).getVisibility());
        // Choosing the second package closes the dialog.
        packages.performItemClick(packages.getChildAt(1), 1, 1);
        assertFalse(again.isShowing());
    }

    @Test
    public void userPagesMadeAgainShowTheMenuOnceAndKeepOneReceiverEach() {
        MainActivity main = userTab();
        remakeView(main, UserCenterFrgm.class);
        // Eight menu items after a rebuild means the rows were not added a second time.
        assertEquals(8, ((RecyclerView) onPage(main, R.id.recycler_view)).getLayoutManager().getItemCount());
        remakeView(main, UserFrgm.class);
        for (String action : new String[]{"LoadWeiXinUserInfo", "IP_Location", "UserLogin"})
            assertEquals(1, shadowOf(main.getApplication()).getReceiversForIntent(new Intent(action)).size());
    }
}
