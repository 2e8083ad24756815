/*
 * Lists the entries stored by DBManager1New in a single-column RecyclerView and routes row taps. A
 * row tap opens a detail screen, the call icon opens the purchase or live screen, and the report
 * icon deletes an entry through a report dialog. A delete from the report dialog or from a local
 * broadcast reloads the list by calling getDatabase again, which builds a fresh adapter. Opening
 * details and leaving the screen first show an interstitial ad when no purchase key is stored and
 * DEBUG equals "khong", with the ad class chosen by MIX. The receiver registered in onCreate is
 * unregistered in onDestroy.
 */
package com.soltetra.sexyvideocall.sexycall.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetra.sexyvideocall.sexycall.ProApp;
import com.soltetra.sexyvideocall.sexycall.R;

import java.util.ArrayList;

public class PolulaActivityNew extends AppCompatActivity {

    private RecyclerView rcl;
    private ArrayList<InfoGirlNew> infoIdols;
    private PolpularAdapterNew polpularAdapter;
    private DBManager1New dbManager1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_polula_pro);

        rcl = findViewById(R.id.rcl);

        //register broadcast
        IntentFilter intentFilter = new IntentFilter("block2");
        LocalBroadcastManager.getInstance(ProApp.getInstance()).registerReceiver(receiver, intentFilter);

        // The database manager has to exist before getDatabase runs, since that method reads from
        // it.
        dbManager1 = new DBManager1New(this);
        infoIdols = new ArrayList<InfoGirlNew>();

        getDatabase();

    }

    /**
     * Re-reads all entries and rebuilds the layout manager and adapter on every call, so it serves
     * both the first load and each refresh after a delete. Replacing the infoIdols field keeps the
     * receiver's index lookups on the same list the adapter shows.
     */
    private void getDatabase() {
        infoIdols = dbManager1.getAllUserStory();

        // A span count of 1 makes the grid a single column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        rcl.setLayoutManager(gridLayoutManager);
        // Fixed size tells RecyclerView that item changes don't alter its own bounds, which saves
        // layout passes.
        rcl.setHasFixedSize(true);
        rcl.setItemAnimator(new DefaultItemAnimator());

        polpularAdapter = new PolpularAdapterNew(this, infoIdols, new PolpularAdapterNew.OnClickIdol() {
            @Override
            public void clickIdol(int postion, InfoGirlNew infoIdol) {
                final Intent intent = new Intent(PolulaActivityNew.this, DetailUserActivityNew.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("value", infoIdol);
                bundle.putString("video", "video");
                // The position is sent as a String, so a reader that calls getIntExtra for
                // "position" gets its default instead.
                intent.putExtra("position", String.valueOf(postion));
                intent.putExtra("key", "2");
                intent.putExtras(bundle);
                // Ads gate this step only when the purchase key is empty and DEBUG equals "khong";
                // otherwise the detail screen opens at once. MIX equal to "khong" uses the
                // AdsUtils interstitial. Any other value tries AdsApplovin first and falls back to
                // AdsUtils in onAdError. The start call sits inside whichever close callback
                // fires.
                if (DatabaseSharefNew.getDatabaseInstance().getKeyPurchase().equals("") && ProApp.getInstance().DEBUG.equals("khong")) {
                    if (ProApp.getInstance().MIX.equals("khong")) {
                        AdsUtils.getShareInstance().showInterstitialAd(new AdsUtils.AdCloseListener() {
                            @Override
                            public void onAdClose() {
                                startActivity(intent);
                            }
                        });
                    } else {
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
                } else {
                    startActivity(intent);
                }
            }

            @Override
            public void clickVideoCall(InfoGirlNew infoIdol) {
                // An empty purchase key sends the user to the purchase screen instead of the live
                // screen.
                if (DatabaseSharefNew.getDatabaseInstance().getKeyPurchase().equals("")) {
                    startActivity(new Intent(PolulaActivityNew.this, PurchaseActivityNew.class));
                } else {
                    startActivity(new Intent(PolulaActivityNew.this, LiveActivityNew.class));
                }
            }

            @Override
            public void clickReport(int postion, InfoGirlNew infoIdol) {
                new DialogReportNew(PolulaActivityNew.this,  new DialogReportNew.OnBlocked() {
                    @Override
                    public void onBlockUser() {
                        // Deletes by the entry object rather than by its index, then reloads so
                        // the list and the adapter match the database again.
                        dbManager1.deleteUserStory(infoIdol);
                        getDatabase();
                    }
                }).show();
            }
        });
        rcl.setAdapter(polpularAdapter);
        polpularAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // Same gating as the row tap. With no purchase and DEBUG equal to "khong", back shows an
        // interstitial and finishes in its close callback instead of calling super.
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
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops broadcasts from reaching this activity while
        // it is being torn down.
        LocalBroadcastManager.getInstance(ProApp.getInstance()).unregisterReceiver(receiver);
        super.onDestroy();
    }

    // Removes the user at the broadcast position and reloads the list
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                // The "id" extra is a row index held as a string; for example, "3" deletes the
                // fourth entry of the current infoIdols. A non-numeric value throws
                // NumberFormatException and an out-of-range index throws
                // IndexOutOfBoundsException, since neither is caught here.
                String value = intent.getStringExtra("id");
                if (value != null) {
                    dbManager1.deleteUserStory(infoIdols.get(Integer.parseInt(value)));
                    getDatabase();
                }
            }
        }
    };
}
