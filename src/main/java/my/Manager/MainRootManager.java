package my.Manager;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

import com.obvavo.ads.ObvavoAds;
import com.obvavo.ads.core.conf.AdControlDTO;
import com.obvavo.ads.manager.ObvavoAdConfSyncManager;
import com.obvavo.core.component.LayaGameCoreActivity;
import com.obvavo.core.tool.LogTool;
import com.zenlafen.boot.LynxActivity;
import com.zenlafen.boot.LynxActivityLaya;
import com.zenlafen.boot.utils.ThreadUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MainRootManager extends LayaGameCoreActivity {

    public static final String TAG = "vega";
    private static final String PRIVACY_FILE = "privacy_file";
    private static final String PRIVACY_KEY = "privacy_key";
    private SharedPreferences mSharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        MyActivityManager.setActivity(this);

        // The remote "gameSwitch" control decides which game activity is launched
        ObvavoAds.Companion.getS_INSTANCE().getNetConf(
                new Function1<Boolean, Unit>() {
                    @Override
                    public Unit invoke(Boolean success) {

                        if (success){
                            Log.d(TAG, "vega: isResult "+success);
                            AdControlDTO adControlDTO = ObvavoAdConfSyncManager.Companion.getS_INSTANCE().readAdControlByCode("gameSwitch");

                            if(adControlDTO!=null){
                                String val = adControlDTO.getValue();
                                LogTool.d("getAdPosValue val : "+val);
                                if (val.equals("1")) {
                                    realGame();
                                } else {
                                    fakeGame();
                                }
                            } else{
                                fakeGame();
                            }
                        } else {
                            fakeGame();
                        }

                        return null;
                    }
                }
        );
    }


    void fakeGame() {
        Log.d(TAG, "fakeGame");
        ThreadUtil.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(getApplicationContext(), LynxActivityLaya.class);
                startActivity(intent);
            }
        }, 3000);
    }

    void realGame() {
        Log.d(TAG, "realGame");
        Intent intent = new Intent(getApplicationContext(), LynxActivity.class);
        startActivity(intent);
    }
}
