/*
 * Only logs, at info level, the number the library passes for the pressed button.
 */
package com.mileria.a10thsubjectiveobjective;

import android.util.Log;

import hotchemi.android.rate.OnClickButtonListener;

/**
 * Hears which button of the rate dialog was pressed; the rate library itself opens the store or
 * remembers the choice.
 */
public final class RateDialogListener implements OnClickButtonListener {
    @Override
    public void onClickButton(int which) {
        Log.i("RateDialogListener", "Rate dialog button " + which);
    }
}
