// Stand-in for Tencent IM SDK's TIMConversation (Tencent IM server): the logged-in user's one-to-one conversation with a peer, over the in-memory message store.
package com.tencent.imsdk;

import java.util.List;

public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    /** Sends a text message to the peer; the callback runs on the main thread. */
    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callBack) {
        TIMManager.getInstance().send(peer, msg, callBack);
    }

    /** The messages between the logged-in user and the peer, oldest first (empty when logged out). */
    public List<TIMMessage> getMessages() {
        return TIMManager.getInstance().messagesWith(peer);
    }

    public TIMMessage getLastMsg() {
        List<TIMMessage> messages = getMessages();
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    /** Messages from the peer the logged-in user has not read. */
    public long getUnreadMessageNum() {
        return TIMManager.getInstance().unreadFrom(peer);
    }

    /** Marks the peer's messages up to lastRead (all when null) as read by the logged-in user. */
    public void setReadMessage(TIMMessage lastRead, TIMCallBack callBack) {
        TIMManager.getInstance().markRead(peer, lastRead, callBack);
    }
}
