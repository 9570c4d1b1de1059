/*
 * Robolectric tests that drive the video feed on the second tab of MainActivity and the
 * given-videos screen against the shared ApiServer. Each test starts the app through the AppTest
 * helpers, waits for loads and playback with waitFor, then checks the pages, the server's records
 * and the app's local tables. The server outlives a single test, so counts are read as baselines
 * first and compared by difference. Loads are counted through the LoadVideosFinish broadcasts the
 * app sends. The two error tests must end the loader's looper through alert() before the load can
 * finish.
 */
package com.valvitra.ui;

import static com.valvitra.godchat.AppTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.valvitra.godchat.MainActivity;
import com.valvitra.godchat.R;
import com.valvitra.stubserver.ApiServer;
import com.valvitra.ui.Activity.AuthorActivity;
import com.valvitra.ui.Activity.PlayGivenVideoActivity;
import com.valvitra.ui.Fragment.PlayVideoFragment;
import com.valvitra.utils.Constant;
import com.valvitra.utils.DBHelper;
import com.valvitra.utils.FlowLikeView;
import com.valvitra.utils.HttpsUtils;
import com.valvitra.utils.LoadVideosUrl;
import com.valvitra.utils.LoadingView;
import com.valvitra.utils.URLs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** J3 the video feed of tab 2, J4 the actions on a video, J6 the given-videos screen. */
@RunWith(RobolectricTestRunner.class)
public class VideoFeedTest {

    /** The feed as a user with consent given finds it: tab 2 of MainActivity. */
    private static RecyclerView feed(MainActivity main) {
        // The stub androidx Fragment extends the platform Fragment, and the stub
        // FragmentPagerAdapter commits tab fragments through the platform manager, so the feed
        // fragment shows up in this list.
        for (Fragment f : main.getFragmentManager().getFragments()) {
            if (f instanceof PlayVideoFragment) return f.getView().findViewById(R.id.recycler);
        }
        throw new AssertionError("no video feed");
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static StandardGSYVideoPlayer player(RecyclerView rv) {
        // Child 0 is taken as the page on screen, so these tests rely on the list holding one page
        // at a time.
        return rv.getChildAt(0).findViewById(R.id.detail_player);
    }

    private static boolean plays(StandardGSYVideoPlayer p) {
        // True only once the player reaches CURRENT_STATE_PLAYING within waitFor's wait.
        return waitFor(() -> p.getCurrentState() == StandardGSYVideoPlayer.CURRENT_STATE_PLAYING);
    }

    /** A finger drags the list up by most of a page and lifts. */
    private static void dragUp(RecyclerView rv) {
        // For a 1000 px list with pages as tall as the list, this drags from y=900 to y=200. The
        // next page's centre then sits 300 px from the list's centre and the current page's sits
        // 700 px away, so PagerSnapHelper settles on the next page.
        drag(rv, rv.getHeight() * 0.9f, rv.getHeight() * 0.2f);
    }

    @Test
    public void feedShowsPagesPlaysThePageShownAndLoadsMoreAtTheEnd() {
        MainActivity main = startAgreed();
        // The loading dialog is picked out among all shown dialogs by the text in its
        // tv_load_dialog view. orElseThrow fails the test if it never appeared.
        LoadingView cover = (LoadingView) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof LoadingView && "加载数据……".equals(text(d.getWindow().getDecorView(), R.id.tv_load_dialog)))
                .findFirst().orElseThrow();
        RecyclerView rv = feed(main);
        assertTrue(waitFor(() -> !cover.isShowing() && rv.getChildCount() > 0));

        View page = rv.getChildAt(0);
        assertEquals("春天的苏堤", text(page, R.id.tv_video_desc));
        assertEquals("2024-03-01 07:00:00 西湖四季", text(page, R.id.tv_create_time));
        ApiServer server = server();
        // The counts come from the shared server rather than being fixed numbers, because other
        // tests may have changed them.
        assertEquals(String.valueOf(server.count(101, "ThumbUp")), text(page, R.id.tv_thumbs_up));
        assertEquals(String.valueOf(server.count(101, "Collect")), text(page, R.id.tv_collect));
        assertEquals(String.valueOf(server.count(101, "Share")), text(page, R.id.tv_share));
        StandardGSYVideoPlayer first = player(rv);
        assertTrue(plays(first));

        dragUp(rv);
        View second = rv.getChildAt(0);
        assertNotSame(page, second);
        String whole = "Summer lotus on the lake, filmed from a small rowing boat just after the rain";
        // Long descriptions are cut to their first 35 characters (here "Summer lotus on the lake,
        // filmed fr") plus a marker, and a tap expands them to the full text.
        assertEquals(whole.substring(0, 35) + "……展开", text(second, R.id.tv_video_desc));
        tap(second.findViewById(R.id.tv_video_desc));
        assertEquals(whole, text(second, R.id.tv_video_desc));
        assertTrue(plays(player(rv)));
        // Only the page shown plays: the page dragged away returns to CURRENT_STATE_NORMAL.
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_NORMAL, first.getCurrentState());

        // Jumping near the end of each batch starts the next load, which the broadcast count shows
        // as 2, 3 and then 4.
        rv.scrollToPosition(4);
        assertEquals(View.GONE, rv.getChildAt(0).findViewById(R.id.tv_create_time).getVisibility());
        assertTrue(waitFor(() -> loads(main) == 2));
        rv.scrollToPosition(9);
        assertTrue(text(rv.getChildAt(0), R.id.tv_video_desc).startsWith("Ten-minute garlic noodles"));
        assertTrue(waitFor(() -> loads(main) == 3));
        rv.scrollToPosition(11);
        assertEquals("末班地铁", text(rv.getChildAt(0), R.id.tv_video_desc));
        assertTrue(waitFor(() -> loads(main) == 4));
        List<Intent> sent = new ArrayList<>(shadowOf(main.getApplication()).getBroadcastIntents());
        sent.removeIf(i -> !"LoadVideosFinish".equals(i.getAction()));
        // Only LoadVideosFinish broadcasts are kept. The fourth one reports the insert, with 12 in
        // its ActionFrom text.
        assertEquals("原列表中插入了数据：12", sent.get(3).getStringExtra("ActionFrom"));
        // Dragging past the last item stays on it and starts no further load.
        dragUp(rv);
        assertEquals("末班地铁", text(rv.getChildAt(0), R.id.tv_video_desc));
        assertEquals(4, loads(main));
        remakeView(main, PlayVideoFragment.class);
        // After the view is rebuilt, exactly one receiver may listen for LoadVideosFinish, so the
        // old view's receiver must be gone. The rebuild then brings a fifth load.
        assertEquals(1, shadowOf(main.getApplication()).getReceiversForIntent(new Intent("LoadVideosFinish")).size());
        assertTrue(waitFor(() -> loads(main) == 5));
    }

    /** The loads the feed has finished, as its LoadVideosFinish broadcasts tell. */
    private static long loads(Activity main) {
        // Robolectric keeps every broadcast sent by the application, so this count only grows
        // within a test.
        return shadowOf(main.getApplication()).getBroadcastIntents().stream()
                .filter(i -> "LoadVideosFinish".equals(i.getAction())).count();
    }

    private static int icon(TextView v) {
        // Index 1 of the compound drawables is the top one. Its source resource id tells which
        // icon the button shows.
        return shadowOf(v.getCompoundDrawables()[1]).getCreatedFromResId();
    }

    /** The rows the app keeps for a video in one of its local tables. */
    private static int rows(String table, String videoId) {
        // The database is opened with the app's own name and version constants, so the rows
        // counted here are the ones the app wrote.
        DBHelper helper = new DBHelper(context(), Constant.DB_DatabaseName, null, Constant.DBVersion);
        try (Cursor c = helper.getReadableDatabase().query(table, null, "Video_id=?", new String[]{videoId}, null, null, null)) {
            return c.getCount();
        }
    }

    private static long played(int rowId) {
        // Play records whose VideoRowID equals the row id in string form.
        return server().records("history").stream().filter(r -> String.valueOf(rowId).equals(r.get("VideoRowID"))).count();
    }

    private static ApiServer server() {
        context();
        try {
            return ApiServer.shared();
        } catch (IOException e) {
            // A failure to reach the shared server becomes a test failure.
            throw new AssertionError(e);
        }
    }

    @Test
    public void likeCollectShareHeartPlayRecordAndAvatarOfAVideo() {
        ApiServer server = server();
        // Baselines for this video, because earlier tests may already have changed its counts on
        // the shared server.
        long likes = server.count(101, "ThumbUp"), collects = server.count(101, "Collect"), shares = server.count(101, "Share");
        long plays = played(101);
        MainActivity main = startAgreed();
        RecyclerView rv = feed(main);
        assertTrue(waitFor(() -> rv.getChildCount() > 0));
        View page = rv.getChildAt(0);
        FlowLikeView hearts = page.findViewById(R.id.flowLikeView);

        TextView like = page.findViewById(R.id.tv_thumbs_up);
        // A click adds one floating heart, which is removed once the main looper has run its
        // pending work.
        like.performClick();
        assertEquals(1, hearts.getChildCount());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, hearts.getChildCount());
        assertEquals(String.valueOf(likes + 1), like.getText().toString());
        assertEquals(R.mipmap.like_after, icon(like));
        assertTrue(waitFor(() -> server.count(101, "ThumbUp") == likes + 1));
        // Each tap toggles the like and sends the change to the server. The third tap likes again,
        // and the local table still holds a single row for v101.
        tap(like);
        assertEquals(String.valueOf(likes), like.getText().toString());
        assertEquals(R.mipmap.like_before, icon(like));
        assertTrue(waitFor(() -> server.count(101, "ThumbUp") == likes));
        tap(like);
        assertEquals(1, rows(Constant.Table_ThumbUp, "v101"));

        TextView collect = page.findViewById(R.id.tv_collect);
        tap(collect);
        assertEquals(String.valueOf(collects + 1), collect.getText().toString());
        assertEquals(android.R.drawable.btn_star_big_on, icon(collect));
        assertTrue(waitFor(() -> server.count(101, "Collect") == collects + 1));
        tap(collect);
        assertEquals(String.valueOf(collects), collect.getText().toString());
        assertEquals(android.R.drawable.btn_star_big_off, icon(collect));
        assertTrue(waitFor(() -> server.count(101, "Collect") == collects));
        // After collecting and uncollecting, the local table holds exactly one row for v101.
        assertEquals(1, rows(Constant.Table_Collect, "v101"));

        TextView share = page.findViewById(R.id.tv_share);
        // The first tap counts a share and opens the share sheet. Copy-url closes the sheet and
        // puts the description, the share URL and a video_id query on the clipboard.
        tap(share);
        assertEquals(String.valueOf(shares + 1), share.getText().toString());
        assertTrue(waitFor(() -> server.count(101, "Share") == shares + 1));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        tap(sheet.findViewById(R.id.tv_copy_url));
        assertFalse(sheet.isShowing());
        String clip = ((ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(clip, clip.startsWith("春天的苏堤 " + URLs.Share_Video_Url + "?video_id="));
        // A second tap takes the share back, both on screen and on the server.
        tap(share);
        assertEquals(String.valueOf(shares), share.getText().toString());
        assertTrue(waitFor(() -> server.count(101, "Share") == shares));
        ShadowDialog.getLatestDialog().dismiss();

        // Tapping the page shows a heart and starts playback. The heart is gone after 3 s.
        page.performClick();
        assertEquals(1, hearts.getChildCount());
        assertTrue(plays(player(rv)));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(0, hearts.getChildCount());
        // One play record is added. A further 3 s of idling must not add a second one.
        assertTrue(waitFor(() -> played(101) == plays + 1));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(plays + 1, played(101));
        assertEquals(1, rows(Constant.Table_History, "v101"));

        tap(page.findViewById(R.id.img_author_image));
        Intent author = shadowOf(main).getNextStartedActivity();
        assertEquals(AuthorActivity.class.getName(), author.getComponent().getClassName());
        // The author's uid reaches AuthorActivity as the Author_uid extra.
        assertEquals("1001", author.getStringExtra("Author_uid"));
    }

    @Test
    public void givenVideosPageFromTheChosenOneToastAtTheEndAndTheAvatarCloses() {
        // Loaded as the author screens load them, then passed as their cover grid passes them.
        ArrayList<VideoItem> items = new ArrayList<>();
        // A one-element array, so the callback lambda can set the flag.
        boolean[] loaded = {false};
        // Loads author 1002's videos into items. The callback sets the flag when loading ends.
        new LoadVideosUrl(context(), 0, "1002", "-1", items, (max, n) -> loaded[0] = true);
        assertTrue(waitFor(() -> loaded[0]));
        // Baseline of play-error records for row 110, because the shared server may already hold
        // some.
        long errors = server().records("play_error").stream().filter(r -> "110".equals(r.get("VideoRowID"))).count();
        Intent intent = new Intent(context(), PlayGivenVideoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("Author_uid", "1002");
        // Select_Position 1 makes the screen open on the second item, not the first.
        bundle.putInt("Select_Position", 1);
        bundle.putSerializable("VideoItems", items);
        intent.putExtras(bundle);
        ActivityController<PlayGivenVideoActivity> screen = Robolectric.buildActivity(PlayGivenVideoActivity.class, intent).setup();
        PlayGivenVideoActivity given = screen.get();

        RecyclerView rv = given.findViewById(R.id.recycler);
        assertTrue(waitFor(() -> rv.getChildCount() > 0));
        assertTrue(text(rv.getChildAt(0), R.id.tv_video_desc).startsWith("A goat blocks the trail"));
        assertTrue(plays(player(rv)));
        assertNull(ShadowToast.getTextOfLatestToast());

        dragUp(rv);
        assertEquals("成都的火锅", text(rv.getChildAt(0), R.id.tv_video_desc));
        // Reaching the last item shows the end toast, which must not appear while earlier items
        // remain.
        assertEquals("已经全部看完了", ShadowToast.getTextOfLatestToast());
        StandardGSYVideoPlayer missing = player(rv);
        // The last item's video does not play. The player ends in CURRENT_STATE_ERROR and one
        // play_error record is added for row 110.
        assertTrue(waitFor(() -> missing.getCurrentState() == StandardGSYVideoPlayer.CURRENT_STATE_ERROR));
        assertTrue(waitFor(() -> server().records("play_error").stream().filter(r -> "110".equals(r.get("VideoRowID"))).count() == errors + 1));
        // A pause and resume must leave the screen on the same item.
        screen.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("成都的火锅", text(rv.getChildAt(0), R.id.tv_video_desc));

        tap(rv.getChildAt(0).findViewById(R.id.img_author_image));
        // On this screen the author avatar closes the screen instead of opening AuthorActivity.
        assertTrue(given.isFinishing());
    }

    /**
     * The message of the alert that the loader shows from its worker thread. The loader then loops
     * on that thread (the alert's window gets its handler there) until the looper quits, which is
     * done here; the callers wait for the load to end (loads()), so that no loader outlives its test.
     */
    private static String alert(String start) {
        AlertDialog[] shown = {null};
        // The alert counts as ready only when it is showing, its message starts with the given
        // text, and its window has a handler, which gives the loader's looper.
        waitFor(() -> (shown[0] = ShadowAlertDialog.getLatestAlertDialog()) != null && shown[0].isShowing()
                && shown[0].getWindow().getDecorView().getHandler() != null
                && String.valueOf(shadowOf(shown[0]).getMessage()).startsWith(start));
        // Returns "" when no such alert appeared in time, so the caller's assertion fails rather
        // than a null dereference.
        if (shown[0] == null || shown[0].getWindow().getDecorView().getHandler() == null) return "";
        // quitSafely ends the loader's loop, so the load can finish and send its broadcast.
        shown[0].getWindow().getDecorView().getHandler().getLooper().quitSafely();
        return String.valueOf(shadowOf(shown[0]).getMessage());
    }

    @Test
    public void aServerFaultShowsAnAccessErrorAlert() {
        // The next request to the index endpoint fails on the server side.
        server().failNext("API/get_video_index.php", "database down");
        MainActivity main = startAgreed();
        assertEquals("访问出错", alert("访问出错"));
        assertTrue(waitFor(() -> loads(main) == 1));
        assertFalse(main.isFinishing());
    }

    @Test
    public void anUnreachableServerShowsTheParseErrorAlert() throws Exception {
        context();
        String given = URLs.Get_Video_index;
        int closed;
        // Port 0 gives a free port. Closing the socket leaves nothing listening there, so
        // connecting to it is refused.
        try (ServerSocket s = new ServerSocket(0)) {
            closed = s.getLocalPort();
        }
        // URLs.Get_Video_index is shared by all tests, so the finally block restores it.
        URLs.Get_Video_index = "http://127.0.0.1:" + closed + "/API/get_video_index.php";
        try {
            MainActivity main = startAgreed();
            assertTrue(alert("拆分数据出错").startsWith("拆分数据出错："));
            assertTrue(waitFor(() -> loads(main) == 1));
            assertFalse(main.isFinishing());
            // After the failed load the feed has no pages.
            assertEquals(0, feed(main).getChildCount());
        } finally {
            URLs.Get_Video_index = given;
        }
    }
}
