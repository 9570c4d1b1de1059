package com.valvitra.ui.Activity;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the open activities so that a crash can close them all.
 */
public class ActivityCollector {
    public static List<Activity> activities = new ArrayList<>();

    public static void finishAll() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
