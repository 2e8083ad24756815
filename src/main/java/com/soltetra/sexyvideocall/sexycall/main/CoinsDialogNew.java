/*
 * A themed Dialog showing the coins_dialog layout. Its start button closes the dialog and then
 * calls the onClose callback passed to the constructor.
 */
package com.soltetra.sexyvideocall.sexycall.main;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.soltetra.sexyvideocall.sexycall.R;

public class CoinsDialogNew extends Dialog {

    public OnDialogClick mClick;

    public CoinsDialogNew(Context activity, int theme, OnDialogClick callback ) {
        super(activity, theme);

        this.mClick = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.coins_dialog);

        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the callback runs, so onClose sees it already
                // closed. The callback must be non-null, or the click throws.
                dismiss();
                mClick.onClose();


            }
        });


    }


    public interface OnDialogClick {
        void onClose();
    }


}
