/*
 * Dialog with download and close buttons; each one dismisses it before calling the matching
 * OnDialogClick method, and download also writes "1" as the download key first.
 */
package com.soltetra.sexyvideocall.sexycall.main;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.soltetra.sexyvideocall.sexycall.R;

/**
 * Offers the download before going on. Download remembers itself, so the screens that check the
 * download key stop showing this dialog.
 */
public class OptionsDialogNew extends BaseDialogNew {

    private OnDialogClick mClick;

    public interface OnDialogClick {
        void onDownload();

        void onClose();
    }

    public OptionsDialogNew(Context context, OnDialogClick click) {
        super(context);
        mClick = click;
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_options;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        findViewById(R.id.download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stored before the callback, so the key is already set when onDownload runs.
                DatabaseSharefNew.getDatabaseInstance().setKeyDownload("1");
                dismiss();
                mClick.onDownload();
            }
        });
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close writes nothing, so the download key keeps whatever value it had before the
                // dialog.
                dismiss();
                mClick.onClose();
            }
        });
    }
}
