// Replacement for the ijkplayer engine (not served): plays through android.media.MediaPlayer.
package com.example.module_hzd_host.utils;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * The player engine of the video screens. ijkplayer is not served, so it plays through
 * android.media.MediaPlayer (JZ's system engine).
 */
public class JZMediaIjk extends JZMediaSystem {
    /**
     * Passes the owning Jzvd view straight to JZMediaSystem. The class adds no behaviour, so all
     * playback runs in the superclass.
     */
    public JZMediaIjk(Jzvd jzvd) {
        super(jzvd);
    }
}
