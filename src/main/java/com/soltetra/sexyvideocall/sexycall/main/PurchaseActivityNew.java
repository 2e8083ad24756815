package com.soltetra.sexyvideocall.sexycall.main;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.soltetra.sexyvideocall.sexycall.R;

/**
 * Plan picker: buying goes through the store, and only a paid purchase is stored as the purchase
 * key that turns the ads off and opens the premium screens.
 */
public class PurchaseActivityNew extends AppCompatActivity {

    private RadioButton rbMonth, rbYear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_pro);
        rbMonth = findViewById(R.id.rbMonth);
        rbYear = findViewById(R.id.rbYear);

        findViewById(R.id.btnBuyNow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // rbWeek is checked by default in the layout's RadioGroup.
                String plan = rbYear.isChecked() ? "year" : rbMonth.isChecked() ? "month" : "week";
                BillingClient.launchBillingFlow(PurchaseActivityNew.this, plan, new BillingClient.PurchaseListener() {
                    @Override
                    public void onPurchaseResult(String productId, boolean paid) {
                        if (paid) {
                            // The product id from the result is stored, not the plan name picked
                            // here.
                            DatabaseSharefNew.getDatabaseInstance().setKeyPurchase(productId);
                            finish();
                        } else {
                            // An unpaid result keeps the screen open for another try, and the
                            // stored key is unchanged.
                            Toast.makeText(PurchaseActivityNew.this, "Purchase not completed", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
    }
}
