// Stand-in for Tencent IM SDK's TIMMessage (Tencent IM server): a text message, kept in memory.
package com.tencent.imsdk;

public class TIMMessage {
    private String text;
    String sender;
    String receiver;
    long timestamp;
    long seq;
    boolean read;

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public String getSender() {
        return sender;
    }

    /** Whether the logged-in user sent it. */
    public boolean isSelf() {
        return sender != null && sender.equals(TIMManager.getInstance().getLoginUser());
    }

    /** Seconds since the epoch when it was sent. */
    public long timestamp() {
        return timestamp;
    }

    /** Whether its receiver has read it. */
    public boolean isRead() {
        return read;
    }

    @Override
    public String toString() {
        return sender + "->" + receiver + ": " + text;
    }
}
