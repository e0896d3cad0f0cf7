/*
 * Shows one editable row per list entry, each entry cast to OrderEvelateBean: a product image,
 * five score icons lit up to the bean's score, a text field with a "n/500" counter, and a nested
 * three-column image grid run by OrderEvelateItemAdapter. Typing writes the text and its length
 * straight back into the bean, so the list itself carries what the user entered. Score-icon taps
 * go to onItemClickListener with the row position, and taps inside the grid go to
 * onItemClickListener2 with the row and image positions. Both listeners must be set before the
 * user taps, because the handlers call them without a null check.
 */
package com.fenlania.epointmall.adapter.mine;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.bean.OrderEvelateBean;
import com.fenlania.epointmall.utils.Glide.GlideUtil;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.OnItemClickListener2;
import com.fenlania.epointmall.utils.UtilBox;

import java.util.List;

public class OrderEvelateAdapter extends RecyclerView.Adapter<OrderEvelateAdapter.ViewHolder> {

    Context context;
    /**
     * Entries are cast to OrderEvelateBean in onBindViewHolder, so an entry of any other type
     * throws ClassCastException on bind.
     */
    List<?> list;
    /**
     * Receives taps on any of the five score icons as (view, row position).
     */
    OnItemClickListener onItemClickListener;
    /**
     * Receives taps from a row's nested image grid as (view, row position, image index).
     */
    OnItemClickListener2 onItemClickListener2;


    public OrderEvelateAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_evelate, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Keeps this holder out of the recycled pool, so the TextWatcher added below, which
        // captures this row's bean, is not left on a view that later shows a different bean.
        holder.setIsRecyclable(false);
        // The 500 passed here is the same limit shown in the counter text.
        UtilBox.setEditTextEmoji(context, holder.etContentEvelate, 500);

        OrderEvelateBean bean = (OrderEvelateBean) list.get(position);
        // getPic() is treated as a relative path and appended to a fixed server prefix; 10 is
        // passed through to GlideUtil unchanged.
        GlideUtil.ShowRoundImage(context, "https://admin.mall.example/hf/" + bean.getPic(), holder.ivGoodsImgEvelate, 10);
        initScore(bean.getScore(), holder);

        // The watcher is added before setText below, so that setText fires afterTextChanged and
        // rewrites the bean's content and count from the restored text.
        holder.etContentEvelate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    bean.setContent(s.toString());
                }else {
                    bean.setContent("");
                }
                // Counter and stored count both come from s.length(), so typing "hello" shows
                // "5/500" and sets contentNum to 5.
                holder.tvNumEvelate.setText(s.length() + "/500");
                bean.setContentNum(s.length());
            }
        });
        // This counter is set from the stored count, then the setText on the next line fires the
        // watcher, which sets it again from the actual text length.
        holder.tvNumEvelate.setText(bean.getContentNum() + "/500");
        // If getContent() returns null, TextView shows empty text, and the watcher then stores ""
        // and 0 back into the bean.
        holder.etContentEvelate.setText(bean.getContent());

        // The nested adapter keeps a reference to the bean's image list itself (see its
        // constructor), so a listener that edits getImgs() and notifies the grid changes this
        // bean.
        OrderEvelateItemAdapter evelateItemAdapter = new OrderEvelateItemAdapter(context, bean.getImgs());
        holder.rvImgEvelate.setLayoutManager(new GridLayoutManager(context, 3));
        holder.rvImgEvelate.setAdapter(evelateItemAdapter);
        evelateItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int item) {
                // Turns the grid's single image index into (row position, image index). Position
                // is the value captured when this row was bound.
                onItemClickListener2.onItemClick(v, position, item);
            }
        });

        // All five icons report the same (view, position), so the listener must tell them apart by
        // v, for example by its id.
        holder.ivScore1Evelate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
        holder.ivScore2Evelate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
        holder.ivScore3Evelate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
        holder.ivScore4Evelate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
        holder.ivScore5Evelate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    /**
     * Selects the first n icons for a score n from 1 to 5, e.g. 3 selects icons 1 to 3 and clears
     * 4 and 5. Any other value, including 0, negatives or 6, clears all five. Each case sets all
     * five icons, so binding a lower score than before leaves no stale selection.
     */
    private void initScore(int score, ViewHolder holder) {
        switch (score) {
            case 1:
                holder.ivScore1Evelate.setSelected(true);
                holder.ivScore2Evelate.setSelected(false);
                holder.ivScore3Evelate.setSelected(false);
                holder.ivScore4Evelate.setSelected(false);
                holder.ivScore5Evelate.setSelected(false);
                break;
            case 2:
                holder.ivScore1Evelate.setSelected(true);
                holder.ivScore2Evelate.setSelected(true);
                holder.ivScore3Evelate.setSelected(false);
                holder.ivScore4Evelate.setSelected(false);
                holder.ivScore5Evelate.setSelected(false);
                break;
            case 3:
                holder.ivScore1Evelate.setSelected(true);
                holder.ivScore2Evelate.setSelected(true);
                holder.ivScore3Evelate.setSelected(true);
                holder.ivScore4Evelate.setSelected(false);
                holder.ivScore5Evelate.setSelected(false);
                break;
            case 4:
                holder.ivScore1Evelate.setSelected(true);
                holder.ivScore2Evelate.setSelected(true);
                holder.ivScore3Evelate.setSelected(true);
                holder.ivScore4Evelate.setSelected(true);
                holder.ivScore5Evelate.setSelected(false);
                break;
            case 5:
                holder.ivScore1Evelate.setSelected(true);
                holder.ivScore2Evelate.setSelected(true);
                holder.ivScore3Evelate.setSelected(true);
                holder.ivScore4Evelate.setSelected(true);
                holder.ivScore5Evelate.setSelected(true);
                break;
            default:
                holder.ivScore1Evelate.setSelected(false);
                holder.ivScore2Evelate.setSelected(false);
                holder.ivScore3Evelate.setSelected(false);
                holder.ivScore4Evelate.setSelected(false);
                holder.ivScore5Evelate.setSelected(false);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Row count follows the list's current size, so the caller must notify the adapter after
        // changing the list.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods_img_evelate)
        ImageView ivGoodsImgEvelate;
        @BindView(R.id.iv_score1_evelate)
        ImageView ivScore1Evelate;
        @BindView(R.id.iv_score2_evelate)
        ImageView ivScore2Evelate;
        @BindView(R.id.iv_score3_evelate)
        ImageView ivScore3Evelate;
        @BindView(R.id.iv_score4_evelate)
        ImageView ivScore4Evelate;
        @BindView(R.id.iv_score5_evelate)
        ImageView ivScore5Evelate;
        @BindView(R.id.et_content_evelate)
        EditText etContentEvelate;
        @BindView(R.id.tv_num_evelate)
        TextView tvNumEvelate;
        @BindView(R.id.rv_img_evelate)
        RecyclerView rvImgEvelate;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through OrderEvelateAdapter$ViewHolder_ViewBinding; they
            // are null until this call returns.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemClickListener2(OnItemClickListener2 onItemClickListener2) {
        this.onItemClickListener2 = onItemClickListener2;
    }
}
