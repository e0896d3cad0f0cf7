// Stand-in for Tencent IM SDK's TIMUserProfile (Tencent IM server): a user's nickname and avatar.
package com.tencent.imsdk;

import java.util.Map;

public class TIMUserProfile {
    public static final String TIM_PROFILE_TYPE_KEY_NICK = "Tag_Profile_IM_Nick";
    public static final String TIM_PROFILE_TYPE_KEY_FACEURL = "Tag_Profile_IM_Image";

    private final String identifier;
    private final String nickName;
    private final String faceUrl;

    TIMUserProfile(String identifier, Map<String, Object> fields) {
        this.identifier = identifier;
        Object nick = fields == null ? null : fields.get(TIM_PROFILE_TYPE_KEY_NICK);
        Object face = fields == null ? null : fields.get(TIM_PROFILE_TYPE_KEY_FACEURL);
        this.nickName = nick == null ? "" : nick.toString();
        this.faceUrl = face == null ? "" : face.toString();
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }
}
