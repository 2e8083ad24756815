/*
 * A dialog that shows the love_dialog layout with two buttons: the close button only dismisses it,
 * while the rating button dismisses it and then reports back through the OnDialogClick given to
 * the constructor.
 */
package com.soltetra.sexyvideocall.sexycall.main;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.soltetra.sexyvideocall.sexycall.R;

public class LoveDialogNew extends Dialog {

    /**
     * Set once in the constructor and called only from the rating button, so a null listener here
     * would throw when that button is pressed.
     */
    public OnDialogClick mClick;

    public LoveDialogNew(Context context, int theme, OnDialogClick click) {
        super(context, theme);
        this.mClick = click;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.love_dialog);


        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        findViewById(R.id.rating).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the callback runs, so any screen the callback
                // opens is not covered by this dialog.
                dismiss();
                mClick.onClose();
            }
        });

    }

    /**
     * Has a single callback, fired only by the rating button and never by the close button.
     */
    public interface OnDialogClick {
        void onClose();
    }
}
