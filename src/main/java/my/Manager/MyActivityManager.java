package my.Manager;

import android.app.Activity;

public class MyActivityManager{
    public static MyActivityManager _instance;
    private static Activity mActivity;

    public static void setActivity(Activity activity){
        mActivity = activity;
        ActivityManager.getInstance().addActivityToList(mActivity);
    }

    public static Activity getActivity(){
        return mActivity;
    }

    public static MyActivityManager getInstance(){
        if (_instance == null){
            _instance = new MyActivityManager();
        }
        return _instance;
    }

}
