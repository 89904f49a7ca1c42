package my.Manager;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

public class ActivityManager {
    private LinkedList<WeakReference<Activity>> activityList = new LinkedList<>();
    public static ActivityManager _instance;

    public static ActivityManager getInstance() {
        if (_instance == null) {
            _instance = new ActivityManager();
        }
        return _instance;
    }

    public void addActivityToList(Activity activity) {
        // The list holds weak references, so compare against their referents
        for (WeakReference<Activity> wf : activityList) {
            if (wf.get() == activity) {
                return;
            }
        }
        activityList.add(new WeakReference<>(activity));
    }

    public void clearActivityList() {
        if (!activityList.isEmpty()) {
            for (WeakReference<Activity> wf : activityList) {
                if (wf.get() != null) {
                    wf.get().finish();
                }
            }
            activityList.clear();
        }
    }
}
