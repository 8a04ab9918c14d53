/*
 * Stand-in for the UI kit's DisplayHelper (not served): hands on to QMUI's QMUIDisplayHelper.
 */
package ui.kit.core.util;

import android.content.Context;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class DisplayHelper {

    public static int dpToPx(Context context, int dp) {
        return QMUIDisplayHelper.dp2px(context, dp);
    }
}
