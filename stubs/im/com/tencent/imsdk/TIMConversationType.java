// Stand-in for Tencent IM SDK's TIMConversationType (Tencent IM server): kinds of conversation.
package com.tencent.imsdk;

public enum TIMConversationType {
    Invalid,
    C2C,
    Group,
    System
}
