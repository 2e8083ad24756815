/*
 * Runs a simulated call. A random profile's avatar, name and country appear at once, and its video
 * starts 6 seconds later beside the camera view handed to CamControlNew. Leaving by the diss
 * button, by back, or at video completion sets the download1 key to "1". When there is no purchase
 * key and DEBUG is "khong", it shows an interstitial before finishing: AdsUtils directly when MIX
 * is "khong", otherwise AppLovin first, with AdsUtils as the fallback on error. The reports button
 * opens DialogReportNew, whose block callback finishes the screen. The handler created in loadData
 * holds the delayed start, and onDestroy clears it.
 */
package com.soltetra.sexyvideocall.sexycall.main;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.soltetra.sexyvideocall.sexycall.ProApp;
import com.soltetra.sexyvideocall.sexycall.R;

import java.util.ArrayList;
import java.util.Random;

public class LiveActivityNew extends AppCompatActivity {

    private CustomVideoViewNew videoView;
    private CustomCameraViewNew cameraView;
    private RelativeLayout viewShow;
    private ImageView avatar;
    private TextView name;
    private TextView country;
    /**
     * Loading indicator that stays visible until the player reports it is prepared.
     */
    private LinearLayout loading;

    /**
     * Overwritten by DataUserNew's list in loadData, so the empty list created in onCreate never
     * holds data.
     */
    private ArrayList<InfoGirlNew> idolList;
    /**
     * Index into idolList of the profile on screen.
     */
    private int idIdol = 0;
    /**
     * Assigned only inside loadData, so onDestroy depends on loadData having run during onCreate.
     */
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView; Android throws if they are
        // requested after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_live_pro);

        viewShow = findViewById(R.id.viewShow);
        videoView = findViewById(R.id.videoView);
        cameraView = findViewById(R.id.cameraView);
        avatar = findViewById(R.id.avatar);
        name = findViewById(R.id.name);
        country = findViewById(R.id.country);
        loading = findViewById(R.id.loading);

        idolList = new ArrayList<>();

        // Held only as a local. It is built against cameraView and not referenced again in this
        // class.
        CamControlNew camControl = new CamControlNew(this, cameraView);

        // Must run after the view lookups above, because it writes into avatar, name and country.
        loadData();

        findViewById(R.id.diss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stored before the ad decision, so the key is set whichever branch follows.
                DatabaseSharefNew.getDatabaseInstance().setKeyDownload1("1");
                // Ads apply only when no purchase key is stored and DEBUG is "khong". In every
                // other case the screen finishes immediately.
                if (DatabaseSharefNew.getDatabaseInstance().getKeyPurchase().equals("") && ProApp.getInstance().DEBUG.equals("khong")) {
                    if (ProApp.getInstance().MIX.equals("khong")) {
                        AdsUtils.getShareInstance().showInterstitialAd(new AdsUtils.AdCloseListener() {
                            @Override
                            public void onAdClose() {
                                finish();
                            }
                        });
                    } else {
                        // AppLovin is tried first. Its onAdError hands over to AdsUtils, so the
                        // screen still finishes through an AdsUtils close callback.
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
                } else {
                    finish();
                }
            }
        });

        findViewById(R.id.reports).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blocking from the report dialog ends the call screen. Nothing about the profile
                // is passed on.
                new DialogReportNew(LiveActivityNew.this, new DialogReportNew.OnBlocked() {
                    @Override
                    public void onBlockUser() {
                        finish();
                    }
                }).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Same ad rule as the diss button. super.onBackPressed is not called, so in the ad
        // branches the screen closes only when the ad's close callback runs finish.
        if (DatabaseSharefNew.getDatabaseInstance().getKeyPurchase().equals("") && ProApp.getInstance().DEBUG.equals("khong")) {
            if (ProApp.getInstance().MIX.equals("khong")) {
                AdsUtils.getShareInstance().showInterstitialAd(new AdsUtils.AdCloseListener() {
                    @Override
                    public void onAdClose() {
                        finish();
                    }
                });
            } else {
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
        } else {
            finish();
        }
        // Runs right after the ad is requested, not after it closes, so the key is saved even
        // while the interstitial is still showing.
        DatabaseSharefNew.getDatabaseInstance().setKeyDownload1("1");
    }

    @Override
    protected void onDestroy() {
        // Drops the pending 6-second video start so it cannot touch views after destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void loadData() {
        idolList = DataUserNew.getLiveInfoIdol();
        // Chooses an index from 1 to size-1. With 10 profiles, nextInt(9) gives 0–8, which shifts
        // to 1–9, so entry 0 is never chosen.
        idIdol = new Random().nextInt(idolList.size() - 1) + 1;

        InfoGirlNew idol = idolList.get(idIdol);

        // Glide loads the image asynchronously and ties the request to this activity's lifecycle.
        Glide.with(this)
                .load(idol.getUrlImageIdol())
                .into(avatar);
        name.setText(idol.getNameIdol());
        country.setText(idol.getCountryIdol());
        // Created here, right before the post, so the field and the pending runnable always belong
        // together.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                // A profile without a video URL leaves the loading view up and never reaches the
                // completion exit. The user must leave by a button or back.
                if (idol.getUrlVideoIdol() != null) {
                    Uri videoUri = Uri.parse(idol.getUrlVideoIdol());
                    videoView.setVideoURI(videoUri);
                    videoView.start();
                    // Lowers the volume to 20% on both channels and hides the loading view once
                    // the player is ready.
                    videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mediaPlayer) {
                            mediaPlayer.setVolume(0.2F, 0.2F);
                            loading.setVisibility(View.GONE);
                        }
                    });
                    videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            // Stops the player before the ad flow. The same key and ad rule as the
                            // other exits then decide how the screen closes.
                            videoView.stopPlayback();

                            DatabaseSharefNew.getDatabaseInstance().setKeyDownload1("1");
                            if (DatabaseSharefNew.getDatabaseInstance().getKeyPurchase().equals("") && ProApp.getInstance().DEBUG.equals("khong")) {
                                if (ProApp.getInstance().MIX.equals("khong")) {
                                    AdsUtils.getShareInstance().showInterstitialAd(new AdsUtils.AdCloseListener() {
                                        @Override
                                        public void onAdClose() {
                                            finish();
                                        }
                                    });
                                } else {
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
                            } else {
                                finish();
                            }
                        }
                    });
                }
            }
        }, 6000);
    }

}
