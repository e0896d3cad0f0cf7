/*
 * Opens a one-to-one chat screen for the ChatInfo passed in the launching intent, binds the chat
 * layout through ButterKnife and hides the title bar's right-hand group. It then asks the IM SDK
 * for the peer's profile and initializes the layout from either callback. onResume initializes it
 * again whenever mChatInfo is set, so the layout may be set up more than once. Pausing stops the
 * shared audio player, and destroying the activity exits the chat.
 */
package com.fenlania.epointmall.txchat;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.ArrayList;
import java.util.List;

public class ChatActivity extends FragmentActivity{
    @BindView(R.id.chat_layout)
    ChatLayout chatLayout;

    private ChatInfo mChatInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        ButterKnife.bind(this);
        // The launching intent must carry a Serializable ChatInfo under Constants.CHAT_INFO,
        // because mChatInfo is used without a null check on the next lines.
        mChatInfo = (ChatInfo) getIntent().getExtras().getSerializable(Constants.CHAT_INFO);
        chatLayout.getTitleBar().getRightGroup().setVisibility(View.GONE);
        ArrayList<String> users = new ArrayList<>();
        users.add(mChatInfo.getId());
        // Fetch the peer's profile first; the chat is set up whether or not this succeeds
        TIMFriendshipManager.getInstance().getUsersProfile(users, true, new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int i, String s) {
                initView();
            }

            @Override
            public void onSuccess(List<TIMUserProfile> timUserProfiles) {
                initView();
            }
        });


    }

    /**
     * Applies the layout's default settings first and then attaches the chat target.
     */
    private void initView() {
        chatLayout.initDefault();
        chatLayout.setChatInfo(mChatInfo);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mChatInfo == null) {
            return;
        }
        initView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // AudioPlayer is a process-wide singleton, so voice playback would go on after the screen
        // is hidden without this call.
        AudioPlayer.getInstance().stopPlay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // exitChat is only called when binding produced a layout.
        if (chatLayout != null) {
            chatLayout.exitChat();
        }
    }

}
