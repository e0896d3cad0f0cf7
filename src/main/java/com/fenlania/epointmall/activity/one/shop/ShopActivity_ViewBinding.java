/*
 * Connects a ShopActivity's views to its fields and sends clicks on nine of them to the activity's
 * one OnClick(View) method, then undoes both in unbind. The constructor looks up each view in the
 * source hierarchy by id and casts it to the field's type. For each clickable view it also keeps a
 * private reference, so unbind can detach that view's listener after the activity's fields are
 * nulled. Build the binding once, then call unbind at most once; a second call throws.
 */
package com.fenlania.epointmall.activity.one.shop;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class ShopActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to mark the bindings as already
   * cleared.
   */
  private ShopActivity target;

  /**
   * Each view-named field holds one clickable view, only so unbind can remove its listener. The
   * activity's own field for that view is nulled first.
   */
  private View view2131297001;

  private View view2131297002;

  private View view2131297003;

  private View view2131297004;

  private View view2131296615;

  private View view2131297764;

  private View view2131296736;

  private View view2131297424;

  private View view2131296962;

  /**
   * Searches the activity's whole window decor view. The layout holding these ids must already be
   * in the window, because a required view that is missing makes the lookup throw.
   */
  public ShopActivity_ViewBinding(ShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopActivity_ViewBinding(final ShopActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view. The same object is cast into the activity
    // field, kept in a private field and given a listener.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not the requested class.
    // The description string names the field so the error points at it.
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", FrameLayout.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    // The description names both the field and the handler, since this one lookup serves both
    // bindings.
    view = Utils.findRequiredView(source, R.id.ly1, "field 'ly1' and method 'OnClick'");
    target.ly1 = Utils.castView(view, R.id.ly1, "field 'ly1'", LinearLayout.class);
    view2131297001 = view;
    // In ButterKnife, DebouncingOnClickListener drops a click that arrives before its posted
    // re-enable has run. A rapid double tap therefore reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view shares this handler, so the activity must tell them apart by v's
        // id.
        target.OnClick(v);
      }
    });
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly2, "field 'ly2' and method 'OnClick'");
    target.ly2 = Utils.castView(view, R.id.ly2, "field 'ly2'", LinearLayout.class);
    view2131297002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly3, "field 'ly3' and method 'OnClick'");
    target.ly3 = Utils.castView(view, R.id.ly3, "field 'ly3'", LinearLayout.class);
    view2131297003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly4, "field 'ly4' and method 'OnClick'");
    target.ly4 = Utils.castView(view, R.id.ly4, "field 'ly4'", LinearLayout.class);
    view2131297004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // The back, search, share, collection and lvShop views follow the same find, cast, keep and
    // listen pattern as ly1 to ly4.
    view = Utils.findRequiredView(source, R.id.iv_back_shop, "field 'ivBackShop' and method 'OnClick'");
    target.ivBackShop = Utils.castView(view, R.id.iv_back_shop, "field 'ivBackShop'", ImageView.class);
    view2131296615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_shop, "field 'tvSearchShop' and method 'OnClick'");
    target.tvSearchShop = Utils.castView(view, R.id.tv_search_shop, "field 'tvSearchShop'", TextView.class);
    view2131297764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_shop, "field 'ivShareShop' and method 'OnClick'");
    target.ivShareShop = Utils.castView(view, R.id.iv_share_shop, "field 'ivShareShop'", ImageView.class);
    view2131296736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // Display-only views get no listener and no private copy, so unbind only nulls their fields.
    target.ivImgShop = Utils.findRequiredViewAsType(source, R.id.iv_img_shop, "field 'ivImgShop'", ImageView.class);
    target.ivBaoShop = Utils.findRequiredViewAsType(source, R.id.iv_bao_shop, "field 'ivBaoShop'", ImageView.class);
    target.tvTitleShop = Utils.findRequiredViewAsType(source, R.id.tv_title_shop, "field 'tvTitleShop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_collection_shop, "field 'tvCollectionShop' and method 'OnClick'");
    target.tvCollectionShop = Utils.castView(view, R.id.tv_collection_shop, "field 'tvCollectionShop'", TextView.class);
    view2131297424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tvChoicenessShop = Utils.findRequiredViewAsType(source, R.id.tv_choiceness_shop, "field 'tvChoicenessShop'", TextView.class);
    target.ivStar1Shop = Utils.findRequiredViewAsType(source, R.id.iv_star1_shop, "field 'ivStar1Shop'", ImageView.class);
    target.ivStar2Shop = Utils.findRequiredViewAsType(source, R.id.iv_star2_shop, "field 'ivStar2Shop'", ImageView.class);
    target.ivStar3Shop = Utils.findRequiredViewAsType(source, R.id.iv_star3_shop, "field 'ivStar3Shop'", ImageView.class);
    target.ivStar4Shop = Utils.findRequiredViewAsType(source, R.id.iv_star4_shop, "field 'ivStar4Shop'", ImageView.class);
    target.ivStar5Shop = Utils.findRequiredViewAsType(source, R.id.iv_star5_shop, "field 'ivStar5Shop'", ImageView.class);
    target.tvNumShop = Utils.findRequiredViewAsType(source, R.id.tv_num_shop, "field 'tvNumShop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lv_shop, "field 'lvShop' and method 'OnClick'");
    target.lvShop = Utils.castView(view, R.id.lv_shop, "field 'lvShop'", LinearLayout.class);
    view2131296962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShopActivity target = this.target;
    // The first unbind nulls target, so any later call fails here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work so the binding no longer refers to the activity.
    this.target = null;

    // Drops the activity's references to its views so it no longer reaches views from this
    // binding.
    target.mainLayout = null;
    target.img1 = null;
    target.tv1 = null;
    target.ly1 = null;
    target.img2 = null;
    target.tv2 = null;
    target.ly2 = null;
    target.img3 = null;
    target.tv3 = null;
    target.ly3 = null;
    target.img4 = null;
    target.tv4 = null;
    target.ly4 = null;
    target.ivBackShop = null;
    target.tvSearchShop = null;
    target.ivShareShop = null;
    target.ivImgShop = null;
    target.ivBaoShop = null;
    target.tvTitleShop = null;
    target.tvCollectionShop = null;
    target.tvChoicenessShop = null;
    target.ivStar1Shop = null;
    target.ivStar2Shop = null;
    target.ivStar3Shop = null;
    target.ivStar4Shop = null;
    target.ivStar5Shop = null;
    target.tvNumShop = null;
    target.lvShop = null;

    // Listeners are removed through the private copies, because the activity fields were just
    // nulled. Each anonymous listener captures target, so removing it also stops the view from
    // reaching the activity.
    view2131297001.setOnClickListener(null);
    view2131297001 = null;
    view2131297002.setOnClickListener(null);
    view2131297002 = null;
    view2131297003.setOnClickListener(null);
    view2131297003 = null;
    view2131297004.setOnClickListener(null);
    view2131297004 = null;
    view2131296615.setOnClickListener(null);
    view2131296615 = null;
    view2131297764.setOnClickListener(null);
    view2131297764 = null;
    view2131296736.setOnClickListener(null);
    view2131296736 = null;
    view2131297424.setOnClickListener(null);
    view2131297424 = null;
    view2131296962.setOnClickListener(null);
    view2131296962 = null;
  }
}
