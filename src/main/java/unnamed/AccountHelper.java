/*
 * Opens the app's account, legal and settings pages. Login goes through the handler in the SDK
 * config, and openAppSettings opens the system settings screen. Every other method builds a URL
 * under the commerce base URL and hands WebNavigator a JSON string that asks for a webview with
 * that URL as htmlUrl. The agreement pages take product id and channel from the AppConfig that
 * ServiceLocator returns. The user agreement and privacy policy use a URL already held in that
 * config when one is set.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

public class AccountHelper {

    /**
     * Asks the app to sign the user in, through the login handler the app gave the SDK config;
     * without a config or handler nothing happens.
     */
    public static void login(Context context) {
        YGSdkParams config = AdSdkFacade.getConfig();
        if (config != null && config.getGotoLoginHandler() != null) {
            config.getGotoLoginHandler().gotoLogin();
        }
    }

    /**
     * Opens the privacy settings page, whose URL is only the commerce base URL plus a fixed path,
     * with no product id or channel.
     */
    public static void openPrivacySettings(Context context) {

        String url = ApiUrls.getCommerceBaseUrl() + "scenead-frontend/entry-set";

        // withHead is true and a fixed title is given, as in most of the pages below;
        // openNotifyMessages is the one page sent without either.
        WebNavigator.navigate(context, "{\"type\":\"webview\",\"param\":{\"htmlUrl\":\"" + url + "\",\"withHead\":true,\"title\":隐私设置}}");
    }

    /**
     * Opens the agreement page with type=4, passing the config's product id and channel as the
     * prdId and channel query parameters.
     */
    public static void openPersonalInfoList(Context context) {
        AppConfig config = ServiceLocator.get(AppConfig.class);

        String productId = config.getProductId();
        String channel = config.getChannel();
        String url = ApiUrls.getCommerceBaseUrl() + "scenead-frontend/agreement?type=4&prdId=" + productId + "&channel=" + channel;

        WebNavigator.navigate(context, "{\"type\":\"webview\",\"param\":{\"htmlUrl\":\"" + url + "\",\"withHead\":true,\"title\":个人信息收集清单}}");
    }

    /**
     * Same URL shape as openPersonalInfoList, but with type=3.
     */
    public static void openThirdPartySdkList(Context context) {
        AppConfig config = ServiceLocator.get(AppConfig.class);

        String productId = config.getProductId();
        String channel = config.getChannel();
        String url = ApiUrls.getCommerceBaseUrl() + "scenead-frontend/agreement?type=3&prdId=" + productId + "&channel=" + channel;

        WebNavigator.navigate(context, "{\"type\":\"webview\",\"param\":{\"htmlUrl\":\"" + url + "\",\"withHead\":true,\"title\":第三方SDK列表}}");
    }

    /**
     * Same URL shape as openPersonalInfoList, but with type=5.
     */
    public static void openPermissionList(Context context) {
        AppConfig config = ServiceLocator.get(AppConfig.class);

        String productId = config.getProductId();
        String channel = config.getChannel();
        String url = ApiUrls.getCommerceBaseUrl() + "scenead-frontend/agreement?type=5&prdId=" + productId + "&channel=" + channel;

        WebNavigator.navigate(context, "{\"type\":\"webview\",\"param\":{\"htmlUrl\":\"" + url + "\",\"withHead\":true,\"title\":权限列表}}");
    }

    /**
     * Opens the notification messages page, whose URL carries the product id and a Base64 form of
     * the device id but no channel.
     */
    public static void openNotifyMessages(Context context) {
        AppConfig config = ServiceLocator.get(AppConfig.class);
        String productId = config.getProductId();

        // TextUtils.isEmpty treats both null and "" as empty, so a missing device id leaves the
        // deviceId parameter blank instead of encoding it.
        String encodedDeviceId = "";
        if (!TextUtils.isEmpty(config.getDeviceId())) {
            try {
                encodedDeviceId = Base64Util.encode(config.getDeviceId());
            } catch (Exception e) {
                // Any failure in encoding is rethrown unchecked, so it reaches the caller instead
                // of opening the page without a device id.
                throw new RuntimeException(e);
            }
        }

        String url = ApiUrls.getCommerceBaseUrl() + "scenead-frontend/notifyMsg-page?prdId=" + productId + "&deviceId=" + encodedDeviceId;

        // Only htmlUrl is sent, with no withHead or title.
        WebNavigator.navigate(context, "{\"type\":\"webview\",\"param\":{\"htmlUrl\":\"" + url + "\"}}");
    }

    /**
     * Opens the user agreement, using the config's own URL when it is non-empty and otherwise the
     * type=2 agreement page.
     */
    public static void openUserAgreement(Context context) {
        AppConfig config = ServiceLocator.get(AppConfig.class);
        String productId = config.getProductId();
        String channel = config.getChannel();
        String existingUrl = config.getUserAgreementUrl();
        // The default is built even when the config URL wins, so getCommerceBaseUrl is called on
        // every path.
        String defaultUrl = ApiUrls.getCommerceBaseUrl() + "scenead-frontend/agreement?type=2&prdId=" + productId + "&channel=" + channel;

        String url;
        if (!TextUtils.isEmpty(existingUrl)) {
            url = existingUrl;
        } else {
            url = defaultUrl;
        }

        WebNavigator.navigate(context, "{\"type\":\"webview\",\"param\":{\"htmlUrl\":\"" + url + "\",\"withHead\":true,\"title\":用户协议}}");
    }

    /**
     * Works like openUserAgreement, but reads the privacy policy URL and falls back to the type=1
     * agreement page.
     */
    public static void openPrivacyPolicy(Context context) {
        AppConfig config = ServiceLocator.get(AppConfig.class);
        String productId = config.getProductId();
        String channel = config.getChannel();
        String existingUrl = config.getPrivacyPolicyUrl();
        String defaultUrl = ApiUrls.getCommerceBaseUrl() + "scenead-frontend/agreement?type=1&prdId=" + productId + "&channel=" + channel;

        String url;
        if (!TextUtils.isEmpty(existingUrl)) {
            url = existingUrl;
        } else {
            url = defaultUrl;
        }

        WebNavigator.navigate(context, "{\"type\":\"webview\",\"param\":{\"htmlUrl\":\"" + url + "\",\"withHead\":true,\"title\":隐私政策}}");
    }

    /**
     * Opens the feedback page under the commerce base URL, with no product id or channel.
     */
    public static void openFeedback(Context context) {
        String url = ApiUrls.getCommerceBaseUrl() + "scenead-frontend/user/feedback";
        WebNavigator.navigate(context, "{\"type\":\"webview\",\"param\":{\"htmlUrl\":\"" + url + "\",\"withHead\":true,\"title\":意见反馈}}");
    }

    /**
     * Opens the system app details settings screen through AppUtils, which needs no Context from
     * the caller.
     */
    public static void openAppSettings() {
        AppUtils.launchAppDetailsSettings();
    }
}
