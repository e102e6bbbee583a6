/*
 * Groups the program's shared constants in one interface: a path separator, a text prefix and the
 * PUBLIC_KEY string at top level, then nested interfaces of int codes and of names, keys, paths
 * and log tags. Every field is implicitly public, static and final, and the int and string
 * literals are compile-time constants, so compiled callers carry their own copies of the values
 * and changing one requires rebuilding every user. There are no methods or mutable state, and
 * nothing checks that codes in different groups stay distinct.
 */
package unnamed;

import java.io.File;

public interface AppConstants3 {
   /**
    * Unlike the literals, this is read from File.separator when the interface is initialized
    * rather than fixed at compile time, so it is whatever the running platform uses, for example
    * "/" on Android.
    */
   String SEPARATOR = File.separator;
   /**
    * PREFIX is a separate literal; the LogTags values spell "ygsdk_" out themselves instead of
    * concatenating PREFIX, so editing this constant does not rename those tags.
    */
   String PREFIX = "ygsdk";
   /**
    * Kept verbatim as one string literal; nothing in this interface parses or checks it.
    */
   String PUBLIC_KEY =
           "MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBALyxMfPpNma9/uJRo0vWI1wrKIa7Gb5pTwqt5A9DPKGPGHP67iD4Vhde1Vx7ltuiBpjdj/ZT79bU5ut1lSGnSj0CAwEAAQ==";

   /**
    * Nested interfaces are implicitly public and static, so each group is only a namespace such as
    * AppConstants3.SplashCodes.VALUE_1, and most VALUE_ names spell out their own number rather
    * than a meaning.
    */
   public interface SplashCodes {
      int VALUE_1 = 1;
      int VALUE_2 = 2;
      int VALUE_3 = 3;
   }

   public interface LayoutCodes {
      int VALUE_1 = 1;
      int VALUE_2 = 2;
      int VALUE_3 = 3;
   }

   public interface BoolCodes {
      int VALUE_1 = 1;
      int VALUE_2 = 2;
   }

   public interface ToggleCodes {
      int VALUE_1 = 1;
      int VALUE_2 = 2;
   }

   /**
    * Values in a group need not be contiguous: here 3, 6, 7, 10 and 11 are skipped, so code that
    * loops over a range or indexes an array by these codes would meet gaps.
    */
   public interface CategoryCodes {
      int VALUE_1 = 1;
      int VALUE_2 = 2;
      int VALUE_4 = 4;
      int VALUE_5 = 5;
      int VALUE_8 = 8;
      int VALUE_9 = 9;
      int VALUE_12 = 12;
   }

   public interface InfoKeys {
      String INFO_CLEAR = "InfoClear";
      String DEFAULT = "Default";
   }

   public interface ConfigCodes {
      int VALUE_1 = 1;
      int VALUE_2 = 2;
      int VALUE_4 = 4;
      int VALUE_5 = 5;
      int VALUE_6 = 6;
      int VALUE_7 = 7;
      int VALUE_8 = 8;
      int VALUE_12 = 12;
      int VALUE_15 = 15;
      int VALUE_16 = 16;
      int VALUE_17 = 17;
      int VALUE_20 = 20;
      int VALUE_21 = 21;
      int VALUE_22 = 22;
      int VALUE_23 = 23;
      int VALUE_25 = 25;
      int VALUE_26 = 26;
      int VALUE_27 = 27;
   }

   public interface StateCodes {
      int VALUE_1 = 1;
      int VALUE_2 = 2;
      int VALUE_3 = 3;
      int VALUE_4 = 4;
   }

   public interface SourceCodes {
      int VALUE_1 = 1;
      int VALUE_2 = 2;
      int VALUE_3 = 3;
      int VALUE_4 = 4;
      int VALUE_5 = 5;
      int VALUE_6 = 6;
   }

   public interface StyleCodes {
      int VALUE_1 = 1;
      int VALUE_2 = 2;
      int VALUE_3 = 3;
      int VALUE_4 = 4;
      int VALUE_5 = 5;
      int VALUE_6 = 6;
   }

   public interface StageCodes {
      int VALUE_1 = 1;
      int VALUE_2 = 2;
      int VALUE_3 = 3;
      int VALUE_4 = 4;
      int VALUE_5 = 5;
      int VALUE_6 = 6;
      int VALUE_9 = 9;
   }

   public interface StatusCodes {
      int VALUE_1 = 1;
      int VALUE_2 = 2;
      int VALUE_5 = 5;
      @Deprecated
      int VALUE_NEGATIVE_1 = -1;
   }

   public interface LevelCodes {
      int VALUE_1 = 1;
      int VALUE_2 = 2;
      int VALUE_3 = 3;
      int VALUE_4 = 4;
      int VALUE_8 = 8;
      int VALUE_12 = 12;
   }

   public interface ChannelCodes {
      int VALUE_1 = 1;
      int VALUE_2 = 2;
      int VALUE_3 = 3;
      int VALUE_4 = 4;
      int VALUE_8 = 8;
      int VALUE_9 = 9;
      int VALUE_10 = 10;
   }

   public interface PhaseCodes {
      int VALUE_1 = 1;
      int VALUE_2 = 2;
      int VALUE_4 = 4;
   }

   public interface TagCodes {
      int VALUE_1 = 1;
   }

   public interface MarkCodes {
      int VALUE_1 = 1;
   }

   public interface BannerCodes {
      int VALUE_1 = 1;
      int VALUE_2 = 2;
      int VALUE_3 = 3;
      int VALUE_4 = 4;
      int VALUE_5 = 5;
      int VALUE_6 = 6;
   }

   public interface SceneCodes {
      int VALUE_1 = 1;
      int VALUE_2 = 2;
      int VALUE_3 = 3;
      int VALUE_4 = 4;
      int VALUE_5 = 5;
      int VALUE_6 = 6;
      int VALUE_12 = 12;
   }

   public interface BinaryCodes {
      /**
       * BinaryCodes is the only group that starts at 0.
       */
      int VALUE_0 = 0;
      int VALUE_1 = 1;
   }

   public interface TypeCodes {
      int VALUE_1 = 1;
      int VALUE_2 = 2;
      int VALUE_3 = 3;
   }

   public interface ModeCodes {
      int VALUE_1 = 1;
      int VALUE_2 = 2;
      int VALUE_3 = 3;
   }

   public interface FlagCodes {
      int VALUE_1 = 1;
   }

   public interface AdTypeCodes {
      int VALUE_1 = 1;
      int VALUE_2 = 2;
      int VALUE_4 = 4;
      int VALUE_8 = 8;
      int VALUE_9 = 9;
      int VALUE_12 = 12;
   }

   public interface OrderCodes {
      int VALUE_1 = 1;
      int VALUE_2 = 2;
      int VALUE_3 = 3;
      int VALUE_4 = 4;
   }

   /**
    * Declaration order does not matter: VALUE_3 listed before VALUE_2 keeps the value 3, since
    * each constant is set by its own initializer.
    */
   public interface ActionCodes {
      int VALUE_1 = 1;
      int VALUE_3 = 3;
      int VALUE_2 = 2;
      int VALUE_4 = 4;
      int VALUE_5 = 5;
      int VALUE_6 = 6;
      int VALUE_7 = 7;
   }

   public interface EventCodes {
      int VALUE_1 = 1;
      int VALUE_2 = 2;
      int VALUE_3 = 3;
      int VALUE_4 = 4;
      int VALUE_5 = 5;
      int VALUE_6 = 6;
      int VALUE_7 = 7;
   }

   public interface StepCodes {
      int VALUE_1 = 1;
      int VALUE_2 = 2;
      int VALUE_3 = 3;
      int VALUE_4 = 4;
   }

   public interface KindCodes {
      int VALUE_1 = 1;
      int VALUE_2 = 2;
      int VALUE_3 = 3;
      int VALUE_4 = 4;
   }

   public interface ResultCodes {
      int VALUE_1 = 1;
      int VALUE_2 = 2;
      int VALUE_3 = 3;
      int VALUE_4 = 4;
      int VALUE_5 = 5;
   }

   /**
    * ExtraCodes has no VALUE_1; it starts at 2, and 7 and 9 are deprecated.
    */
   public interface ExtraCodes {
      int VALUE_2 = 2;
      int VALUE_3 = 3;
      int VALUE_4 = 4;
      int VALUE_5 = 5;
      int VALUE_6 = 6;
      @Deprecated
      int VALUE_7 = 7;
      int VALUE_8 = 8;
      @Deprecated
      int VALUE_9 = 9;
      int VALUE_10 = 10;
      int VALUE_11 = 11;
      int VALUE_12 = 12;
      int VALUE_13 = 13;
      int VALUE_14 = 14;
      int VALUE_15 = 15;
   }

   public interface NetworkCodes {
      int VALUE_1 = 1;
      int VALUE_2 = 2;
      int VALUE_3 = 3;
      int VALUE_4 = 4;
      int VALUE_5 = 5;
      int VALUE_6 = 6;
      int VALUE_7 = 7;
      int VALUE_9 = 9;
      int VALUE_10 = 10;
      int VALUE_11 = 11;
   }

   public interface ZoneCodes {
      int VALUE_1 = 1;
      int VALUE_2 = 2;
      int VALUE_3 = 3;
      int VALUE_4 = 4;
      int VALUE_5 = 5;
      int VALUE_6 = 6;
   }

   /**
    * Casing varies between entries, for example "tanx", "CSJ" and "KuaiShou", and String.equals is
    * case-sensitive, so a comparison against these must use the exact spelling shown; "EMPTY" and
    * "ALL" are ordinary strings like the rest.
    */
   public interface AdSourceNames {
      String UMENG = "Umeng";
      String CSJ = "CSJ";
      String TANX = "tanx";
      String CSJ_MEDIATION = "CSJMediation";
      String QTT = "QTT";
      String GDT = "GDT";
      String EMPTY = "EMPTY";
      String OPPO = "OPPO";
      String HUAWEI = "HUAWEI";
      String VIVO = "VIVO";
      String ALL = "ALL";
      String MUSTANG = "Mustang";
      String HUDONG = "HuDong";
      String COMMONAD = "commonad";
      String BEIZI = "BeiZi";
      String TOPON = "TopOn";
      String ZHONGJIAN = "ZhongJian";
      @Deprecated
      String XIAOMI = "xiaomi";
      String BAIDU = "baidu";
      String SIGMOB = "Sigmob";
      String MOBVISTA = "mobvista";
      String KUAISHOU = "KuaiShou";
      String VLOVEPLAY = "Vloveplay";
      String BINGOMOBI = "bingomobi";
   }

   public interface SwitchCodes {
      int VALUE_1 = 1;
      int VALUE_2 = 2;
      int VALUE_3 = 3;
      int VALUE_4 = 4;
      int VALUE_5 = 5;
   }

   public interface LoadCodes {
      int VALUE_1 = 1;
      int VALUE_6 = 6;
      int VALUE_8 = 8;
   }

   public interface ShowCodes {
      int VALUE_1 = 1;
      int VALUE_2 = 2;
      int VALUE_4 = 4;
   }

   public interface ErrorCodes {
      int VALUE_1 = 1;
      int VALUE_2 = 2;
      @Deprecated
      int VALUE_3 = 3;
      int VALUE_4 = 4;
      @Deprecated
      int VALUE_5a = 5;
      int VALUE_6 = 6;
      @Deprecated
      int VALUE_7 = 7;
      int VALUE_8 = 8;
      /**
       * VALUE_5a and VALUE_5b are both 5, and only VALUE_5a is deprecated, so a received 5 cannot
       * tell them apart and a switch cannot list both as case labels because duplicate labels do
       * not compile.
       */
      int VALUE_5b = 5;
      int VALUE_9 = 9;
      int VALUE_10 = 10;
      int VALUE_11 = 11;
   }

   /**
    * CSJ_MEDIATION, TOPON and MUSTANG hold the same strings as the AdSourceNames fields of those
    * names, so values from either group compare equal; XMILES appears only here.
    */
   public interface AdNetworkNames {
      String CSJ_MEDIATION = "CSJMediation";
      String TOPON = "TopOn";
      String XMILES = "Xmiles";
      String MUSTANG = "Mustang";
   }

   public interface AdPlatformKeys {
      String PLATFORM_ID = "adPlatformId";
      String PLATFORM = "adPlatform";
      String AVG = "avg";
   }

   /**
    * Relative paths with no leading slash, each carrying a type query parameter of 1 or 2; joining
    * them by plain concatenation needs a base that already ends in "/".
    */
   public interface AgreementUrls {
      String TYPE_1 = "scenead-frontend/agreement?type=1";
      String TYPE_2 = "scenead-frontend/agreement?type=2";
   }

   public interface PositionCodes {
      int VALUE_3 = 3;
      int VALUE_5 = 5;
      int VALUE_6 = 6;
      int VALUE_7 = 7;
      int VALUE_8 = 8;
      int VALUE_9 = 9;
      int VALUE_10 = 10;
      int VALUE_11 = 11;
      int VALUE_12 = 12;
      int VALUE_13 = 13;
      int VALUE_22 = 22;
      int VALUE_23 = 23;
   }

   public interface DebugKeys {
      String DEBUG_AD_SOURCE = "Debug_Ad_Source";
      /**
       * DebugKeys.USER is "USER" while LogTags.USER is "ygsdk_USER"; the shared field name does
       * not mean a shared value.
       */
      String USER = "USER";
   }

   /**
    * Unlike AgreementUrls these start with "/", so plain concatenation needs a base without a
    * trailing slash to avoid "//".
    */
   public interface ApiPaths {
      String DESKTOP_PENDANT_SWITCH = "/api/common/desktopPendant/switch";
      String AD_PLUGIN_CONFIG = "/api/adPlugin/config/sdk";
   }

   /**
    * Each tag is spelled in full as a literal; all but YG_MTS begin with "ygsdk_".
    */
   public interface LogTags {
      String AD_CACHE_POOL = "ygsdk_AD_CACHE_POOL";
      String AD_LOADER_INTERCEPT = "ygsdk_AD_LOADER_INTERCEPT";
      String AUTO_STG = "ygsdk_AUTO_STG";
      String AD_CACHE_NOTIFY = "ygsdk_AD_CACHE_NOTIFY";
      String YG_MTS = "YG_MTS";
      String STAT_UPLOAD = "ygsdk_STAT_UPLOAD";
      String INNER_SENSORS_DATA = "ygsdk_INNER_SENSORS_DATA";
      String DEBUGGING = "ygsdk_DEBUGGING";
      String AD_SOURCE = "ygsdk_AD_SOURCE";
      String NET_REQUEST = "ygsdk_NET_REQUEST";
      String AD_STATIST = "ygsdk_AD_STATIST";
      String RECORD_AD_SHOW_COUNT = "ygsdk_RECORD_AD_SHOW_COUNT";
      String PUSH = "ygsdk_PUSH";
      String WIND_CONTROL = "ygsdk_WIND_CONTROL";
      String AD_HIGH_ECPM = "ygsdk_AD_HIGH_ECPM";
      String BEHAVIOR = "ygsdk_BEHAVIOR";
      String USER = "ygsdk_USER";
      String AD_LOAD = "ygsdk_AD_LOAD";
   }
}
