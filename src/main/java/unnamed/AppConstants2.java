/*
 * Shared constants for an SDK: request key names, endpoint paths, base URLs for several server
 * environments, and file locations under a storage root. Plain interface fields are implicitly
 * public static final. The nested StoragePaths class instead holds mutable static paths, each
 * derived from the ones before it when the class initializes. switchToScopedStorage rebuilds the
 * whole chain under an app-specific directory when the app runs under Android 11 scoped storage
 * without all-files access. Any path read before that call keeps the shared-storage value.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Environment;

import java.io.File;

import com.blankj.utilcode.util.AppUtils;

public interface AppConstants2 {

    /**
     * Folder name joined under the storage root to form sdkRoot.
     */
    String sdkDirName = "ygsdk";
    /**
     * Separator placed between every segment of the StoragePaths values.
     */
    String pathSeparator = PathConstants.SEPARATOR;
    String startFromKey = "start_from";
    String activityIdKey = "activityId";
    String activityEntranceKey = "activityEntrance";

    /**
     * Endpoint paths, each starting with '/', to be appended to one of the BaseUrls entries.
     */
    interface ApiPaths {

        String uploadShenceDataPath = "/api/common/uploadShenceData";
        String ratePoolConfigV2Path = "/api/ad/config/v2/ratePoolConfig";
        String groupPosListPath = "/api/ad/group/config/posList";
        String groupAutoStrategyListV3Path = "/api/ad/group/config/v3/autoStrategyList";
        String pbAutoStrategyListPath = "/api/pb/autoStrategyList";
        String preLoadListV2Path = "/api/ad/config/v2/preLoadList";
        String globalAssistConfigPath = "/api/ad/config/v2/globalAssistConfig";
        String protocolNoticePath = "/common/protocol/getProtocolNotice";
        String pbAutoV3StrategyListPath = "/api/pb/autoV3StrategyList";
        String groupAutoStrategyListV2Path = "/api/ad/group/config/v2/autoStrategyList";
        String adErrorPath = "/api/error/adError";
        String groupPreLoadPath = "/api/ad/group/config/preLoad";
        String uploadUserPropertyPath = "/api/common/uploadShenceUserProperty";
        String getTotalPackagePath = "/api/countCoinCide/getTotalPackage";
        String globalConfigV2Path = "/api/ad/config/v2/globalConfig";
        String groupRatePoolConfigPath = "/api/ad/group/config/ratePoolConfig";
        String sensorEventPath = "/api/sensor/event";
        String combineGlobalConfigV2Path = "/api/ad/config/v2/combineGlobalConfig";
        String ruleListV2Path = "/api/ad/config/v2/ruleList";
        /**
         * Holds the same string as uploadUserPropertyPath.
         */
        String uploadUserPropertyPathAlt = "/api/common/uploadShenceUserProperty";
        String pbGlobalConfigPath = "/api/pb/globalConfig";
        String pbRuleListPath = "/api/pb/ruleList";
        String pbGroupRuleListPath = "/api/pb/groupRuleList";
        String checkAccountStatusPath = "/api/account/checkStatus";
        String insertCoinCidePackagePath = "/api/countCoinCide/insertCoinCidePackage";
        String restoreAccountPath = "/api/account/restoreAccount";
        String groupRuleListPath = "/api/ad/group/config/ruleList";
        String uploadAdTimesPath = "/api/uploadAdTimes";
        String sendLogPath = "/api/sdkConfig/sendLog";
        String configPosListPath = "/api/ad/config/v2/posList";
    }

    /**
     * Base URLs for the production, test, pre-release, staging and other environments. Every entry
     * ends with '/', and some use http while others use https.
     */
    interface BaseUrls {

        String productionBaseUrl = "https://service-one.example/";
        String testBaseUrl = "http://test.service-one.example/";
        String commerceBaseUrl = "https://commerce.service-one.example/";
        String preBaseUrl = "http://pre.service-one.example/";
        String commerceDevBaseUrl = "http://commerce-dev.service-two.example/";
        String commerceTestBaseUrl = "http://commerce-test.service-two.example/";
        String stagingBaseUrl = "https://stg.service-three.example/";
        String commerceTestSecureBaseUrl = "https://commerce-test.service-two.example/";
        String commonBaseUrl = "https://common.service-three.example/";
        String statBaseUrl = "https://stat.service-three.example/";
        String sdkBaseUrl = "https://sdk.service-three.example/";
        String indicatorBaseUrl = "https://indicator.service-three.example/";
    }

    /**
     * A class nested in an interface is implicitly public and static, so these fields are global
     * state shared by the whole process.
     */
    class StoragePaths {

        /**
         * Evaluated once, when StoragePaths is first initialized.
         */
        public static String externalRoot =
                Environment.getExternalStorageDirectory().getPath();
        /**
         * Each derived path is computed from the values above it only at initialization.
         * Reassigning externalRoot alone would leave them unchanged, which is why
         * switchToScopedStorage reassigns every one.
         */
        public static String sdkRoot = externalRoot + pathSeparator + sdkDirName;
        public static String imageCacheDir =
                sdkRoot + pathSeparator + "image_cache";
        /**
         * The file name includes the host app's package name from AppUtils, so each app writes its
         * own log file.
         */
        public static String logFile = sdkRoot + pathSeparator
                + AppUtils.getAppPackageName() + "_log_test_file.txt";
        public static String downloadDir =
                sdkRoot + pathSeparator + "app_download";

        @TargetApi(Build.VERSION_CODES.R)
        public static void switchToScopedStorage(Context context) {
            // All three conditions must hold. For example, an app targeting API 29 on an Android
            // 11 device keeps the shared-storage paths.
            if (context.getApplicationInfo().targetSdkVersion
                    >= Build.VERSION_CODES.R
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                    && !Environment.isExternalStorageManager()) {
                // getExternalFilesDir can return null when storage is unavailable, and the
                // app-specific internal files directory is used instead.
                File rootDir = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
                if (rootDir == null) {
                    rootDir = context.getFilesDir();
                }
                // The order matters: sdkRoot must be rebuilt from the new root before the three
                // paths that are built on it.
                externalRoot = rootDir.getAbsolutePath();
                sdkRoot = externalRoot + pathSeparator + sdkDirName;
                imageCacheDir = sdkRoot + pathSeparator + "image_cache";
                logFile = sdkRoot + pathSeparator
                        + AppUtils.getAppPackageName()
                        + "_log_test_file.txt";
                downloadDir = sdkRoot + pathSeparator + "app_download";
            }
        }
    }
}
