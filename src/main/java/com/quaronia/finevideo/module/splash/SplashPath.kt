package com.quaronia.finevideo.module.splash

/** Where the splash screen goes once SplashVM has finished its start-up requests. */
enum class SplashPath {
    /**
     * The only path, and the only one on which SplashActivity leaves the splash.
     */
    TO_MAIN
}
