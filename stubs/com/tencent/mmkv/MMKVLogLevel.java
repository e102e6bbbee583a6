// Stand-in for MMKV (served, but its native library cannot load on the JVM): log levels.
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelDebug
}
