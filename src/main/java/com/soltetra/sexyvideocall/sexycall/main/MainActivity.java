/*
 * Runs the home screen. It loads the stored profiles into a two-column grid and shows a loading
 * dialog until an ad reports success or three seconds pass. It tries a 320x50 banner and switches
 * to the AppLovin banner if that fails. It also restarts a timer that opens a call screen with a
 * random avatar. Most buttons share one gate: with an empty purchase key and the DEBUG flag equal
 * to "khong", navigation waits for an interstitial to close. MIX then picks the provider, and
 * AdsApplovin falls back to AdsUtils on error. The "block" broadcast and the report dialog both
 * delete a profile, then call getDatabase to reload the list and rebind every button.
 */
package com.soltetra.sexyvideocall.sexycall.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.adview.AppLovinAdView;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.soltetra.sexyvideocall.sexycall.ProApp;
import com.soltetra.sexyvideocall.sexycall.R;

import java.util.ArrayList;
import java.util.Random;

public class MainActivity extends AppCompatActivity {

    /**
     * Created in onCreate before the first getDatabase call; the grid load, the broadcast receiver
     * and the report callback all read or delete profiles through it.
     */
    private DBManagerNew dbManager;
    /**
     * Filled by infoUser just before each timed call and sent as the "name" and "avatar" extras,
     * so both stay null until the first timer finish.
     */
    private String avatar, name;
    private RecyclerView recyclerView;
    private MainAdapterNew hotAdapter;
    /**
     * Replaced with a new list on each getDatabase call; the receiver indexes into it by position,
     * so a broadcast position must refer to the list currently shown in the grid.
     */
    private ArrayList<InfoGirlNew> infoIdols;
    /**
     * Created only when the purchase key is empty at startup; otherwise it stays null, which is
     * why onDestroy checks it before cancelling.
     */
    private CountDownTimer countDownTimer;
    DialogLoadingNew loadingDialog;
    LottieAnimationView gift;
    private FrameLayout mExpressContainer;
    AppLovinAdView adView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The dialog is shown at once and closed by whichever comes first, the ad-load callback or
        // the three-second timeout below.
        loadingDialog = new DialogLoadingNew(MainActivity.this);
        loadingDialog.show();
        // The callback may come after the timeout has already closed the dialog, or after
        // onDestroy has nulled it; the null and isShowing checks turn those late calls into
        // no-ops.
        AdsUtils.getShareInstance().showLoadSuccess(new AdsUtils.AdLoadSuccess() {
            @Override
            public void onLoadSuccess() {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
        // The no-argument Handler posts to the looper of the calling thread, here the main thread,
        // and caps the loading wait at 3000 ms even if no ad succeeds.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        },3000);
        recyclerView = findViewById(R.id.rcl);
        mExpressContainer = findViewById(R.id.fms);
        gift = findViewById(R.id.gift);
        adView = findViewById(R.id.ad_view);

        PAGBannerSize size = PAGBannerSize.BANNER_W_320_H_50;
        PAGBannerRequest request = new PAGBannerRequest(size);
        // Clearing the container before the request means it holds at most the one banner that
        // onAdLoaded adds.
        mExpressContainer.removeAllViews();
            PAGBannerAd.loadAd("", request, new PAGBannerAdLoadListener() {
                @Override
                public void onError(int code, String message) {
                    // Fall back to the AppLovin banner
                    mExpressContainer.removeAllViews();
                    mExpressContainer.setVisibility(View.GONE);
                    adView.setVisibility(View.VISIBLE);
                    adView.loadNextAd();
                }

                @Override
                public void onAdLoaded(PAGBannerAd pagBannerAd) {
                    // Only adds a view when the SDK returns a real ad object; on a null result the
                    // container stays empty and no fallback is started.
                    if (pagBannerAd != null) {
                        View bannerAdView = pagBannerAd.getBannerView();
                        mExpressContainer.addView(bannerAdView);
                    }
                }
            });

        // The purchase screen opens with no ad gate, whatever the flags say.
        findViewById(R.id.king).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, PurchaseActivityNew.class));
            }
        });

        // The gift button, which opens the store listing, is visible only when the DEBUG flag
        // equals "khong"; any other value hides it.
        if (ProApp.getInstance().DEBUG.equals("khong")){
            gift.setVisibility(View.VISIBLE);
        }else {
            gift.setVisibility(View.GONE);
        }
        gift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Builds the store listing address from the package id in ProApp's URL field;
                    // any exception, for example when no app can handle the view intent, is
                    // printed and ignored.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+ProApp.getInstance().URL)));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        infoIdols = new ArrayList<>();
        dbManager = new DBManagerNew(MainActivity.this);
        // Writes "1" as the database key on every launch, before the list is first loaded.
        DatabaseSharefNew.getDatabaseInstance().setKeyDatabase("1");
        // Registered on the application context for local "block" broadcasts; the matching
        // unregister is in onDestroy, and without it the receiver would outlive this screen.
        LocalBroadcastManager.getInstance(ProApp.getInstance()).registerReceiver(receiver, new IntentFilter("block"));

        // Must come after dbManager is created and recyclerView is found, because getDatabase uses
        // both.
        getDatabase();

        // The repeating call timer is set up only for users with no purchase key; the check runs
        // once here, so a purchase made later does not stop a timer that is already running.
        if (DatabaseSharefNew.getDatabaseInstance().getKeyPurchase().equals("")){
            try {
                // Restarts itself every 70 seconds to show an incoming call screen, until onDestroy cancels it
                countDownTimer = new CountDownTimer(70000, 1000) {
                    @Override
                    public void onTick(long l) {

                    }

                    @Override
                    public void onFinish() {
                        countDownTimer.cancel();
                        // infoUser runs before the next cycle starts and before the intent is
                        // built, so each call screen gets a freshly chosen name and avatar.
                        infoUser();
                        countDownTimer.start();

                        // The call screen opens only when SHOWCALL is empty. It starts from the
                        // application context, which is not an Activity, so FLAG_ACTIVITY_NEW_TASK
                        // is needed; NO_ANIMATION makes it appear without a transition.
                        if (ProApp.getInstance().SHOWCALL.equals("")){
                            startActivity(new Intent(ProApp.getInstance(), VideoCallActivityNew.class)
                                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION)
                                    .putExtra("name", name)
                                    .putExtra("avatar", avatar));
                        }
                    }
                }.start();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Picks a random number and maps it to one fixed name and avatar pair, which it writes into
     * the shared name and avatar fields read by the timer.
     */
    private void infoUser(){
        Random random = new Random();
        int avatarRandom = random.nextInt(3) + 1;
        if (avatarRandom == 1){
            name = "";
            avatar = "http://cdn.example/images/story/1.jpg";
        }else if (avatarRandom == 2){
            name = "";
            avatar = "http://cdn.example/images/story/7.jpg";
        }else if (avatarRandom == 3){
            name = "";
            avatar = "http://cdn.example/images/story/10.jpg";
        }else if (avatarRandom == 4){
            name = "";
            avatar = "http://cdn.example/images/story/11.jpg";
        }else {
            name = "YES Beby";
            avatar = "http://cdn.example/images/story/12.jpg";
        }
    }

    /**
     * Deletes the profile whose grid position arrives in a "block" broadcast, then reloads the
     * grid.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null){
                // The position arrives as a string extra under "id"; broadcasts without it are
                // ignored.
                String position = intent.getStringExtra("id");
                if (position != null){
                    // The string must be a decimal index inside the current infoIdols list, for
                    // example "2" for the third item. A non-numeric value throws
                    // NumberFormatException and an index past the end throws
                    // IndexOutOfBoundsException, both inside onReceive.
                    dbManager.deleteUserStory(infoIdols.get(Integer.parseInt(position)));

                    // Reloading rebuilds the list and adapter, so positions in later broadcasts
                    // refer to the shortened list.
                    getDatabase();
                }
            }
        }
    };

    /**
     * Reloads every stored profile, then rebuilds the grid's layout manager and adapter and
     * rebinds all button listeners. Each call replaces the previous listeners rather than adding
     * to them, because setOnClickListener keeps only one listener per view.
     */
    private void getDatabase() {
        infoIdols = dbManager.getAllUserStory();
        // Two columns, so the item at position 5 sits in row 3, right column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(MainActivity.this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Each callback receives both the adapter position and the item, and the handlers below
        // forward both to the next screen.
        hotAdapter = new MainAdapterNew(MainActivity.this, infoIdols, new MainAdapterNew.OnClickIdol() {
            @Override
            public void clickIdol(int position, InfoGirlNew infoIdol) {

                // The options dialog appears only when ADS, the purchase key and the download key
                // are all empty. Every other combination goes straight to SeenActivityNew with the
                // same extras.
                if (ProApp.getInstance().ADS.equals("")){
                    if (DatabaseSharefNew.getDatabaseInstance().getKeyPurchase().equals("")){
                        if (DatabaseSharefNew.getDatabaseInstance().getKeyDownload().equals("")){
                            new OptionsDialogNew(MainActivity.this, new OptionsDialogNew.OnDialogClick() {
                                @Override
                                public void onDownload() {
                                    // Opens the store listing without catching exceptions, unlike
                                    // the gift button in onCreate.
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + ProApp.getInstance().URL)));
                                }

                                @Override
                                public void onClose() {
                                    Intent intent = new Intent(MainActivity.this, SeenActivityNew.class);
                                    Bundle bundle = new Bundle();
                                    // The profile travels as a Serializable under "value" and its
                                    // position as a decimal string under "position", the same form
                                    // the block receiver parses; position 3 is sent as "3".
                                    bundle.putSerializable("value", infoIdol);
                                    intent.putExtra("position", String.valueOf(position));
                                    intent.putExtras(bundle);
                                    startActivity(intent);

                                }
                            }).show();
                        }else {
                            Intent intent = new Intent(MainActivity.this, SeenActivityNew.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("value", infoIdol);
                            intent.putExtra("position", String.valueOf(position));
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    }else {
                        Intent intent = new Intent(MainActivity.this, SeenActivityNew.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("value", infoIdol);
                        intent.putExtra("position", String.valueOf(position));
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }else {
                    Intent intent = new Intent(MainActivity.this, SeenActivityNew.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("value", infoIdol);
                    intent.putExtra("position", String.valueOf(position));
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

            }

            @Override
            public void clickPlay(int position, InfoGirlNew infoIdol) {
                // Always sends key "1", an empty "video" string, the position and the profile;
                // only the moment of launch depends on the ad gate.
                Intent intent = new Intent(MainActivity.this, DetailUserActivityNew.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("value", infoIdol);
                bundle.putString("video", "");
                intent.putExtra("key", "1");
                intent.putExtra("position", String.valueOf(position));
                intent.putExtras(bundle);
                // Skips the ad when a purchase key exists or DEBUG is not "khong". Only an empty
                // purchase key together with DEBUG equal to "khong" leads to an interstitial.
                if (!DatabaseSharefNew.getDatabaseInstance().getKeyPurchase().equals("") || !ProApp.getInstance().DEBUG.equals("khong")){
                    startActivity(intent);
                }else {
                    // MIX equal to "khong" uses AdsUtils directly; any other value tries
                    // AdsApplovin first.
                    if (ProApp.getInstance().MIX.equals("khong")){
                        AdsUtils.getShareInstance().showInterstitialAd(new AdsUtils.AdCloseListener() {
                            @Override
                            public void onAdClose() {
                                startActivity(intent);
                            }
                        });
                    }else {
                        // The detail screen opens when the AppLovin interstitial closes; if it
                        // reports an error, the AdsUtils interstitial is tried instead, so either
                        // path ends in the same startActivity.
                        AdsApplovin.getShareInstance().showInterstitialAd(new AdsApplovin.AdCloseListener() {
                            @Override
                            public void onAdClose() {
                                startActivity(intent);
                            }

                            @Override
                            public void onAdError() {
                                AdsUtils.getShareInstance().showInterstitialAd(new AdsUtils.AdCloseListener() {
                                    @Override
                                    public void onAdClose() {
                                        startActivity(intent);

                                    }
                                });
                            }
                        });
                    }
                }
            }

            @Override
            public void clickReport(int position, InfoGirlNew infoIdol) {
                // A confirmed block deletes this exact profile object and reloads the grid, the
                // same way the "block" broadcast does but with no position lookup.
                new DialogReportNew(MainActivity.this, new DialogReportNew.OnBlocked() {
                    @Override
                    public void onBlockUser() {
                        dbManager.deleteUserStory(infoIdol);

                        getDatabase();
                    }
                }).show();
            }
        });
        // The adapter is new on every reload, so notifyDataSetChanged just makes the first layout
        // pass use the freshly loaded list.
        recyclerView.setAdapter(hotAdapter);
        hotAdapter.notifyDataSetChanged();

        // LoveActivity opens with no ad gate.
        findViewById(R.id.love).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, LoveActivity.class));
            }
        });

        // The popular screen uses the same purchase/DEBUG gate and MIX provider choice as the play
        // action, with the AppLovin error falling back to AdsUtils.
        findViewById(R.id.popular).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DatabaseSharefNew.getDatabaseInstance().getKeyPurchase().equals("") || !ProApp.getInstance().DEBUG.equals("khong")){
                    startActivity(new Intent(MainActivity.this, PolulaActivityNew.class));
                }else {
                    if (ProApp.getInstance().MIX.equals("khong")){
                        AdsUtils.getShareInstance().showInterstitialAd(new AdsUtils.AdCloseListener() {
                            @Override
                            public void onAdClose() {
                                startActivity(new Intent(MainActivity.this, PolulaActivityNew.class));
                            }
                        });
                    }else {
                        AdsApplovin.getShareInstance().showInterstitialAd(new AdsApplovin.AdCloseListener() {
                            @Override
                            public void onAdClose() {
                                startActivity(new Intent(MainActivity.this, PolulaActivityNew.class));
                            }

                            @Override
                            public void onAdError() {
                                AdsUtils.getShareInstance().showInterstitialAd(new AdsUtils.AdCloseListener() {
                                    @Override
                                    public void onAdClose() {
                                        startActivity(new Intent(MainActivity.this, PolulaActivityNew.class));
                                    }
                                });
                            }
                        });
                    }
                }
            }
        });

        // The advice button uses the same gate and provider order, ending at
        // DetailDeviceActivityNew.
        findViewById(R.id.advice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DatabaseSharefNew.getDatabaseInstance().getKeyPurchase().equals("") || !ProApp.getInstance().DEBUG.equals("khong")){
                    startActivity(new Intent(MainActivity.this, DetailDeviceActivityNew.class));
                }else {
                    if (ProApp.getInstance().MIX.equals("khong")){
                        AdsUtils.getShareInstance().showInterstitialAd(new AdsUtils.AdCloseListener() {
                            @Override
                            public void onAdClose() {
                                startActivity(new Intent(MainActivity.this, DetailDeviceActivityNew.class));
                            }
                        });
                    }else {
                        AdsApplovin.getShareInstance().showInterstitialAd(new AdsApplovin.AdCloseListener() {
                            @Override
                            public void onAdClose() {
                                startActivity(new Intent(MainActivity.this, DetailDeviceActivityNew.class));
                            }

                            @Override
                            public void onAdError() {
                                AdsUtils.getShareInstance().showInterstitialAd(new AdsUtils.AdCloseListener() {
                                    @Override
                                    public void onAdClose() {
                                        startActivity(new Intent(MainActivity.this, DetailDeviceActivityNew.class));
                                    }
                                });
                            }
                        });
                    }
                }
            }
        });

        // The settings button uses the same gate and provider order, ending at ProfileActivityNew.
        findViewById(R.id.setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!DatabaseSharefNew.getDatabaseInstance().getKeyPurchase().equals("") || !ProApp.getInstance().DEBUG.equals("khong")){
                    startActivity(new Intent(MainActivity.this, ProfileActivityNew.class));
                }else {
                    if (ProApp.getInstance().MIX.equals("khong")){
                        AdsUtils.getShareInstance().showInterstitialAd(new AdsUtils.AdCloseListener() {
                            @Override
                            public void onAdClose() {
                                startActivity(new Intent(MainActivity.this, ProfileActivityNew.class));
                            }
                        });
                    }else {
                        AdsApplovin.getShareInstance().showInterstitialAd(new AdsApplovin.AdCloseListener() {
                            @Override
                            public void onAdClose() {
                                startActivity(new Intent(MainActivity.this, ProfileActivityNew.class));
                            }

                            @Override
                            public void onAdError() {
                                AdsUtils.getShareInstance().showInterstitialAd(new AdsUtils.AdCloseListener() {
                                    @Override
                                    public void onAdClose() {
                                        startActivity(new Intent(MainActivity.this, ProfileActivityNew.class));
                                    }
                                });
                            }
                        });
                    }
                }
            }
        });

        // Walks a decision tree over ADS and the purchase, download, download1 and register keys.
        // An empty register key leads to NameActivityNew through the ad gate; a set register key
        // opens LiveActivityNew directly in every branch except the dialog's close path.
        findViewById(R.id.callNow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ProApp.getInstance().ADS.equals("")){
                    if (DatabaseSharefNew.getDatabaseInstance().getKeyPurchase().equals("")){
                        // With ADS, purchase and download keys all empty, the options dialog
                        // decides the next step; onDownload only opens the store listing.
                        if (DatabaseSharefNew.getDatabaseInstance().getKeyDownload().equals("")){
                            new OptionsDialogNew(MainActivity.this, new OptionsDialogNew.OnDialogClick() {
                                @Override
                                public void onDownload() {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+ProApp.getInstance().URL)));
                                }

                                @Override
                                public void onClose() {
                                    // After the dialog closes, nothing happens unless the
                                    // download1 key is empty.
                                    if (DatabaseSharefNew.getDatabaseInstance().getKeyDownload1().equals("")){
                                        if (DatabaseSharefNew.getDatabaseInstance().getKeyRegister().equals("")){
                                            if (!DatabaseSharefNew.getDatabaseInstance().getKeyPurchase().equals("") || !ProApp.getInstance().DEBUG.equals("khong")){
                                                startActivity(new Intent(MainActivity.this, NameActivityNew.class));
                                            }else {
                                                if (ProApp.getInstance().MIX.equals("khong")){
                                                    AdsUtils.getShareInstance().showInterstitialAd(new AdsUtils.AdCloseListener() {
                                                        @Override
                                                        public void onAdClose() {
                                                            startActivity(new Intent(MainActivity.this, NameActivityNew.class));
                                                        }
                                                    });
                                                }else {
                                                    AdsApplovin.getShareInstance().showInterstitialAd(new AdsApplovin.AdCloseListener() {
                                                        @Override
                                                        public void onAdClose() {
                                                            startActivity(new Intent(MainActivity.this, NameActivityNew.class));
                                                        }

                                                        @Override
                                                        public void onAdError() {
                                                            AdsUtils.getShareInstance().showInterstitialAd(new AdsUtils.AdCloseListener() {
                                                                @Override
                                                                public void onAdClose() {
                                                                    startActivity(new Intent(MainActivity.this, NameActivityNew.class));
                                                                }
                                                            });
                                                        }
                                                    });
                                                }
                                            }
                                        }else {
                                            // In the dialog's close path, a non-empty register key
                                            // still opens NameActivityNew with no ad, while the
                                            // branches below open LiveActivityNew for that case.
                                            startActivity(new Intent(MainActivity.this, NameActivityNew.class));
                                        }
                                    }
                                }
                            }).show();
                        }else {
                            // With the download key already set, the dialog is skipped and only
                            // the register key decides the screen.
                            if (DatabaseSharefNew.getDatabaseInstance().getKeyRegister().equals("")){
                                if (!DatabaseSharefNew.getDatabaseInstance().getKeyPurchase().equals("") || !ProApp.getInstance().DEBUG.equals("khong")){
                                    startActivity(new Intent(MainActivity.this, NameActivityNew.class));
                                }else {
                                    if (ProApp.getInstance().MIX.equals("khong")){
                                        AdsUtils.getShareInstance().showInterstitialAd(new AdsUtils.AdCloseListener() {
                                            @Override
                                            public void onAdClose() {
                                                startActivity(new Intent(MainActivity.this, NameActivityNew.class));
                                            }
                                        });
                                    }else {
                                        AdsApplovin.getShareInstance().showInterstitialAd(new AdsApplovin.AdCloseListener() {
                                            @Override
                                            public void onAdClose() {
                                                startActivity(new Intent(MainActivity.this, NameActivityNew.class));
                                            }

                                            @Override
                                            public void onAdError() {
                                                AdsUtils.getShareInstance().showInterstitialAd(new AdsUtils.AdCloseListener() {
                                                    @Override
                                                    public void onAdClose() {
                                                        startActivity(new Intent(MainActivity.this, NameActivityNew.class));
                                                    }
                                                });
                                            }
                                        });
                                    }
                                }
                            }else {
                                startActivity(new Intent(MainActivity.this, LiveActivityNew.class));
                            }
                        }
                    }else {
                        // With a purchase key present, the ad gate below always takes its first
                        // branch, because its purchase check is the inverse of this one.
                        if (DatabaseSharefNew.getDatabaseInstance().getKeyRegister().equals("")){
                            if (!DatabaseSharefNew.getDatabaseInstance().getKeyPurchase().equals("") || !ProApp.getInstance().DEBUG.equals("khong")){
                                startActivity(new Intent(MainActivity.this, NameActivityNew.class));
                            }else {
                                if (ProApp.getInstance().MIX.equals("khong")){
                                    AdsUtils.getShareInstance().showInterstitialAd(new AdsUtils.AdCloseListener() {
                                        @Override
                                        public void onAdClose() {
                                            startActivity(new Intent(MainActivity.this, NameActivityNew.class));
                                        }
                                    });
                                }else {
                                    AdsApplovin.getShareInstance().showInterstitialAd(new AdsApplovin.AdCloseListener() {
                                        @Override
                                        public void onAdClose() {
                                            startActivity(new Intent(MainActivity.this, NameActivityNew.class));
                                        }

                                        @Override
                                        public void onAdError() {
                                            AdsUtils.getShareInstance().showInterstitialAd(new AdsUtils.AdCloseListener() {
                                                @Override
                                                public void onAdClose() {
                                                    startActivity(new Intent(MainActivity.this, NameActivityNew.class));
                                                }
                                            });
                                        }
                                    });
                                }
                            }
                        }else {
                            startActivity(new Intent(MainActivity.this, LiveActivityNew.class));
                        }
                    }
                }else {
                    // Any non-empty ADS value skips both the options dialog and the download keys.
                    if (DatabaseSharefNew.getDatabaseInstance().getKeyRegister().equals("")){
                        if (!DatabaseSharefNew.getDatabaseInstance().getKeyPurchase().equals("") || !ProApp.getInstance().DEBUG.equals("khong")){
                            startActivity(new Intent(MainActivity.this, NameActivityNew.class));
                        }else {
                            if (ProApp.getInstance().MIX.equals("khong")){
                                AdsUtils.getShareInstance().showInterstitialAd(new AdsUtils.AdCloseListener() {
                                    @Override
                                    public void onAdClose() {
                                        startActivity(new Intent(MainActivity.this, NameActivityNew.class));
                                    }
                                });
                            }else {
                                AdsApplovin.getShareInstance().showInterstitialAd(new AdsApplovin.AdCloseListener() {
                                    @Override
                                    public void onAdClose() {
                                        startActivity(new Intent(MainActivity.this, NameActivityNew.class));
                                    }

                                    @Override
                                    public void onAdError() {
                                        AdsUtils.getShareInstance().showInterstitialAd(new AdsUtils.AdCloseListener() {
                                            @Override
                                            public void onAdClose() {
                                                startActivity(new Intent(MainActivity.this, NameActivityNew.class));
                                            }
                                        });
                                    }
                                });
                            }
                        }
                    }else {
                        startActivity(new Intent(MainActivity.this, LiveActivityNew.class));
                    }
                }


            }
        });

    }

    /**
     * Back navigation follows the shared gate: with a purchase key or a DEBUG value other than
     * "khong" it behaves normally; otherwise the screen finishes only once an interstitial closes.
     */
    @Override
    public void onBackPressed() {
        if (!DatabaseSharefNew.getDatabaseInstance().getKeyPurchase().equals("") || !ProApp.getInstance().DEBUG.equals("khong")){
            super.onBackPressed();
        }else {
            if (ProApp.getInstance().MIX.equals("khong")){
                AdsUtils.getShareInstance().showInterstitialAd(new AdsUtils.AdCloseListener() {
                    @Override
                    public void onAdClose() {
                        // finish() is called directly because the back event was already handled
                        // when the ad was shown.
                        finish();
                    }
                });
            }else {
                AdsApplovin.getShareInstance().showInterstitialAd(new AdsApplovin.AdCloseListener() {
                    @Override
                    public void onAdClose() {
                        finish();
                    }

                    @Override
                    public void onAdError() {
                        AdsUtils.getShareInstance().showInterstitialAd(new AdsUtils.AdCloseListener() {
                            @Override
                            public void onAdClose() {
                                finish();

                            }
                        });
                    }
                });
            }
        }
    }


    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, matching the registration in onCreate; cancelling
        // the timer stops it from restarting and launching call screens after this activity is
        // gone.
        LocalBroadcastManager.getInstance(ProApp.getInstance()).unregisterReceiver(receiver);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
        // Dismissing here and clearing the field also makes any late ad-success or timeout
        // callback skip its dismiss.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

}
