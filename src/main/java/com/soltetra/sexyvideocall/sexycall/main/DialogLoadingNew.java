/*
 * Shows the loadingpro layout as a dialog through BaseDialogNew, which takes its layout from
 * getLayout; onCreateView adds no further setup.
 */
package com.soltetra.sexyvideocall.sexycall.main;

import android.content.Context;
import android.os.Bundle;

import com.soltetra.sexyvideocall.sexycall.R;

public class DialogLoadingNew extends BaseDialogNew {

    public DialogLoadingNew(Context context) {
        super(context);
    }
    @Override
    protected int getLayout() {
        return R.layout.loadingpro;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {

    }
}
