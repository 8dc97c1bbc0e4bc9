// Stand-in for the ad gate (no ad SDK is rebuilt).
package com.jtkj.common.utils;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the ad gate that counts uses and shows a rewarded video or an interstitial (no ad
 * SDK is rebuilt): it shows no ad and runs the action at once.
 */
public class GlobalCountUtil {
    /**
     * The context and both ad-type arguments are ignored, and action runs once, right away, on the
     * calling thread.
     */
    public static void incrementAndJump(Context context, String rewardAdType, String interstitialAdType, Function0<Unit> action) {
        action.invoke();
    }
}
