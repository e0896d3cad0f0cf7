// Stand-in for TUIKit's ConversationListLayout (Tencent IM UI kit): a list built in code of the logged-in account's conversations, with unread badges; kept current while shown.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMRefreshListener;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationListLayout extends RecyclerView implements TIMRefreshListener {
    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo messageInfo);
    }

    private final List<ConversationInfo> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private boolean loaded;

    public ConversationListLayout(Context context) {
        this(context, null);
    }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new ItemAdapter());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /** Shows the conversations now and keeps them current from then on. */
    public void loadConversation() {
        loaded = true;
        if (isAttachedToWindow()) {
            TIMManager.getInstance().addRefreshListener(this);
        }
        onRefresh();
    }

    /** The rows shown. */
    public List<ConversationInfo> getItems() {
        return new ArrayList<>(items);
    }

    @Override
    public void onRefresh() {
        items.clear();
        items.addAll(ConversationManagerKit.getInstance().getConversations());
        getAdapter().notifyDataSetChanged();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded) {
            TIMManager.getInstance().addRefreshListener(this);
            onRefresh();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        TIMManager.getInstance().removeRefreshListener(this);
        super.onDetachedFromWindow();
    }

    private static class Holder extends ViewHolder {
        final TextView title;
        final TextView last;
        final TextView badge;

        Holder(View row, TextView title, TextView last, TextView badge) {
            super(row);
            this.title = title;
            this.last = last;
            this.badge = badge;
        }
    }

    private class ItemAdapter extends Adapter<Holder> {
        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            float dp = context.getResources().getDisplayMetrics().density;
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setBackgroundColor(Color.WHITE);
            int pad = (int) (14 * dp);
            row.setPadding(pad, pad, pad, pad);
            row.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            TextView title = new TextView(context);
            title.setSingleLine(true);
            title.setTextColor(Color.rgb(0x33, 0x33, 0x33));
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            TextView last = new TextView(context);
            last.setSingleLine(true);
            last.setTextColor(Color.rgb(0x88, 0x88, 0x88));
            last.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            texts.addView(title);
            texts.addView(last);
            row.addView(texts, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

            TextView badge = new TextView(context);
            badge.setGravity(Gravity.CENTER);
            badge.setTextColor(Color.WHITE);
            badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            badge.setMinWidth((int) (18 * dp));
            badge.setPadding((int) (5 * dp), (int) (1 * dp), (int) (5 * dp), (int) (1 * dp));
            GradientDrawable red = new GradientDrawable();
            red.setColor(Color.rgb(0xE5, 0x39, 0x35));
            red.setCornerRadius(9 * dp);
            badge.setBackground(red);
            row.addView(badge);
            return new Holder(row, title, last, badge);
        }

        @Override
        public void onBindViewHolder(final Holder holder, int position) {
            ConversationInfo info = items.get(position);
            holder.title.setText(info.getTitle());
            holder.last.setText(info.getLastMessageText());
            holder.badge.setText(info.getUnRead() > 99 ? "99+" : String.valueOf(info.getUnRead()));
            holder.badge.setVisibility(info.getUnRead() > 0 ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getAdapterPosition();
                    if (onItemClickListener != null && pos != NO_POSITION) {
                        onItemClickListener.onItemClick(v, pos, items.get(pos));
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
