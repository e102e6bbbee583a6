// Stand-in for the ad SDK's player-state packer: one bit per condition, the player type in the high bits.
package com.kwad.sdk.utils;

public class PlayerStateUtils {
    public static int buildState(boolean softwareForced, boolean external, boolean canUseHardware, boolean firstCall,
                                 boolean creationFailed, boolean fullScreenHardware, int playerType) {
        int state = 0;
        boolean[] flags = {softwareForced, external, canUseHardware, firstCall, creationFailed, fullScreenHardware};
        for (int i = 0; i < flags.length; i++) {
            if (flags[i]) {
                state |= 1 << i;
            }
        }
        return state | (playerType << flags.length);
    }
}
