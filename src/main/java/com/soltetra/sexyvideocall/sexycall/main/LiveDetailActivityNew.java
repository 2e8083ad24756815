/*
 * Same simulated-call screen as LiveActivityNew, but the profile comes from the Intent extras
 * urlImage, name, urlVideo and position instead of a random list entry. The avatar and name appear
 * at once, and the video starts after 3 seconds. A playback error switches to a bundled raw clip
 * picked at random. Exits by diss, back or end of video follow the same purchase, DEBUG and MIX
 * interstitial rule but set no download key. Reports works only when a position extra exists; on
 * block it sends a local "block1" broadcast carrying that position, then finishes.
 */
package com.soltetra.sexyvideocall.sexycall.main;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.soltetra.sexyvideocall.sexycall.ProApp;
import com.soltetra.sexyvideocall.sexycall.R;

import java.util.Random;

public class LiveDetailActivityNew extends AppCompatActivity {

    private CustomVideoViewNew videoView;
    private CustomCameraViewNew cameraView;
    private RelativeLayout viewShow;
    private ImageView avatar;
    private TextView name;
    private TextView country;
    /**
     * Lottie animation shown until the player is prepared, including when the fallback clip is the
     * one that prepares.
     */
    private LottieAnimationView loading;

    private String urlImage;
    private String mName;
    private String urlVideo;
    /**
     * Kept as a String extra. When it is null, the reports button does nothing.
     */
    private String position;
    /**
     * Created in onCreate before the delayed post; onDestroy uses it to cancel that post.
     */
    private Handler handler;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must precede setContentView, as window features cannot be requested once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_live_detail_pro);

        viewShow = findViewById(R.id.viewShow);
        videoView = findViewById(R.id.videoView);
        cameraView = findViewById(R.id.cameraView);
        avatar = findViewById(R.id.avatar);
        name = findViewById(R.id.name);
        country = findViewById(R.id.country);
        loading = findViewById(R.id.loading);

        // Each extra is null if the sender did not supply it. A null urlVideo skips playback
        // entirely, and a null position disables reporting.
        urlImage = getIntent().getStringExtra("urlImage");
        mName = getIntent().getStringExtra("name");
        urlVideo = getIntent().getStringExtra("urlVideo");
        position = getIntent().getStringExtra("position");

        // Held only as a local, built against cameraView and not used again here.
        CamControlNew camControl = new CamControlNew(this, cameraView);

        loadData();

        findViewById(R.id.diss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same purchase and DEBUG check as LiveActivityNew, but this screen never writes
                // the download1 key.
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

        // ran falls in 1..7: nextInt(7) gives 0–6, plus 1 gives 1–7, selecting raw resources
        // video1 through video7. It is computed once, so every error in this screen switches to
        // the same clip.
        Random random = new Random();
        int ran = random.nextInt(7) + 1;

        // Only the avatar and name are filled. No country extra is read, so the country view keeps
        // whatever the layout gives it.
        Glide.with(this)
                .load(urlImage)
                .into(avatar);
        name.setText(mName);
        handler = new Handler();
        // The start is delayed 3000 ms, half of LiveActivityNew's delay.
        handler.postDelayed(new Runnable() {
            public void run() {
                if (urlVideo != null) {
                    Uri videoUri = Uri.parse(urlVideo);
                    videoView.setVideoURI(videoUri);
                    videoView.start();

                    // Returning true tells VideoView the error was handled, so it shows no error
                    // dialog of its own.
                    videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                        @Override
                        public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                            // Fall back to a random bundled video
                            Uri videoUri = Uri.parse("android.resource://" + getPackageName() + "/raw/video" + ran);
                            videoView.setVideoURI(videoUri);
                            videoView.start();
                            return true;
                        }
                    });
                    // These listeners stay attached to the VideoView, so they also apply to the
                    // fallback clip after an error.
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
                            // Playback is stopped before the ad flow, which then closes the screen
                            // through the same branches as the diss button.
                            videoView.stopPlayback();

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
        }, 3000); // 3000 = 3 giây

        findViewById(R.id.reports).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a position extra the tap is ignored, since the broadcast would have no
                // id to send.
                if (position != null) {
                    new DialogReportNew(LiveDetailActivityNew.this, new DialogReportNew.OnBlocked() {
                        @Override
                        public void onBlockUser() {
                            // Sent through LocalBroadcastManager, so only receivers registered in
                            // this app for action "block1" get the "id" extra holding position.
                            Intent intent = new Intent("block1");
                            intent.putExtra("id", position);
                            LocalBroadcastManager.getInstance(getBaseContext()).sendBroadcast(intent);

                            finish();
                        }
                    }).show();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so in the ad branches the screen closes only when the
        // ad's close callback runs finish.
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

    @Override
    protected void onDestroy() {
        // Cancels the pending 3-second start so it cannot run against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void loadData() {
    }
}
