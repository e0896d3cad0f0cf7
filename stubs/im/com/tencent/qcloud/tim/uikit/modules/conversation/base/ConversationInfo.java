// Stand-in for TUIKit's ConversationInfo (Tencent IM UI kit): one row of the conversation list.
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

public class ConversationInfo {
    private final String id;
    private final String title;
    private final int unRead;
    private final String lastMessageText;
    private final long lastMessageTime;

    public ConversationInfo(String id, String title, int unRead, String lastMessageText, long lastMessageTime) {
        this.id = id;
        this.title = title;
        this.unRead = unRead;
        this.lastMessageText = lastMessageText;
        this.lastMessageTime = lastMessageTime;
    }

    /** The peer's account. */
    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getUnRead() {
        return unRead;
    }

    public boolean isGroup() {
        return false;
    }

    public String getLastMessageText() {
        return lastMessageText;
    }

    /** Seconds since the epoch. */
    public long getLastMessageTime() {
        return lastMessageTime;
    }
}
