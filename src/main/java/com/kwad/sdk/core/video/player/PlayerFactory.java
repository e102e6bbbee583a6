package com.kwad.sdk.core.video.player;

import android.content.Context;

import androidx.annotation.NonNull;

import com.kwad.framework.config.FrameworkConfig;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.report.AdReport;
import com.kwad.sdk.core.report.ReportManager;
import com.kwad.sdk.service.ExceptionCollector;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ExternalStatusProvider;
import com.kwad.sdk.utils.PlayerStateUtils;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.StringDecoder;

public final class PlayerFactory {

    private static AtomicBoolean firstCallFlag;
    private static int lastReportedState = -1;
    private static final AtomicBoolean enabledFlag = new AtomicBoolean(false);
    private static int playerType;
    private static boolean exceptionReported;
    private static final AtomicBoolean forceSoftwareFlag = new AtomicBoolean(false);

    private static boolean isFirstCall() {
        boolean value;
        AtomicBoolean flag = firstCallFlag;
        if (flag != null) {
            boolean current = flag.get();
            return current;
        } else {
            firstCallFlag = new AtomicBoolean(true);
            value = firstCallFlag.get();
            return value;
        }
    }

    public static Player2 createPlayer(@NonNull Context context, boolean isVideoFullScreen, boolean canUseHardWarePlayer, boolean allowFullScreenStartUseHardWareDecode, int reportPlayType) {
        PlayerBase player;
        boolean creationFailed = false;
        try {
            if (!isSoftwareForced() && canUseHardWarePlayer && isFirstCall()) {
                Logger.info(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                HardwarePlayer hardwarePlayer = new HardwarePlayer(reportPlayType);
                player = hardwarePlayer;
                playerType = 2;
                hardwarePlayer.setVideoFullScreen(isVideoFullScreen);
            } else {
                Logger.info(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                player = new SystemPlayer();
                playerType = 1;
            }
        } catch (Throwable throwable) {
            Logger.errorWithTrace(StringDecoder.decode("", ""), StringDecoder.decode("", ""), throwable);
            if (!exceptionReported) {
                exceptionReported = true;
                ExceptionCollector.gatherException(throwable);
            }
            SystemPlayer fallbackPlayer = new SystemPlayer();
            int i = 1;
            playerType = i;
            creationFailed = true;
            player = fallbackPlayer;
        }
        boolean isExternal = ServiceProvider.get(ExternalStatusProvider.class) != null && ServiceProvider.get(ExternalStatusProvider.class).getIsExternal();
        // Packs the player creation conditions into a bit mask for reporting
        int state = PlayerStateUtils.buildState(isSoftwareForced(), isExternal, canUseHardWarePlayer, isFirstCall(), creationFailed, allowFullScreenStartUseHardWareDecode, player.getMediaPlayerType());
        Logger.vAlwaysRaw(StringDecoder.decode("", "") + Integer.toBinaryString(state));
        if (lastReportedState != state) {
            lastReportedState = state;
            reportPlayerState(state);
        }
        return player;
    }

    private static void reportPlayerState(int playerState) {
        AdReport adReport = new AdReport(10212L);
        adReport.playerStatus = playerState;
        ReportManager.report(adReport);
    }

    public static int getPlayerType() {
        return playerType;
    }

    private static boolean isSoftwareForced() {
        return (forceSoftwareFlag.get() || FrameworkConfig.forceSoftware);
    }
}
