package com.fenlania.epointmall.utils.loading;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.widget.ProgressBar;

/**
 * The loading dialog shown while a request runs. Only one is open at a time: show() closes the
 * previous one first, dismiss() closes the current one.
 * Callers pass an activity or a fragment.
 */
public class LoadingUtil {

    private static Dialog dialog;

    public static void show(Context context) {
        dismiss();
        dialog = new Dialog(context);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(context));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * From a fragment: the dialog opens on its activity.
     */
    public static void show(Fragment fragment) {
        show(fragment.getActivity());
    }

    public static void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
