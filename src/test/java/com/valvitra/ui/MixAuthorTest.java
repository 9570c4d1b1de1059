/*
 * Robolectric tests that drive the mix tab, a mix page, an author page, the player's album picker
 * and the author list against the local ApiServer, then check rendered rows, started intents,
 * toasts and log lines. Small helpers at the top read views, fake finger drags, pop the next
 * started activity and search the captured log. mixList brings MainActivity to its filled mix
 * list, and three tests start from it. Two tests hold the ApiServer's monitor so that UI actions
 * happen before any answer arrives. The expected names, counts and ids are the server's data for
 * authors such as "1001", "1002", "1003" and mixes such as "m01".
 */
package com.valvitra.ui;

import static com.valvitra.godchat.AppTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.valvitra.godchat.MainActivity;
import com.valvitra.godchat.R;
import com.valvitra.stubserver.ApiServer;
import com.valvitra.ui.Activity.AuthorActivity;
import com.valvitra.ui.Activity.AuthorMixActivity;
import com.valvitra.ui.Activity.PlayGivenVideoActivity;
import com.valvitra.ui.Activity.PlayVideoActivity;
import com.valvitra.stubserver.ApiServer;
import com.valvitra.ui.Adapter.VideoMixAdapter;
import com.valvitra.ui.Fragment.AuthorFragment;
import com.valvitra.ui.Fragment.MixFragment;
import com.valvitra.ui.Fragment.MixSortSubFragment;
import com.valvitra.utils.LoadMixSort;
import com.valvitra.utils.LoadVideosUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** J7 mix list, J8 mix page, J5 author page, J9 album picker, J20 author list. */
@RunWith(RobolectricTestRunner.class)
public class MixAuthorTest {
    /** The log tag AuthorFragment writes under. */
    private static final String AUTHOR_FRAGMENT = "PlayVideoFragment";

    private static String text(View root, int id) {
        // If root has no view with this id, the cast succeeds on null and getText throws, so the
        // calling test fails here rather than getting a null back.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The image came from the server, not the layout's placeholder or the error picture. */
    private static boolean fetched(View root, int id) {
        Drawable d = ((ImageView) root.findViewById(id)).getDrawable();
        // Robolectric records -1 as the source resource id for a drawable that was not built from
        // a resource, so bitmaps decoded from downloaded bytes pass, while any placeholder or
        // error image taken from a resource id fails.
        return d != null && shadowOf(d).getCreatedFromResId() == -1;
    }

    /** A finger drag on the view from fromY to toY, then the time the list takes to settle. */
    private static void pull(View v, float fromY, float toY) {
        drag(v, fromY, toY);
        // Advances the paused main looper by two seconds, running callbacks and animations such as
        // a fling or a refresh spinner that the drag posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Drags the list up until its last row shows. */
    private static void toBottom(ListView list) {
        // Stops as soon as the last adapter position is laid out, and caps the work at five drags
        // so a list that keeps growing cannot loop forever; each drag runs from 10 px above the
        // bottom edge to 10 px below the top.
        for (int i = 0; i < 5 && list.getLastVisiblePosition() < list.getCount() - 1; i++)
            pull(list, list.getHeight() - 10, 10);
    }

    private static Intent started(Activity from, Class<?> type) {
        // getNextStartedActivity removes the intent from Robolectric's queue, so each call
        // consumes one start; if nothing was started it returns null and getComponent throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The app logged this line (a loader's callback has run). */
    private static boolean logged(String tag, String text) {
        // Matches by substring, so a log line with more text after the expected words still
        // counts, and any earlier matching line in the run counts too.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.contains(text));
    }

    /** MainActivity with consent, on tab 1, its mix list filled. */
    private static ListView mixList(MainActivity main) {
        // Selecting this bottom item turns the main pager to page 1; the next line assumes the
        // pager's child at index 1 is that page.
        tap(main.findViewById(R.id.item_author_or_mix));
        ViewPager pager = main.findViewById(R.id.mainViewPager);
        ListView list = ((ViewGroup) pager.getChildAt(1)).findViewById(R.id.sort_list);
        List<Intent> sent = shadowOf(main.getApplication()).getBroadcastIntents();
        // Waits for four rows, more than one of them laid out, a LoadVideosFinish broadcast and
        // both images of the first row downloaded, so the callers' assertions see a settled list.
        assertTrue(waitFor(() -> list.getCount() == 4 && list.getChildCount() > 1
                && sent.stream().anyMatch(i -> "LoadVideosFinish".equals(i.getAction()))
                && fetched(list.getChildAt(0), R.id.album_image) && fetched(list.getChildAt(0), R.id.author_image)));
        return list;
    }

    @Test
    public void mixTabListsTheServersMixesAndOpensAuthorAndMixPages() {
        MainActivity main = startAgreed();
        ListView list = mixList(main);
        View first = list.getChildAt(0), second = list.getChildAt(1);
        // The first row is the mix "西湖四季" of author 1001; its "共3集" matches the three videos later
        // shown in that mix's grid.
        assertEquals("湖边小李", text(first, R.id.author_name));
        assertEquals("西湖四季", text(first, R.id.album_name));
        assertEquals("共3集", text(first, R.id.tv_total_videos));
        assertEquals("春夏秋冬的西湖", text(first, R.id.tv_author_signature));
        assertEquals("Morning walks", text(second, R.id.album_name));
        assertEquals("共1集", text(second, R.id.tv_total_videos));
        // The signature is cut after 30 characters ("Sunrise along the causeway, ev" is 30 long),
        // and "……" is appended.
        assertEquals("Sunrise along the causeway, ev……", text(second, R.id.tv_author_signature));

        // A tap on the avatar opens the author page keyed by uid, while a tap on the row body, two
        // lines below, opens the mix page with the whole MixItem as a serializable extra.
        tap(first.findViewById(R.id.author_image));
        assertEquals("1001", started(main, AuthorActivity.class).getStringExtra("Author_uid"));
        tap(second);
        Intent mix = started(main, AuthorMixActivity.class);
        assertEquals("m02", ((MixItem) mix.getSerializableExtra("MixItem")).getMix_id());
    }

    @Test
    public void mixPageShowsTheMixTabsPerMixAndPagesOfItsVideos() {
        MainActivity main = startAgreed();
        tap(mixList(main).getChildAt(0));
        Activity page = next(main);
        View screen = page.getWindow().getDecorView();
        assertEquals("西湖四季", ((CollapsingToolbarLayout) page.findViewById(R.id.collapsing)).getTitle());
        assertEquals("湖边小李", text(screen, R.id.author_name));
        assertEquals("春夏秋冬的西湖", text(screen, R.id.tv_mix_desc));
        TabLayout tabs = page.findViewById(R.id.tab_layout_head);
        ViewPager2 pager = page.findViewById(R.id.main_view_pager);
        // Author 1001 has two mixes, hence two tabs; grid(pager, 0) stays null until page 0 is
        // current and visible, so the wait also covers the first page's creation.
        assertTrue(waitFor(() -> tabs.getTabCount() == 2 && grid(pager, 0) != null && grid(pager, 0).getChildCount() == 3
                && fetched(screen, R.id.album_image) && fetched(screen, R.id.author_image)));
        assertEquals("Morning walks", text(tabs.getTabAt(1).getCustomView(), R.id.tv_mix_title));
        RecyclerView grid = grid(pager, 0);
        assertEquals("春天的苏堤", text(grid.getChildAt(0), R.id.tv_video_desc));
        // Cells 0 and 2 share a top edge and cell 1 sits right of cell 0, so the grid lays out at
        // least three columns per row.
        assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(2).getTop());
        assertTrue(grid.getChildAt(1).getLeft() > grid.getChildAt(0).getLeft());

        View refresh = (View) grid.getParent();
        // A pull-down from y=20 to y=400 on the refresh layout that holds the grid; the log line
        // reports that the fetch it triggered returned zero videos.
        pull(refresh, 20, 400);
        assertTrue(waitFor(() -> logged("MixSortSubFragment", "本次取得视频数：0")));
        // The second pull is answered with the "已经列出全部" toast, and the grid keeps its three cells.
        pull(refresh, 20, 400);
        assertEquals("已经列出全部", ShadowToast.getTextOfLatestToast());
        assertEquals(3, grid.getChildCount());

        // The tap goes to the custom view's parent, the tab's own view, which is what handles
        // selection.
        tap((View) tabs.getTabAt(1).getCustomView().getParent());
        assertEquals(1, pager.getCurrentItem());
        assertTrue(waitFor(() -> grid(pager, 1) != null && grid(pager, 1).getChildCount() == 1));
        // Grid captions are cut after 10 characters: "Sunrise at" is 10 long, whereas "春天的苏堤" at
        // five characters shows whole.
        assertEquals("Sunrise at……", text(grid(pager, 1).getChildAt(0), R.id.tv_video_desc));
        // Moving the pager directly and then tapping tab 1 again checks that a tab tap still turns
        // the pager once the two have been moved apart.
        pager.setCurrentItem(0);
        tap((View) tabs.getTabAt(1).getCustomView().getParent());
        assertEquals(1, pager.getCurrentItem());

        // The player gets the tapped cell's index and the full list of the mix's three videos, not
        // just the tapped one.
        tap(grid.getChildAt(1));
        Intent play = started(page, PlayGivenVideoActivity.class);
        assertEquals(1, play.getIntExtra("Select_Position", -1));
        assertEquals(3, ((List<?>) play.getSerializableExtra("VideoItems")).size());
    }

    @Test
    public void authorPageShowsTheAuthorAndAGridThatLoadsMoreUntilEmpty() {
        MainActivity main = startAgreed();
        tap(mixList(main).getChildAt(0).findViewById(R.id.author_image));
        Activity page = next(main);
        View screen = page.getWindow().getDecorView();
        CollapsingToolbarLayout title = page.findViewById(R.id.collapsing);
        RecyclerView grid = page.findViewById(R.id.recycler_view);
        // The title comes from the author's data, and at least three cells must be laid out before
        // the column checks below.
        assertTrue(waitFor(() -> "湖边小李".equals(title.getTitle()) && grid.getChildCount() >= 3
                && fetched(screen, R.id.img_author_avatar)));
        assertEquals("每天在西湖边走一走，拍一点神聊小视频。", text(screen, R.id.tv_author_signature));
        assertEquals("浙江 杭州", text(screen, R.id.tv_ip_location));
        assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(2).getTop());
        assertTrue(grid.getChildAt(2).getLeft() > grid.getChildAt(1).getLeft());

        View refresh = (View) grid.getParent();
        // Dragging from near the bottom to near the top asks for the next page; the log then shows
        // that page held zero videos.
        pull(refresh, refresh.getHeight() - 10, 10);
        assertTrue(waitFor(() -> logged("AuthorActivity", "本次取得视频数：0")));
        // After the load the last laid-out cell is the author's fifth video, which is why the
        // player below gets position 4 of 5.
        View last = grid.getChildAt(grid.getChildCount() - 1);
        assertEquals("雨后湖边散步，顺便拍……", text(last, R.id.tv_video_desc));
        pull(refresh, refresh.getHeight() - 10, 10);
        assertEquals("已经列出全部", ShadowToast.getTextOfLatestToast());

        tap(last);
        Intent play = started(page, PlayGivenVideoActivity.class);
        assertEquals(4, play.getIntExtra("Select_Position", -1));
        assertEquals(5, ((List<?>) play.getSerializableExtra("VideoItems")).size());
        // Choosing the home item of the action bar finishes the author page.
        shadowOf(page).clickMenuItem(android.R.id.home);
        assertTrue(page.isFinishing());
    }

    @Test
    public void authorPagePulledBeforeItsFirstPageArrivesAsksForItOnce() throws Exception {
        Intent intent = new Intent(context(), AuthorActivity.class).putExtra("Author_uid", "1001");
        View refresh;
        // The stand-in answers no request while its lock is held, so the pull comes first.
        synchronized (ApiServer.shared()) {
            // Both the first-page request from the launch and the one from the drag are sent while
            // the server cannot answer, so they overlap.
            refresh = launch(AuthorActivity.class, intent).findViewById(R.id.refreshLayout);
            drag(refresh, refresh.getHeight() - 10, 10);
        }
        RecyclerView grid = refresh.findViewById(R.id.recycler_view);
        // Five cells, not ten, show that the overlapping requests did not add the first page
        // twice.
        assertTrue(waitFor(() -> grid.getChildCount() == 5));
        pull(refresh, refresh.getHeight() - 10, 10);
        assertTrue(waitFor(() -> logged("AuthorActivity", "本次取得视频数：0")));
        // The exact log line pairs zero newly fetched videos with five already in the list.
        assertTrue(logged("AuthorActivity", "本次取得视频数：0  原列表中插入了数据：5"));
    }

    @Test
    public void authorPageOfAnUnknownAuthorStaysEmptyAndSaysAllIsListed() {
        // Uid 9999 has no data on the server, so both the author lookup and the video fetch come
        // back empty.
        Intent intent = new Intent(context(), AuthorActivity.class).putExtra("Author_uid", "9999");
        AuthorActivity page = launch(AuthorActivity.class, intent);
        assertTrue(waitFor(() -> logged("AuthorActivity", "本次返回记录数：0") && logged("AuthorActivity", "本次取得视频数：0")));
        // With no author record the title stays unset and the signature text stays empty.
        assertNull(((CollapsingToolbarLayout) page.findViewById(R.id.collapsing)).getTitle());
        assertEquals("", text(page.getWindow().getDecorView(), R.id.tv_author_signature));
        View refresh = page.findViewById(R.id.refreshLayout);
        pull(refresh, refresh.getHeight() - 10, 10);
        assertEquals("已经列出全部", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) page.findViewById(R.id.recycler_view)).getChildCount());
    }

    @Test
    public void albumPickerOfThePlayerLoadsTheChosenMixOrCancels() {
        agreed();
        PlayVideoActivity player = launch(PlayVideoActivity.class, new Intent(context(), PlayVideoActivity.class));
        RecyclerView feed = player.findViewById(R.id.recycler);
        // Waits for the feed's first cell and the log line of the mix-loading callback, so the
        // picker has its four mixes when opened.
        assertTrue(waitFor(() -> feed.getChildCount() > 0 && logged("PlayVideoActivity", "LoadMixItemFromServer 回调结果")));
        tap(player.findViewById(R.id.img_select_chapter));
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        assertEquals(4, ((ListView) picker.findViewById(R.id.sort_list)).getCount());
        tap(picker.findViewById(R.id.tv_cancel));
        assertFalse(picker.isShowing());

        // The same picker object is shown again, so the dialog is kept and reused rather than
        // rebuilt on each tap.
        tap(player.findViewById(R.id.img_select_chapter));
        assertTrue(picker.isShowing());
        ListView mixes = picker.findViewById(R.id.sort_list);
        assertEquals("西湖四季", text(mixes.getChildAt(0), R.id.album_name));
        // Choosing the first mix closes the picker at once; the player starts only after that
        // mix's three videos arrive, at position 0 and with uid 1001.
        mixes.performItemClick(mixes.getChildAt(0), 0, 0);
        assertFalse(picker.isShowing());
        assertTrue(waitFor(() -> shadowOf(player).peekNextStartedActivity() != null));
        Intent play = started(player, PlayGivenVideoActivity.class);
        assertEquals("1001", play.getStringExtra("Author_uid"));
        assertEquals(0, play.getIntExtra("Select_Position", -1));
        assertEquals(3, ((List<?>) play.getSerializableExtra("VideoItems")).size());
    }

    @Test
    public void authorListPagesAuthorsShowsTheFloatingBarAndOpensPages() {
        context();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // AuthorFragment is a framework fragment, so it is added through the activity's framework
        // FragmentManager, not the support one.
        host.getFragmentManager().beginTransaction().add(android.R.id.content, new AuthorFragment()).commitNow();
        ListView authors = host.findViewById(R.id.authorList);
        View floatBar = host.findViewById(R.id.float_bar);
        // Two header rows come before the five authors of the first page.
        assertTrue(waitFor(() -> authors.getCount() == 2 + 5 && authors.getChildCount() > 2
                && logged(AUTHOR_FRAGMENT, "LoadMixItemFromServer 回调结果")));
        // Row 0 is the head view and row 1 holds the mix entry, so authors start at list position
        // 2.
        assertEquals(R.id.head_lv, authors.getChildAt(0).getId());
        assertEquals("视频专辑", text(authors.getChildAt(1), R.id.tv_popu_mix));
        assertEquals("湖边小李", text(authors.getChildAt(2), R.id.author_name));
        assertEquals(View.GONE, floatBar.getVisibility());

        // Position 2 is the first author, uid 1001.
        authors.performItemClick(authors.getChildAt(2), 2, 0);
        assertEquals("1001", started(host, AuthorActivity.class).getStringExtra("Author_uid"));

        tap(authors.getChildAt(1).findViewById(R.id.tv_popu_mix));
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView mixes = picker.findViewById(R.id.sort_list);
        assertEquals(4, mixes.getCount());
        // The click passes a null view; position 3 selects the fourth mix, whose video list has
        // two entries.
        mixes.performItemClick(null, 3, 0);
        assertFalse(picker.isShowing());
        assertTrue(waitFor(() -> shadowOf(host).peekNextStartedActivity() != null));
        assertEquals(2, ((List<?>) started(host, PlayGivenVideoActivity.class).getSerializableExtra("VideoItems")).size());

        // Reaching the last row shows the floating bar and loads one more author, giving 2 + 6
        // rows.
        toBottom(authors);
        assertEquals(View.VISIBLE, floatBar.getVisibility());
        assertTrue(waitFor(() -> authors.getCount() == 2 + 6));
        // The next page request returns zero records, so the count stays at 2 + 6 and the last row
        // is the sixth author, "River Tan".
        toBottom(authors);
        assertTrue(waitFor(() -> logged(AUTHOR_FRAGMENT, "本次返回记录数：0")));
        assertEquals(2 + 6, authors.getCount());
        assertEquals("River Tan", text(authors.getChildAt(authors.getChildCount() - 1), R.id.author_name));
    }

    private static RecyclerView grid(ViewPager2 pager, int page) {
        // Keeps the last visible child of the pager, and returns its grid only while the pager's
        // current item equals the asked page; otherwise null, which keeps the callers' waitFor
        // conditions false.
        View shown = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getVisibility() == View.VISIBLE) shown = pager.getChildAt(i);
        }
        return shown == null || pager.getCurrentItem() != page ? null : shown.findViewById(R.id.recycler_view);
    }

    @Test
    public void listsLeftBeforeTheServerAnswersCrashNothing() throws Exception {
        // Exceptions thrown on loader threads would otherwise go to the previous handler; here
        // they are collected so the test can assert there were none, and the finally block puts
        // the old handler back.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> crashes.add(e));
        try {
            context();
            ApiServer server = ApiServer.shared();
            // Each fragment is paired by index with the log tag it writes under.
            android.app.Fragment[] lists = {new MixFragment(), new AuthorFragment(), MixSortSubFragment.newInstance(0, "1001", "m01", "西湖四季")};
            String[] tags = {"MixFragment", AUTHOR_FRAGMENT, "MixSortSubFragment"};
            for (int i = 0; i < 3; i++) {
                ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
                // The server answers nothing while the test holds it, so the screen is gone first.
                synchronized (server) {
                    // Attaching the fragment and destroying its host both happen while the server
                    // is held, so every loader's answer arrives after the screen is gone.
                    host.get().getFragmentManager().beginTransaction().add(android.R.id.content, lists[i]).commitNow();
                    host.pause().stop().destroy();
                }
                String tag = tags[i];
                // The "回调结果" log line under each tag shows that fragment's callback actually ran
                // against the destroyed screen.
                assertTrue(waitFor(() -> logged(tag, "回调结果")));
            }
            // Gives any work still running in the background time to throw before the crash list
            // is checked.
            Thread.sleep(300);
            assertEquals(List.of(), crashes);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void loadersStartedTogetherAnswerTheirOwnCallersAndAnOpenListKeepsItsRows() {
        context();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<MixItem> mixes = new ArrayList<>();
        // -9 marks a slot whose callback has not run yet; each loader writes only its own slot.
        int[] counts = {-9, -9, -9, -9, -9};
        new LoadMixSort(host, "1003", mixes, (rowId, n) -> counts[4] = n);
        // Author 1003 has one mix, so the shared list holds one row before the picker is built on
        // it.
        assertTrue(waitFor(() -> counts[4] == 1));
        ListView picker = new ListView(host);
        picker.setAdapter(new VideoMixAdapter(host, R.layout.item_video_mix, mixes));
        host.setContentView(picker);
        // The four loaders below start together; the expected {3, 2, 2, 1, 1} are m01's three
        // videos, m03's two, author 1001's two mixes, author 1002's one mix, and the earlier count
        // of one for 1003.
        new LoadVideosUrl(host, 0, "1001", "m01", new ArrayList<>(), (rowId, n) -> counts[0] = n);
        new LoadVideosUrl(host, 0, "1002", "m03", new ArrayList<>(), (rowId, n) -> counts[1] = n);
        // This loader writes into the same list that backs the open picker's adapter.
        new LoadMixSort(host, "1001", mixes, (rowId, n) -> counts[2] = n);
        new LoadMixSort(host, "1002", new ArrayList<>(), (rowId, n) -> counts[3] = n);
        assertTrue(waitFor(() -> counts[0] != -9 && counts[1] != -9 && counts[2] != -9 && counts[3] != -9));
        assertArrayEquals(new int[]{3, 2, 2, 1, 1}, counts);
        // The list that was open while more mixes arrived keeps its rows through a new layout.
        ((View) picker.getParent()).requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        // After a full layout pass the open picker still reports one row, its count from before
        // the other loaders ran.
        assertEquals(1, picker.getCount());
    }
}
