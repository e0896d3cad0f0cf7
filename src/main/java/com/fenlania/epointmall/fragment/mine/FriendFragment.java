/*
 * Shows the user's chat conversations and opens a one-to-one chat for whichever conversation is
 * tapped. onCreateView inflates the layout, applies the list's default setup and installs the
 * click handler. The handler copies the tapped conversation's id and title into a ChatInfo and
 * passes it to ChatActivity under the Constants.CHAT_INFO extra. onDestroyView releases the
 * ButterKnife binding made in onCreateView.
 */
package com.fenlania.epointmall.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.txchat.ChatActivity;
import com.fenlania.epointmall.txchat.Constants;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * 消息中心的"商家"页：TUIKit 会话列表，点一个会话进入与该商家的单聊。
 */
public class FriendFragment extends RxFragment {

    ConversationLayout conversationLayout;
    /**
     * Kept so onDestroyView can undo the bind made when the view was created.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_friend, null, false);
        unbinder = ButterKnife.bind(this, view);
        conversationLayout.initDefault();
        conversationLayout.getConversationList().setOnItemClickListener(new ConversationListLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo conversationInfo) {
                ChatInfo chatInfo = new ChatInfo();
                // Every tapped conversation opens as a C2C chat, whatever its source. Its id
                // becomes the chat id and its title the name shown in ChatActivity.
                chatInfo.setType(TIMConversationType.C2C);
                chatInfo.setId(conversationInfo.getId());
                chatInfo.setChatName(conversationInfo.getTitle());
                startActivity(new Intent(getActivity(), ChatActivity.class).putExtra(Constants.CHAT_INFO, chatInfo));
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the bind in onCreateView, so the binding does not outlive this view.
        unbinder.unbind();
    }
}
