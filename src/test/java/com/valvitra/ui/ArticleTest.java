package com.valvitra.ui;

import static com.valvitra.godchat.AppTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.valvitra.godchat.MainActivity;
import com.valvitra.godchat.R;
import com.valvitra.stubserver.ApiServer;
import com.valvitra.ui.articles.Article;
import com.valvitra.ui.articles.PhotoViewPagerActivity;
import com.valvitra.utils.LoadingView;
import com.valvitra.utils.URLs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/** J11: the articles tab (tab 0 of MainActivity) and the photo pager a card opens. */
@RunWith(RobolectricTestRunner.class)
public class ArticleTest {

    /**
     * startAgreed opens on page 2, so the tap is needed to switch to the articles tab.
     */
    private static MainActivity start() {
        MainActivity main = startAgreed();
        tap(main.findViewById(R.id.item_picture));
        return main;
    }

    /**
     * Unlike idle(), idleFor advances the looper's fake clock, so messages posted with a delay of
     * up to ms run.
     */
    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The card on screen whose title reads title. */
    private static View card(RecyclerView list, String title) {
        // Only attached children are searched, so a card scrolled off screen yields null even when
        // its data is loaded.
        for (int i = 0; i < list.getChildCount(); i++) {
            View c = list.getChildAt(i);
            if (title.contentEquals(((TextView) c.findViewById(R.id.item_title_tv)).getText())) return c;
        }
        return null;
    }

    /** 'p' for a loaded portrait image, 'l' for a landscape one, '-' for the empty placeholder. */
    private static char shape(ImageView view) {
        Drawable d = view.getDrawable();
        int w = d.getIntrinsicWidth(), h = d.getIntrinsicHeight();
        // The check relies on the placeholder being square and loaded images not: 40 wide by 60
        // high gives 'p', 60 by 40 gives 'l', and equal sides give '-'.
        return w == h ? '-' : h > w ? 'p' : 'l';
    }

    /**
     * Left, centre and right in that order; "ll-" means two landscape images and an empty third
     * slot.
     */
    private static String thumbs(View card) {
        return "" + shape(card.findViewById(R.id.imageView_left)) + shape(card.findViewById(R.id.imageView_center))
                + shape(card.findViewById(R.id.imageView_right));
    }


    @Test
    public void articlesTabListsCardsReloadsOnPullAndOpensThePhotoPager() {
        MainActivity main = start();
        RecyclerView list = main.findViewById(R.id.pic_recycler_view);
        float dp = main.getResources().getDisplayMetrics().density;
        // Picks the loading dialog by its text among all shown LoadingView dialogs; get() fails
        // the test if none was shown.
        Dialog loading = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof LoadingView
                && "获取图片数据".contentEquals(((TextView) d.findViewById(R.id.tv_load_dialog)).getText())).findFirst().get();
        // Polls because the data comes from a worker thread; the loft card appearing shows that
        // the list has been filled.
        assertTrue(waitFor(() -> card(list, "Loft near the station") != null));
        idleFor(1000);
        // Within a second of looper time the loading dialog must be closed and the finished-load
        // counter must read 1.
        assertFalse(loading.isShowing());
        assertEquals(1, main.LoadDataFinishTimes);

        View lake = card(list, "湖景两居室"), loft = card(list, "Loft near the station");
        assertEquals("共 3 张", ((TextView) lake.findViewById(R.id.item_total_images_tv)).getText().toString());
        assertEquals("共 2 张", ((TextView) loft.findViewById(R.id.item_total_images_tv)).getText().toString());
        // In this data the all-portrait card is 140 dp high and the landscape one 230 dp, rounded
        // to pixels; at density 1.5, 140 dp gives 210 px.
        assertEquals(Math.round(140 * dp), lake.getLayoutParams().height);
        assertEquals(Math.round(230 * dp), loft.getLayoutParams().height);
        assertTrue(waitFor(() -> thumbs(lake).equals("ppp") && thumbs(loft).equals("ll-")));
        // Scrolling 2000 px brings the third card on screen so card() can find it; scrolling back
        // restores the first cards for the later taps.
        list.scrollBy(0, 2000);
        View yard = card(list, "老城区小院");
        assertEquals("共 1 张", ((TextView) yard.findViewById(R.id.item_total_images_tv)).getText().toString());
        // One image gives one portrait thumbnail and two placeholders.
        assertTrue(waitFor(() -> thumbs(yard).equals("p--")));
        list.scrollBy(0, -2000);

        SwipeRefreshLayout refresh = main.findViewById(R.id.refreshLayout);
        // A slow pull of 150 dp from near the top, held before release, must start a refresh.
        drag(refresh, 20, 20 + 150 * dp);
        assertTrue(refresh.isRefreshing());
        assertTrue(waitFor(() -> !refresh.isRefreshing() && card(list, "湖景两居室") != null));
        idleFor(1000);
        // Each finished load adds one to LoadDataFinishTimes, so the refresh brings it to 2.
        assertEquals(2, main.LoadDataFinishTimes);

        // The card tap starts the photo pager for that article, and next() launches it.
        tap(card(list, "湖景两居室"));
        Activity photos = next(main);
        assertTrue(photos instanceof PhotoViewPagerActivity);
        assertEquals("湖景两居室", ((TextView) photos.findViewById(R.id.tv_article_title)).getText().toString());
        ViewPager pager = photos.findViewById(R.id.view_pager);
        // After moving to the last page the pager must hold three page views, one per image, each
        // showing a portrait image once it has loaded.
        pager.setCurrentItem(2);
        assertEquals(3, pager.getChildCount());
        for (int i = 0; i < 3; i++) {
            ImageView page = (ImageView) ((android.view.ViewGroup) pager.getChildAt(i)).getChildAt(0);
            assertTrue(waitFor(() -> shape(page) == 'p'));
        }
    }

    @Test
    public void noArticlesToastsAfterTenSeconds() throws Exception {
        File data = Files.createTempDirectory("no-articles").toFile();
        for (String name : new String[]{"authors.json", "mixes.json", "videos.json", "articles.json"})
            Files.writeString(new File(data, name).toPath(), "[]");
        System.setProperty("valvitra.stub_data", data.getPath());
        ApiServer empty = ApiServer.start();
        // Cleared at once so that servers started later do not see the property.
        System.clearProperty("valvitra.stub_data");
        String shared = URLs.Get_HousePicture;
        // Only this URL is moved to the empty server; every other endpoint stays on the shared
        // one.
        URLs.Get_HousePicture = empty.base() + "API/get_house_picture.php";
        try {
            MainActivity main = start();
            // Each poll also advances 20 ms of looper time, so delayed steps of the load can run
            // while the worker answers.
            assertTrue(waitFor(() -> {
                idleFor(20);
                return main.LoadDataFinishTimes == 1;
            }));
            assertEquals(0, ((RecyclerView) main.findViewById(R.id.pic_recycler_view)).getChildCount());
            assertFalse(ShadowToast.showedToast("没有图片数据"));
            // The toast is absent right after the load and must appear once ten more seconds of
            // looper time have passed.
            idleFor(10000);
            assertTrue(ShadowToast.showedToast("没有图片数据"));
        } finally {
            // Restored because URLs is static and later tests in the same JVM read it.
            URLs.Get_HousePicture = shared;
            empty.stop();
        }
    }

    @Test
    public void refusedReplyLeavesTheListEmpty() throws Exception {
        // Starts the shared server first, since the URL copied next is the one context() points at
        // it.
        context();
        String shared = URLs.Get_HousePicture;
        // The author endpoint refuses the Get_House_Picture option with Code "-2".
        URLs.Get_HousePicture = URLs.Get_HousePicture.replace("get_house_picture.php", "get_author.php");
        try {
            MainActivity main = start();
            // The fragment logs the server's refusal under the "ArticleFragment" tag; that log
            // shows the reply has arrived.
            assertTrue(waitFor(() -> ShadowLog.getLogsForTag("ArticleFragment").stream()
                    .anyMatch(l -> l.msg.contains("扩展提示：Option Get_House_Picture is not served"))));
            idleFor(10000);
            assertEquals(0, ((RecyclerView) main.findViewById(R.id.pic_recycler_view)).getChildCount());
            // A refused reply is not counted as a finished load. Ten seconds later the same
            // empty-data toast shows, and no activity has been started.
            assertEquals(0, main.LoadDataFinishTimes);
            assertTrue(ShadowToast.showedToast("没有图片数据"));
            assertNull(shadowOf(main).getNextStartedActivity());

            // After a loaded page, a refresh the server fails stops the spinner and empties the list.
            RecyclerView list = main.findViewById(R.id.pic_recycler_view);
            SwipeRefreshLayout refresh = main.findViewById(R.id.refreshLayout);
            URLs.Get_HousePicture = shared;
            // A refresh that succeeds fills the list, then failNext makes the next request to that
            // path fail. The spinner must still stop, and the list must be empty only in the
            // failing case.
            for (boolean fails : new boolean[]{false, true}) {
                if (fails) ApiServer.shared().failNext("API/get_house_picture.php", "down");
                drag(refresh, 20, 20 + 150 * main.getResources().getDisplayMetrics().density);
                assertTrue(waitFor(() -> !refresh.isRefreshing()));
                assertEquals(fails, list.getChildCount() == 0);
            }
        } finally {
            URLs.Get_HousePicture = shared;
        }
    }

    @Test
    public void mixedOrientationsTakeTheThumbnailsFromTheImages() {
        // The second-to-last argument is 2 and the last is 1, matching the two names in the fifth
        // argument and the one in the sixth. The asserts show the right thumbnail uses "p2" and
        // the centre one "l1", each built as House_Img_ServerAddr + name + the fixed tail + the
        // subpath "s9".
        Article mixed = new Article("a9", "Mixed", "s9", "[\"p1\",\"l1\",\"p2\"]", "[\"p1\",\"p2\"]", "[\"l1\"]", "", "1", "", 2, 1);
        // With both counts 0 the left thumbnail still uses the first image, "x1".
        Article uncounted = new Article("a8", "Uncounted", "s8", "[\"x1\"]", "[\"x1\"]", "[]", "", "1", "", 0, 0);
        String tail = "&type=small&imgpath=house_images&subpath=";
        assertEquals(URLs.House_Img_ServerAddr + "p2" + tail + "s9", mixed.getImage_Right());
        assertEquals(URLs.House_Img_ServerAddr + "l1" + tail + "s9", mixed.getImage_Center());
        assertEquals(URLs.House_Img_ServerAddr + "x1" + tail + "s8", uncounted.getImage_Left());
    }
}
