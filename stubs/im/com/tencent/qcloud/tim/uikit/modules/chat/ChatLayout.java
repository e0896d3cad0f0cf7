// Stand-in for TUIKit's ChatLayout (Tencent IM UI kit): a one-to-one text chat built in code: title bar, messages, input and send; what is shown counts as read.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMRefreshListener;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

import java.util.ArrayList;
import java.util.List;

public class ChatLayout extends LinearLayout implements TIMRefreshListener {
    private final TitleBarLayout titleBar;
    private final RecyclerView messageList;
    private final EditText inputEdit;
    private final Button sendButton;
    private final List<TIMMessage> messages = new ArrayList<>();
    private ChatInfo chatInfo;
    private boolean initialised;

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = getResources().getDisplayMetrics().density;
        setOrientation(VERTICAL);
        setBackgroundColor(Color.rgb(0xED, 0xED, 0xED));

        titleBar = new TitleBarLayout(context);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        messageList = new RecyclerView(context);
        addView(messageList, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout inputBar = new LinearLayout(context);
        inputBar.setOrientation(HORIZONTAL);
        inputBar.setGravity(Gravity.CENTER_VERTICAL);
        inputBar.setBackgroundColor(Color.rgb(0xF7, 0xF7, 0xF7));
        int pad = (int) (8 * dp);
        inputBar.setPadding(pad, pad, pad, pad);
        inputEdit = new EditText(context);
        inputEdit.setHint("请输入消息");
        inputEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        inputEdit.setMaxLines(4);
        inputBar.addView(inputEdit, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        sendButton = new Button(context);
        sendButton.setText("发送");
        inputBar.addView(sendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(inputBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Sets up the message list and the send button (once; later calls do nothing). */
    public void initDefault() {
        if (initialised) {
            return;
        }
        initialised = true;
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setStackFromEnd(true);
        messageList.setLayoutManager(manager);
        messageList.setAdapter(new MessageAdapter());
        sendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
    }

    /** Opens the chat with the peer: shows its messages and marks the peer's messages read. */
    public void setChatInfo(ChatInfo info) {
        chatInfo = info;
        ConversationManagerKit.getInstance().setChatName(info.getId(), info.getChatName());
        titleBar.setTitle(TextUtils.isEmpty(info.getChatName())
                ? ConversationManagerKit.getInstance().getTitle(info.getId()) : info.getChatName());
        if (isAttachedToWindow()) {
            TIMManager.getInstance().addRefreshListener(this);
        }
        conversation().setReadMessage(null, null);
        onRefresh();
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    /** Leaves the chat: stops playback, marks what was shown read and stops following the conversation. */
    public void exitChat() {
        AudioPlayer.getInstance().stopPlay();
        TIMManager.getInstance().removeRefreshListener(this);
        if (chatInfo != null) {
            conversation().setReadMessage(null, null);
        }
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public RecyclerView getMessageListView() {
        return messageList;
    }

    public EditText getInputEditText() {
        return inputEdit;
    }

    public Button getSendButton() {
        return sendButton;
    }

    /** The messages shown, oldest first. */
    public List<TIMMessage> getMessages() {
        return new ArrayList<>(messages);
    }

    @Override
    public void onRefresh() {
        if (chatInfo == null) {
            return;
        }
        TIMConversation conversation = conversation();
        messages.clear();
        messages.addAll(conversation.getMessages());
        if (messageList.getAdapter() != null) {
            messageList.getAdapter().notifyDataSetChanged();
            if (!messages.isEmpty()) {
                messageList.scrollToPosition(messages.size() - 1);
            }
        }
        if (isShown() && conversation.getUnreadMessageNum() > 0) {
            conversation.setReadMessage(null, null);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (chatInfo != null) {
            TIMManager.getInstance().addRefreshListener(this);
            onRefresh();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        TIMManager.getInstance().removeRefreshListener(this);
        super.onDetachedFromWindow();
    }

    private TIMConversation conversation() {
        return TIMManager.getInstance().getConversation(chatInfo.getType(), chatInfo.getId());
    }

    private void send() {
        final String text = inputEdit.getText().toString().trim();
        if (chatInfo == null || text.length() == 0) {
            return;
        }
        TIMMessage msg = new TIMMessage();
        msg.setText(text);
        conversation().sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                Toast.makeText(getContext(), "发送失败：" + desc, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(TIMMessage sent) {
                if (text.equals(inputEdit.getText().toString().trim())) {
                    inputEdit.setText("");
                }
            }
        });
    }

    private static class Holder extends RecyclerView.ViewHolder {
        final TextView bubble;

        Holder(View row, TextView bubble) {
            super(row);
            this.bubble = bubble;
        }
    }

    private class MessageAdapter extends RecyclerView.Adapter<Holder> {
        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            float dp = context.getResources().getDisplayMetrics().density;
            FrameLayout row = new FrameLayout(context);
            int pad = (int) (8 * dp);
            row.setPadding(pad * 2, pad, pad * 2, pad);
            row.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            TextView bubble = new TextView(context);
            bubble.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            bubble.setTextColor(Color.rgb(0x22, 0x22, 0x22));
            bubble.setPadding(pad + pad / 2, pad, pad + pad / 2, pad);
            bubble.setMaxWidth((int) (260 * dp));
            row.addView(bubble, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            return new Holder(row, bubble);
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            TIMMessage msg = messages.get(position);
            boolean self = msg.isSelf();
            // Only the message text is drawn, and both sides use the same bubble shape; the kit's
            // ChatLayout also draws image, voice, video and file messages.
            holder.bubble.setText(msg.getText());
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(6 * getResources().getDisplayMetrics().density);
            bg.setColor(self ? Color.rgb(0xA8, 0xE0, 0x7E) : Color.WHITE);
            holder.bubble.setBackground(bg);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) holder.bubble.getLayoutParams();
            lp.gravity = self ? Gravity.END : Gravity.START;
            holder.bubble.setLayoutParams(lp);
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
