package com.soltetra.sexyvideocall.sexycall.main;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

/**
 * Dialog whose subclasses name their layout in getLayout and set up its views in onCreateView.
 */
public abstract class BaseDialogNew extends Dialog {

    public BaseDialogNew(Context context) {
        super(context);
    }

    protected abstract int getLayout();

    protected abstract void onCreateView(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before onCreateView, so the subclass's findViewById calls find its
        // views.
        setContentView(getLayout());
        onCreateView(savedInstanceState);
    }
}
