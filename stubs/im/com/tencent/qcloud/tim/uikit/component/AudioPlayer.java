// Stand-in for TUIKit's AudioPlayer (Tencent IM UI kit): voice clip playback; the stand-in chat has text messages only, so nothing ever plays.
package com.tencent.qcloud.tim.uikit.component;

public class AudioPlayer {
    private static final AudioPlayer instance = new AudioPlayer();

    public static AudioPlayer getInstance() {
        return instance;
    }

    public void stopPlay() {
    }

    public boolean isPlaying() {
        return false;
    }
}
