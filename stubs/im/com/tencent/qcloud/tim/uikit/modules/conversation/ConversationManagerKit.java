// Stand-in for TUIKit's ConversationManagerKit (Tencent IM UI kit): the logged-in account's conversations and its unread total, which it reports to the unread watchers whenever it changes.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.text.TextUtils;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMRefreshListener;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConversationManagerKit implements TIMRefreshListener {
    public interface MessageUnreadWatcher {
        void updateUnread(int count);
    }

    private static ConversationManagerKit instance;

    private final List<MessageUnreadWatcher> unreadWatchers = new CopyOnWriteArrayList<>();
    /** Names chats were opened under, by peer, for peers without a nickname. */
    private final Map<String, String> chatNames = new HashMap<>();
    private int unreadTotal;

    public static synchronized ConversationManagerKit getInstance() {
        if (instance == null) {
            instance = new ConversationManagerKit();
            instance.unreadTotal = TIMManager.getInstance().getUnreadTotal();
            TIMManager.getInstance().addRefreshListener(instance);
        }
        return instance;
    }

    /** Adds the watcher and tells it the current total at once. */
    public void addUnreadWatcher(MessageUnreadWatcher watcher) {
        if (!unreadWatchers.contains(watcher)) {
            unreadWatchers.add(watcher);
            watcher.updateUnread(unreadTotal);
        }
    }

    public void removeUnreadWatcher(MessageUnreadWatcher watcher) {
        unreadWatchers.remove(watcher);
    }

    public int getUnreadTotal() {
        return unreadTotal;
    }

    @Override
    public void onRefresh() {
        int total = TIMManager.getInstance().getUnreadTotal();
        if (total != unreadTotal) {
            unreadTotal = total;
            for (MessageUnreadWatcher watcher : unreadWatchers) {
                watcher.updateUnread(total);
            }
        }
    }

    /** Remembers the name a chat with the peer was opened under. */
    public void setChatName(String peer, String name) {
        if (!TextUtils.isEmpty(peer) && !TextUtils.isEmpty(name)) {
            chatNames.put(peer, name);
        }
    }

    /** The peer's nickname, else the name its chat was opened under, else its account. */
    public String getTitle(String peer) {
        String nick = TIMFriendshipManager.getInstance().queryUserProfile(peer).getNickName();
        if (!TextUtils.isEmpty(nick)) {
            return nick;
        }
        String name = chatNames.get(peer);
        return TextUtils.isEmpty(name) ? peer : name;
    }

    /** The logged-in account's conversations, latest first (empty when logged out). */
    public List<ConversationInfo> getConversations() {
        List<ConversationInfo> list = new ArrayList<>();
        for (TIMConversation conversation : TIMManager.getInstance().getConversationList()) {
            TIMMessage last = conversation.getLastMsg();
            list.add(new ConversationInfo(conversation.getPeer(), getTitle(conversation.getPeer()),
                    (int) conversation.getUnreadMessageNum(),
                    last == null ? "" : last.getText(), last == null ? 0 : last.timestamp()));
        }
        return list;
    }
}
