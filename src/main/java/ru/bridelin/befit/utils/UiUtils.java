/*
 * Builds a LovelyStandardDialog with the primary colour on its top and buttons and an info icon,
 * and returns it unshown for the caller to finish and show.
 */
package ru.bridelin.befit.utils;

import android.content.Context;

import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import ru.bridelin.befit.R;

public class UiUtils {

    public static LovelyStandardDialog getInfoDialog(Context context) {
        return new LovelyStandardDialog(context)
                .setTopColorRes(R.color.colorPrimary)
                .setButtonsColorRes(R.color.colorPrimary)
                .setIcon(R.drawable.ic_info_outline_white_36dp);
    }
}
