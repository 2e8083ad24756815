/*
 * Shows one profile passed in the intent extra "value", with its thumbnail, "name, age" text,
 * country and a video that loops. Below it, a two-column grid lists every story from DBManagerNew.
 * getDatabase reloads that list and rebuilds the adapter whenever a story is deleted, either from
 * a grid item's report dialog or from a "block1" local broadcast whose "id" extra indexes the
 * current list. The header's report dialog does not delete anything itself: it broadcasts "block"
 * or "block2" with the incoming position and closes the screen. The videos, chats and calls
 * buttons open the purchase screen or the live screen depending on the stored purchase key, and
 * back may show an interstitial first.
 */
package com.soltetra.sexyvideocall.sexycall.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.adview.AppLovinAdView;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.soltetra.sexyvideocall.sexycall.ProApp;
import com.soltetra.sexyvideocall.sexycall.R;

import java.util.ArrayList;

public class DetailUserActivityNew extends AppCompatActivity {
    private ImageView thumb;
    private RecyclerView recyclerView;
    /**
     * Backs the grid; it is replaced on each getDatabase call, so the receiver's index refers to
     * the most recently loaded list.
     */
    private ArrayList<InfoGirlNew> infoIdols;
    private ChatsAdapterNew hotAdapter;
    private TextView name, country;
    private DBManagerNew dbManager;
    private InfoGirlNew infoIdol;
    private RelativeLayout loadingLayout;
    private VideoView videoView;
    private LottieAnimationView lottieView;
    private String checkShowVideoView ;
    /**
     * Both come from string intent extras: key selects which block broadcast is sent, and position
     * is forwarded unchanged as its "id".
     */
    private String key, position;
    AppLovinAdView adView;
    private FrameLayout mExpressContainer;

    /**
     * Deletes the story at the broadcast index and then reloads, so the grid and infoIdols stay in
     * step with the database.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String id = intent.getStringExtra("id");
                // Broadcasts without an "id" extra are ignored.
                if(id!=null) {
                    dbManager.deleteUserStory(infoIdols.get(Integer.parseInt(id)));
                    getDatabase();
                }
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_user_pro);
        mExpressContainer = findViewById(R.id.express_container);
        adView = findViewById(R.id.ad_view);
        String adUnitId = "YOUR_AD_UNIT_ID";
        // Requests a 300x250 banner. The container is cleared first so that only the banner
        // delivered by this request is shown.
        PAGBannerSize adSize = PAGBannerSize.BANNER_W_300_H_250;
        PAGBannerRequest request = new PAGBannerRequest(adSize);
        mExpressContainer.removeAllViews();
        // Loading is asynchronous. Either callback may run after onCreate has finished, and it
        // touches only the two ad views.
        PAGBannerAd.loadAd(adUnitId, request, new PAGBannerAdLoadListener() {
            @Override
            public void onError(int code, String message) {
                // Fall back to the AppLovin banner
                mExpressContainer.removeAllViews();
                mExpressContainer.setVisibility(View.GONE);
                adView.setVisibility(View.VISIBLE);
                adView.loadNextAd();

            }

            @Override
            public void onAdLoaded(PAGBannerAd ad) {
                // A null ad leaves the container empty and the AppLovin view hidden.
                if (ad == null) {
                    return;
                }
                mExpressContainer.addView(ad.getBannerView());

            }
        });
        dbManager = new DBManagerNew(this);
        thumb = findViewById(R.id.thumb);
        recyclerView = findViewById(R.id.rcl);
        name = findViewById(R.id.name);
        loadingLayout = findViewById(R.id.rlV);
        lottieView = findViewById(R.id.lt);
        videoView = findViewById(R.id.videoView);

        country = findViewById(R.id.country);
        // Requires the extras bundle with "value" holding an InfoGirlNew; the name, image, country
        // and video URL all come from it.
        infoIdol = (InfoGirlNew) getIntent().getExtras().getSerializable("value");
        Glide.with(this).load(infoIdol.getUrlImageIdol()).into(thumb);
        // For example, name N and age 22 give "N, 22".
        name.setText(infoIdol.getNameIdol() + ", " + infoIdol.getAgeIdol());
        country.setText(infoIdol.getCountryIdol());
        checkShowVideoView = getIntent().getStringExtra("video");
        key = getIntent().getStringExtra("key");
        position = getIntent().getStringExtra("position");
        // Registered on the application-wide LocalBroadcastManager; onDestroy unregisters it.
        LocalBroadcastManager.getInstance(ProApp.getInstance()).registerReceiver(receiver,
                new IntentFilter("block1"));

        // Shows the video, the loading layout and the animation together. Only the animation is
        // hidden once the video is prepared.
        videoView.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.VISIBLE);
        lottieView.setVisibility(View.VISIBLE);

        Uri uri = Uri.parse(infoIdol.getUrlVideoIdol());
        videoView.setVideoURI(uri);
        // VideoView records the start request and begins playback once preparation completes, so
        // calling start right after setVideoURI is valid.
        videoView.start();
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {

                 lottieView.setVisibility(View.GONE);

            }
        });
        // Restarting on completion makes the clip loop for as long as the screen is open.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                videoView.start();
            }
        });

        findViewById(R.id.report).setOnClickListener(view -> {
            DialogReportNew dialog = new DialogReportNew(DetailUserActivityNew.this, new DialogReportNew.OnBlocked() {
                @Override
                public void onBlockUser(){
                    // Key "1" sends "block"; any other value sends "block2". Both carry position
                    // as the "id" string, and both close this screen.
                    if (key.equals("1")) {
                        Intent intent = new Intent("block");
                        intent.putExtra("id", position);
                        // LocalBroadcastManager.getInstance resolves to the application context,
                        // so this reaches the same manager the receivers were registered with.
                        LocalBroadcastManager.getInstance(getBaseContext()).sendBroadcast(intent);
                        finish();
                    } else {
                        Intent intent = new Intent("block2");
                        intent.putExtra("id", position);
                        LocalBroadcastManager.getInstance(getBaseContext()).sendBroadcast(intent);
                        finish();
                    }
                }
            });
            dialog.show();
        });
        // Videos, chats and calls all follow one rule: an empty stored purchase key opens
        // PurchaseActivityNew, and any other key opens LiveActivityNew.
        findViewById(R.id.videos).setOnClickListener(view -> {
            if(DatabaseSharefNew.getDatabaseInstance().getKeyPurchase().equals(""))
            {
                Intent back = new Intent(DetailUserActivityNew.this, PurchaseActivityNew.class);
                startActivity(back);
            }
            else
            {
                Intent go = new Intent(DetailUserActivityNew.this, LiveActivityNew.class);
                startActivity(go);
            }
        });
        findViewById(R.id.chats).setOnClickListener(view -> {
            if(DatabaseSharefNew.getDatabaseInstance().getKeyPurchase().equals(""))
            {
                Intent back = new Intent(DetailUserActivityNew.this, PurchaseActivityNew.class);
                startActivity(back);
            }
            else
            {
                Intent go = new Intent(DetailUserActivityNew.this, LiveActivityNew.class);
                startActivity(go);
            }
        });
        findViewById(R.id.calls).setOnClickListener(view -> {
            if(DatabaseSharefNew.getDatabaseInstance().getKeyPurchase().equals(""))
            {
                Intent back = new Intent(DetailUserActivityNew.this, PurchaseActivityNew.class);
                startActivity(back);
            }
            else
            {
                Intent go = new Intent(DetailUserActivityNew.this, LiveActivityNew.class);
                startActivity(go);
            }
        });

        recyclerView = findViewById(R.id.rcl);
        infoIdols = new ArrayList<>();
        // First population of the grid; later calls come only from deletions.
        getDatabase();
    }


    /**
     * Each call reads all stories again and builds a new layout manager and adapter, so a deletion
     * re-renders the grid from the database rather than patching the old adapter.
     */
    private void getDatabase() {
        infoIdols = dbManager.getAllUserStory();
        GridLayoutManager mLayoutManager = new GridLayoutManager(DetailUserActivityNew.this, 2);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        hotAdapter = new ChatsAdapterNew(DetailUserActivityNew.this, infoIdols, new ChatsAdapterNew.OnClickIdol() {
            @Override
            public void clickIdol(InfoGirlNew infoIdol, int position) {
                // The options dialog appears only when ADS equals "co" and both the purchase key
                // and the download key are empty; in every other case the chat detail opens
                // directly.
                if (ProApp.getInstance().ADS.equals("co") && DatabaseSharefNew.getDatabaseInstance()
                        .getKeyPurchase().equals("") && DatabaseSharefNew.getDatabaseInstance().getKeyDownload().equals("")) {
                    OptionsDialogNew optionsDialog = new OptionsDialogNew(DetailUserActivityNew.this, new OptionsDialogNew.OnDialogClick() {
                        @Override
                        public void onDownload() {
                            // Opens the store listing whose id is ProApp's URL field, without
                            // opening the chat detail.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + ProApp.getInstance().URL));
                            startActivity(intent);
                        }

                        @Override
                        public void onClose() {
                            // Closing the dialog still leads to the same chat detail, so the
                            // dialog only sits in front of the navigation.
                            showDetailChat(infoIdol, position);
                        }
                    });
                    optionsDialog.show();
                }
                else{
                    showDetailChat(infoIdol, position);
                }

            }

            @Override
            public void clickReport(InfoGirlNew infoIdol, int position) {
                DialogReportNew dialog = new DialogReportNew(DetailUserActivityNew.this, new DialogReportNew.OnBlocked() {
                    @Override
                    public void onBlockUser() {
                        dbManager.deleteUserStory(infoIdol);
                        getDatabase();
                    }
                });
                dialog.show();
            }
        });

        recyclerView.setAdapter(hotAdapter);
        hotAdapter.notifyDataSetChanged();

    }

    /**
     * Passes the story's name, image URL and video URL, plus the grid position as a decimal
     * string; for example, position 3 becomes "3".
     */
    private void showDetailChat(InfoGirlNew infoIdol, int position) {
        Intent intent = new Intent(DetailUserActivityNew.this, LiveDetailActivityNew.class);
        intent.putExtra("name", infoIdol.getNameIdol());
        intent.putExtra("urlImage", infoIdol.getUrlImageIdol());
        intent.putExtra("urlVideo", infoIdol.getUrlVideoIdol());
        intent.putExtra("position", String.valueOf(position));

        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Only when the purchase key is empty and DEBUG equals "khong" does back go through an
        // interstitial; in that case the screen closes only from an ad-close callback.
        if(DatabaseSharefNew.getDatabaseInstance().getKeyPurchase().equals("")&&ProApp.getInstance().DEBUG.equals("khong")) {
            // MIX "khong" uses AdsUtils alone. Any other MIX value tries AdsApplovin first and
            // falls back to AdsUtils when it reports an error.
            if(ProApp.getInstance().MIX.equals("khong"))
            {
                AdsUtils.getShareInstance().showInterstitialAd(new AdsUtils.AdCloseListener() {
                    @Override
                    public void onAdClose() {
                        finish();
                    }
                });
            }
            else {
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
        else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters from the same application-wide manager used in onCreate, so no broadcast
        // reaches this activity after it is destroyed.
        LocalBroadcastManager.getInstance(ProApp.getInstance()).unregisterReceiver(receiver);
        super.onDestroy();
    }
}
