package com.valvitra.godchat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.valvitra.stubserver.ApiServer;
import com.valvitra.utils.AppUtils;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

/** Shared steps of the tests: the API stand-in, consent, and waiting for the app's threads. */
public final class AppTest {
    private AppTest() {}

    /** Starts the API stand-in (once per JVM) and points URLs at it. */
    public static Context context() {
        // The app's CrashHandler ends the process when no handler was there before it: keep the
        // test JVM alive when a thread the app left running fails after its test.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
        }
        try {
            ApiServer.shared();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        return RuntimeEnvironment.getApplication();
    }

    /** Stores the consent that a later launch reads, as agreeing in the dialog does. */
    public static void agreed() {
        AppUtils.Save_Preference(context(), "Authorize", "YES");
    }

    /** Launches MainActivity as a later start does, after consent was given. */
    public static MainActivity startAgreed() {
        agreed();
        return launch(MainActivity.class, new Intent(context(), MainActivity.class));
    }

    /** Starts an activity as Android does, through create, start and resume. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        context();
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    /** Runs the main looper, and lets worker threads answer, until the condition holds. */
    public static boolean waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return false;
    }

    /** Taps a view the way a finger does. */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger drag on the view from fromY to toY, held still before lifting (no fling). */
    public static void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int i = 1; i <= 10; i++)
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * i / 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 900, MotionEvent.ACTION_MOVE, x, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, toY, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity the app started last, created and shown. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : launchIntent(intent);
    }

    @SuppressWarnings("unchecked")
    private static Activity launchIntent(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return launch(type, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Destroys and makes again the view of the activity's first fragment of this type, as going back to it does. */
    public static void remakeView(Activity activity, Class<?> type) {
        android.app.Fragment f = activity.getFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
        activity.getFragmentManager().beginTransaction().detach(f).commitNow();
        activity.getFragmentManager().beginTransaction().attach(f).commitNow();
    }
}
