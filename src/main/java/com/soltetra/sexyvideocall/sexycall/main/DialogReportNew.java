/*
 * Offers block, report and cancel. Block closes the dialog, shows a toast and then calls the
 * OnBlocked callback, so the caller decides what blocking does. Report only reveals the reason
 * panel. Each reason button closes the dialog with the same toast and never calls the callback.
 */
package com.soltetra.sexyvideocall.sexycall.main;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.soltetra.sexyvideocall.sexycall.R;

public class DialogReportNew extends Dialog {
    /**
     * Invoked only by the block button; the caller must supply a non-null callback.
     */
    private OnBlocked mBlock;
    private LinearLayout content;

    public DialogReportNew(Context context, OnBlocked block) {
        super(context);
        mBlock = block;
    }

    public interface OnBlocked {
        public void onBlockUser();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_report);

        content = findViewById(R.id.content);
        findViewById(R.id.block).setOnClickListener(view -> {
            // The dialog is dismissed before the callback runs, so a callback that finishes the
            // host activity runs with the dialog already closed.
            dismiss();
            Toast.makeText(getContext(), "User has been blocked!", Toast.LENGTH_LONG).show();
            mBlock.onBlockUser();
        });
        findViewById(R.id.report).setOnClickListener(view -> {
            // Keeps the dialog open and shows the reason options.
            content.setVisibility(View.VISIBLE);
        });
        findViewById(R.id.cancel).setOnClickListener(view -> {
            dismiss();
        });

        // All six reason buttons behave the same way; the chosen reason is not passed anywhere.
        findViewById(R.id.a).setOnClickListener(view -> {
            dismiss();
            Toast.makeText(getContext(), "We will review your report in 24 hours and " +
                    "remove offending content after confirmed", Toast.LENGTH_LONG).show();
        });
        findViewById(R.id.b).setOnClickListener(view -> {
            dismiss();
            Toast.makeText(getContext(), "We will review your report in 24 hours and " +
                    "remove offending content after confirmed", Toast.LENGTH_LONG).show();
        });
        findViewById(R.id.fake).setOnClickListener(view -> {
            dismiss();
            Toast.makeText(getContext(), "We will review your report in 24 hours and " +
                    "remove offending content after confirmed", Toast.LENGTH_LONG).show();
        });

        findViewById(R.id.photo).setOnClickListener(view -> {
            dismiss();
            Toast.makeText(getContext(), "We will review your report in 24 hours and " +
                    "remove offending content after confirmed", Toast.LENGTH_LONG).show();
        });
        findViewById(R.id.money).setOnClickListener(view -> {
            dismiss();
            Toast.makeText(getContext(), "We will review your report in 24 hours and " +
                    "remove offending content after confirmed", Toast.LENGTH_LONG).show();
        });
        findViewById(R.id.other).setOnClickListener(view -> {
            dismiss();
            Toast.makeText(getContext(), "We will review your report in 24 hours and " +
                    "remove offending content after confirmed", Toast.LENGTH_LONG).show();
        });
    }


}
