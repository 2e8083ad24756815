/*
 * Application subclass whose onCreate records itself as the shared instance, then starts the PAG
 * ad SDK, AppLovin with MAX mediation, two local stores, Firebase and OneSignal in that order. A
 * Firebase listener on the "database" node overwrites the public flag fields on every data change,
 * so the field defaults apply only until the first snapshot arrives. Open ads are fetched and
 * shown by forwarding to the PAGAppOpenAdManager built during onCreate.
 */
package com.soltetra.sexyvideocall.sexycall;

import android.app.Application;
import android.util.Log;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.soltetra.sexyvideocall.sexycall.main.AdManagerHolder;
import com.soltetra.sexyvideocall.sexycall.main.DataUserNew;
import com.soltetra.sexyvideocall.sexycall.main.DatabaseSharefNew;
import com.soltetra.sexyvideocall.sexycall.main.PAGAppOpenAdManager;
import com.onesignal.OneSignal;

public class ProApp  extends Application {

    private static final String TAG = "DemoApplication";
    private PAGAppOpenAdManager mPAGAppOpenAdManager;
    private static ProApp myApplication = null;

    /**
     * Returns null until onCreate has assigned myApplication.
     */
    public static synchronized ProApp getInstance(){
        return myApplication;
    }

    private static final String ONESIGNAL="YOUR_ONESIGNAL_APP_ID";

    public String URL = "";
    public  String ADS = "co";
    public  String DEBUG = "khong" ;
    public  String SHOWCALL = "co" ;

    public String MIX="co";
    @Override
    public void onCreate() {
        super.onCreate();

        myApplication=this;
        //Init Open ad
        PAGSdk.addPAGInitCallback(new PAGSdk.PAGInitCallback() {
            @Override
            public void success() {
                Log.i(TAG, "PAGInitCallback success: addPAGInitCallback");
            }


            @Override
            public void fail(int code, String msg) {
                Log.i(TAG, "PAGInitCallback fail: addPAGInitCallback");
            }
        });
        // The init callback is added before initSdk starts the SDK, so the success or failure
        // result gets logged.
        initSdk();
        // Built after initSdk; fetchAd and showAdIfAvailable dereference this field, so calling
        // them before onCreate throws a NullPointerException.
        mPAGAppOpenAdManager = new PAGAppOpenAdManager(this);


        AppLovinSdk sdk = AppLovinSdk.getInstance(this);
        sdk.setMediationProvider("max");
        // The returned configuration is ignored, and nothing here waits for initialization to
        // finish.
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
            }
        });

        DatabaseSharefNew.getDatabaseInstance().initSharef(this);
        FirebaseApp.initializeApp(this);
        // Firebase requires setPersistenceEnabled before any other use of the database instance,
        // which is why it comes right after initializeApp and before getReference.
        FirebaseDatabase.getInstance().setPersistenceEnabled(true);

        // Depends on the earlier initSharef of DatabaseSharefNew only by order.
        DataUserNew.getDatabaseInstance().initSharef(this);
        FirebaseDatabase.getInstance().getReference().child("database")
                .addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot  dataSnapshot) {

                        // getValue returns null for a missing child, so any of these fields can
                        // become null.
                        ADS = dataSnapshot.child("ads").getValue(String.class);
                        DEBUG= dataSnapshot.child("debug").getValue(String.class);
                        URL= dataSnapshot.child("url").getValue(String.class);
                        SHOWCALL= dataSnapshot.child("call").getValue(String.class);
                        MIX = dataSnapshot.child("mix").getValue(String.class);

                        System.out.println("ads1234 " + ADS + "--- " + DEBUG + SHOWCALL + URL);
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        // On cancellation only DEBUG and MIX revert to their defaults; ADS, URL
                        // and SHOWCALL keep their last values.
                        DEBUG = "khong" ;
                        MIX = "co";

                        System.out.println("ads12344555 " + ADS + "--- " + DEBUG  +SHOWCALL  + URL);
                    }
                });
        // Verbose logcat output with no visual alerts.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        OneSignal.initWithContext(this);
        OneSignal.setAppId(ONESIGNAL);

    }

    public void initSdk() {
        AdManagerHolder.doInitNewApi(this);

    }

    public void fetchAd(PAGAppOpenAdManager.RealTimeFetchListener listener) {
        mPAGAppOpenAdManager.fetchAd(listener);
    }

    public void showAdIfAvailable(PAGAppOpenAdManager.ManagerOpenAdInteractionListener listener) {
        mPAGAppOpenAdManager.showAdIfAvailable(listener);
    }
}
