/*
 * Shows the policy layout as a dialog with four tap targets. Two of them close the dialog and
 * report the user's choice to the OnDialogClick given to the constructor. The other two open fixed
 * web pages in a browser and leave the dialog open. A null callback makes either choice button
 * throw once it is tapped.
 */
package com.soltetra.sexyvideocall.sexycall.main;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.soltetra.sexyvideocall.sexycall.R;

public class PolicyDialogNew extends Dialog {

    /**
     * This field is public and mutable, so a caller can swap the listener after construction; the
     * handlers read it when a tap happens, not when they are wired.
     */
    public OnDialogClick click;

    /**
     * onAgree runs when the user agrees and onDecline when the user declines. Each is called once
     * per tap, after the dialog is dismissed.
     */
    public interface OnDialogClick {
        void onAgree();

        void onDecline();
    }

    public PolicyDialogNew(Context context, OnDialogClick click) {
        super(context);
        this.click = click;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.policy_dialog);
        findViewById(R.id.agress).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss runs before the callback, so the dialog is already closing when the host
                // reacts, for example by finishing its activity.
                dismiss();
                click.onAgree();
            }
        });
        findViewById(R.id.de).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                click.onDecline();
            }
        });
        findViewById(R.id.read).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any failure to start the view intent, such as no installed app being able to
                // open the link, is caught and printed, so the dialog stays up.
                try {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://terms.example/home"));
                    getContext().startActivity(browserIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        // Same guarded pattern as the button above, pointing at a different page.
        findViewById(R.id.terms).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://privacy.example/home"));
                    getContext().startActivity(browserIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
