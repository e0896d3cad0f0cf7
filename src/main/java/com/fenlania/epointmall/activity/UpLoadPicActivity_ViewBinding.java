/*
 * Connects UpLoadPicActivity to its layout: it finds the three TextViews by id, stores them in the
 * activity's fields, and gives each a listener that forwards taps to the activity's OnClick. The
 * views are also kept in view2131297930, view2131297932 and view2131297931 so that unbind can
 * detach those listeners later. unbind may run only once per binding.
 */
package com.fenlania.epointmall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class UpLoadPicActivity_ViewBinding implements Unbinder {
  private UpLoadPicActivity target;

  private View view2131297930;

  private View view2131297932;

  private View view2131297931;

  @UiThread
  public UpLoadPicActivity_ViewBinding(UpLoadPicActivity target) {
    // Uses the window's decor view as the search root, so the ids must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpLoadPicActivity_ViewBinding(final UpLoadPicActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, so a layout that lacks any of these views
    // cannot be bound. The message string names the field and method for that error.
    view = Utils.findRequiredView(source, R.id.tv_uploadPic_camera, "field 'tvUploadPicCamera' and method 'OnClick'");
    target.tvUploadPicCamera = Utils.castView(view, R.id.tv_uploadPic_camera, "field 'tvUploadPicCamera'", TextView.class);
    view2131297930 = view;
    // DebouncingOnClickListener filters a tap that follows too closely on the previous one before
    // calling doClick, so a quick double tap does not run OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_uploadPic_picture, "field 'tvUploadPicPicture' and method 'OnClick'");
    target.tvUploadPicPicture = Utils.castView(view, R.id.tv_uploadPic_picture, "field 'tvUploadPicPicture'", TextView.class);
    view2131297932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_uploadPic_cancel, "field 'tvUploadPicCancel' and method 'OnClick'");
    target.tvUploadPicCancel = Utils.castView(view, R.id.tv_uploadPic_cancel, "field 'tvUploadPicCancel'", TextView.class);
    view2131297931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpLoadPicActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUploadPicCamera = null;
    target.tvUploadPicPicture = null;
    target.tvUploadPicCancel = null;

    // Removing the listeners drops their hold on the activity, since each anonymous listener
    // captured target.
    view2131297930.setOnClickListener(null);
    view2131297930 = null;
    view2131297932.setOnClickListener(null);
    view2131297932 = null;
    view2131297931.setOnClickListener(null);
    view2131297931 = null;
  }
}
