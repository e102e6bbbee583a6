/*
 * Acts as the static entry point of an ad and account SDK: a host calls preInit and/or init2 with
 * a YGSdkParams, and most other methods then delegate to singletons such as AdManager,
 * ReportManager and LifecycleManager, or to services fetched from ServiceLocator. All state lives
 * in static fields, chiefly config, hostApp and the flags initialized and preInitDone, which the
 * guard checks in many methods read to decide whether to proceed or only log a warning. Startup is
 * split by process: both init paths stop early in a process that isAllowedProcess filters out, and
 * steps such as user fetching, reporting and lifecycle callbacks run only when the process name
 * equals the package name. After init2, part of the main-process work continues on a background
 * thread through postDeferredInit and runDeferredInit.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;
import com.talratra.guang.adcore.ad.cacheNoty.AdCacheMonitor;
import com.talratra.guang.adcore.core.managers.ProcessLifecycleObserver;
import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.base.log.LogConfigE;
import com.talratra.guang.base.services.function.FunctionInnerBuy;
import com.talratra.guang.convert.Convert;
import com.talratra.guang.pack.activity.LogoutTipActivity;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AdSdkFacade {
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    /**
     * Set by setLoginSession; hasLoginSession treats it as present only when it also carries a
     * non-empty token.
     */
    public static LoginSession loginSession;
    public static boolean testMode;
    /**
     * One shared builder: addValue, putParam and addTag all mutate this same instance and return
     * it, and resolveDeviceId reads its device id before falling back to DeviceInfo2.
     */
    public static ParamBuilder paramBuilder = new ParamBuilder();
    public static String userTag;
    /**
     * Set to true near the end of init2, after the process filter passes; ensureInitialized,
     * getAccountService, getInnerBuyService and the preload methods check it.
     */
    public static boolean initialized = false;
    /**
     * True once preInit has run initLibraries before init2; init2 reads it to skip a second
     * initLibraries call and then clears it.
     */
    public static boolean preInitDone = false;
    /**
     * Holds a userId passed to setUserId before init2 finished; a later early call overwrites it,
     * and flushPendingUserId applies and clears it.
     */
    public static String pendingUserId = null;
    public static YGSdkParams config;
    public static Application hostApp;
    public static AccountListener accountListener;
    /**
     * Cache filled lazily by getProcessName(Context); once non-empty it is not recomputed.
     */
    public static String processName;

    /**
     * 仅在主进程或小游戏进程初始化 CSJ 小游戏 SDK
     */
    public static void initCsjGameSdk() {
        // Runs only in the main process, whose name equals the package name, or in a process whose
        // name starts with the package name plus ":miniapp", so a name with further characters
        // after that prefix also qualifies. The local processName shadows the static field of the
        // same name.
        String packageName = hostApp.getPackageName();
        String miniAppProcess = packageName + ":miniapp";
        String processName = AdSdkFacade.getProcessName();
        boolean isTargetProcess = processName.equals(packageName) || processName.startsWith(miniAppProcess);
        MiniGameSdk gameSdk = null;
        if (!isTargetProcess) {
            AdLogger.warn(null, "非指定进程 ，不初始化csj游戏 SDK : " + processName);
            return;
        }
        AdLogger.info(null, "开始初始化CSJ 小游戏sdk " + processName);
        // The game SDK is loaded by class name so the dependency can be absent; on any failure
        // only an error is logged and gameSdk stays null, which skips the init call below.
        try {
            gameSdk = (MiniGameSdk) Class.forName("com.talratra.guang.adsource.csjgame.CSJGameSDK").newInstance();
        } catch (Exception e) {
            AdLogger.error(null, "请添加 csjgame 依赖");
        }
        if (gameSdk != null) {
            gameSdk.init(hostApp);
        }
    }


    public static void initCore(Application application, boolean isLoginModel, boolean isInitOaid) {
        hostApp = application;
        LifecycleManager.getInstance().init(isLoginModel, isInitOaid);
    }

    public static void initCoreWithDefault(Application application, boolean isLoginModel) {
        // Same as initCore with OAID initialization enabled; init2 calls it on every invocation
        // with isLoginModel false, before its own initialized check.
        initCore(application, isLoginModel, true);
    }

    /**
     * 获取产品ID
     */
    public static String getProductId() {
        // Returns an empty string rather than null while no config has been set.
        return config != null ? config.getPrdid() : "";
    }
    /**
     * 设置是否允许获取个性化广告
     */
    public static void setPersonalized(boolean personalized) {
        // Without config the personalization choice is dropped, not stored for later.
        if (config == null) {
            return;
        }
        PrivacyManager.init(config).setPersonalized(personalized);

    }

    /**
     * 返回SDK 内部账号监听
     */
    public static AccountListener getAccountListener() {
        return accountListener;
    }

    /**
     * SDK 内部账号监听设置
     */
    public static void setAccountListener(AccountListener listener) {
        accountListener = listener;
        // The listener is kept in the static field for getAccountListener, which the callbacks in
        // fetchUserInfo read, and is also handed to the AccountBinder service.
        ServiceLocator.getService(AccountBinder.class).setAccountListener(listener);
    }



    public static void runDeferredInit(Application app) {
        // Runs on a background thread when posted by postDeferredInit from init2 in the main
        // process. Each step checks its config flag first because initOaid and requestImei throw
        // IllegalStateException when their flag is false.
        if (config != null && config.isNeedInitOaid()) {
            AdSdkFacade.initOaid();
        }
        if (config != null && config.isNeedRequestImei()) {
            AdSdkFacade.requestImei();
        }
        if (AdSdkFacade.config != null) {
            AdSdkFacade.fetchUserInfo();
        }
        // StartupTask starts even when config is null; the log line then reports the resolved
        // channel and device id.
        StartupTask.start();
        Log.i("MTS", "channel = " + AdSdkFacade.getChannelId() + " ; deviceId = " + AdSdkFacade.resolveDeviceId(app));
    }

    public static void ensureInitialized() {
        // Throws instead of returning a value, so methods such as getAppId, getPolicyLevel and
        // notifyActivityCreated fail fast until init2 has set the flag.
        if (!initialized) {
            throw new RuntimeException("please call the init() method first!");
        }
    }
    public static boolean hasLoginSession() {
        // Both a session object and a non-empty token are needed; a session created with an empty
        // token counts as absent.
        return loginSession != null && !TextUtils.isEmpty(loginSession.getToken());
    }

    public static void setLoginSession(String token, long time) {
        loginSession = new LoginSession(token, time);
    }

    public static LoginSession getLoginSession() {
        return loginSession;
    }

    public static boolean isTestMode() {
        return testMode;
    }

    /**
     * 设置开始耗时事件的时间
     */
    public static void recordTimer(String eventName, long timeMillis) {
        ReportManager.getInstance(hostApp).startTimer(eventName, timeMillis);
    }

    /**
     * 触发耗时事件
     */
    public static void endTimer(String eventName) {
        ReportManager.getInstance(hostApp).endTimer(eventName);
    }

    /**
     * 记录自定义事件
     */
    public static void trackEvent(String eventId, JSONObject eventExtData) {
        // Allowed after either preInit or init2; otherwise the event is dropped with only a
        // warning.
        if (!isPreInit() && !isInitialized()) {
            AdLogger.warn(null, "请先初始化再调用 SceneAdSdk.track");
            return;
        }
        EventTracker2.getInstance().track(eventId, eventExtData);
    }

    public static String encodeValue(String value) {
        return Encoder.encode(value);
    }

    public interface CompletionCallback {
        void onComplete();
    }

    /**
     * 设置日志调试级别
     */
    public static void setLogLevel(int level) {
        AdManager.getInstance().setLogLevel(level);
    }

    /**
     * 用户登录账户 （初始化后设置才生效）
     *
     * @param userId 账号 ID
     */
    public static void setUserId(String userId) {
        // Before init2 completes, the id is only parked in pendingUserId, replacing any earlier
        // parked value.
        if (!initialized) {
            pendingUserId = userId;
        } else {
            ensureInitialized();
            // Once initialized, null or empty ids are ignored. The id is also written into config
            // as the activity channel, which getAppKey then returns.
            if (TextUtils.isEmpty(userId)) {
                return;
            }
            if (config != null) {
                config.setActivityChannel(userId);
            }
            UserIdManager.getInstance(hostApp).setUserId(userId);
        }
    }

    /**
     * 设置初始化前暂存的 userId
     */
    public static void flushPendingUserId() {
        // If this ran before init2 set initialized, setUserId would re-park the same value and the
        // next line would clear it, losing the id; init2 calls it only after setting the flag.
        if (!TextUtils.isEmpty(pendingUserId)) {
            setUserId(pendingUserId);
            pendingUserId = null;
        }
    }


    @MainThread
    public static void preInit(Application application, YGSdkParams params) {
        // hostApp is set before the process check, so even a filtered-out process keeps an
        // application reference, while config stays unset there.
        hostApp = application;
        if (!isAllowedProcess(application)) {
            return;
        }
        config = params;
        AdLogger.setDebug(config.isDebug());
        AppInitializer.init(application);
        AdManager.getInstance().init();
        //仅仅初始化UA
        if (!FeatureSwitch.Switches.skipUserAgent()) {
            DeviceInfo2.initUserAgent(hostApp);
        }
        // If init2 already ran, initLibraries is not repeated and preInitDone is left unchanged;
        // otherwise marking preInitDone tells init2 to skip initLibraries.
        if (!initialized) {
            preInitDone = true;
            initLibraries();
        }
        LogManager.updateForegroundState(LifecycleManager.getInstance().isTracking());

        // OAID setup and the user fetch happen only in the main process; the OAID step is also
        // skipped when FeatureSwitch says so.
        if (!isMainProcess(hostApp))
            return;
        if (params.isNeedInitOaid() && !FeatureSwitch.Switches.skipOaid()) initOaid();
        fetchUserInfo();
    }

    @MainThread
    public static void init2(Application application, YGSdkParams params) {

        // initCoreWithDefault runs on every call, including repeated ones, before the initialized
        // check returns early.
        initCoreWithDefault(application, false);
        if (initialized)
            return;
        // 调试模式下配置的渠道号须为数字
        if (params.isDebug()) {
            String testChannel = params.getChannel();
            if (!TextUtils.isEmpty(testChannel))
                Integer.parseInt(testChannel);
        }

        //工具类
        Utils.init(application);
        hostApp = application;
        AdLogger.setDebug(params.isDebug());
        config = params;
        AppInitializer.init(application);
        ProcessInitializer.init(application);

        SystemClock.currentThreadTimeMillis();

        // ConfigManager receives params before the process check, so it is set up even in a
        // process that then returns early.
        ConfigManager.getInstance().init(hostApp, params);

        if (!isAllowedProcess(application))
            return;

        bypassHiddenApiRestrictions();

        AdManager.getInstance().init();

        DeviceInfo2.initUserAgent(hostApp);

        // Skipped when preInit already ran initLibraries, which needs config and hostApp, both set
        // just above.
        if (!preInitDone) {
            initLibraries();
        }


        LogManager.init(params);
        AppLaunchTracker.init();

        // Called in this order on the CacheManager singleton, whose init was already called inside
        // initLibraries.
        CacheManager.getInstance().prepare();
        CacheManager.getInstance().restore();
        CacheManager.getInstance().start();
        NetworkInitializer.initImageLoader(hostApp);
        PrivacyManager.init(params);

        // initialized flips only here, after the shared setup, and preInitDone is cleared at the
        // same moment. flushPendingUserId below depends on this order.
        initialized = true;
        preInitDone = false;
        // Reporting, process lifecycle observation, deferred init and notification setup run only
        // in the main process.
        if (isMainProcess(hostApp)) {
            ReportManager.getInstance(application).start();
            ProcessLifecycleObserver.init();
            postDeferredInit(application);
            NotificationInitializer.init(hostApp);

        }
        //设置广告最大缓存时长
        if (params.getMaxAdCacheMinute() >= 0) {
            FrequencyManager.getInstance().setMaxCacheMinute(params.getMaxAdCacheMinute());
        }
        // The mini game SDK starts only when an app id is configured, and initCsjGameSdk then
        // applies its own process filter.
        if (!TextUtils.isEmpty(params.getCsjGameAppId())) {
            initCsjGameSdk();
        } else {
            AdLogger.warn(null, "未配置CSJ小游戏 AppId，跳过CSJ 小游戏初始化");
        }
        //用户id
        flushPendingUserId();
        DataSyncManager.getInstance().start();

        if (AdSdkFacade.isDebug()) {
            DebugTools.init(application);
            FeatureFlags.init(application);
        }

        // PostInitTask runs synchronously as the final step, after all process-dependent branches
        // above.
        new PostInitTask().run(application);
    }


    /**
     * 判断当前进程是否需要初始化 SDK，filedownloader 进程除外
     */
    public static boolean isAllowedProcess(Application application) {
        // The regex keeps only the text after the last colon: a name ending in ":filedownloader"
        // becomes "filedownloader" and returns false, while a main-process name without a colon
        // stays whole, is not a substring of "filedownloader", and passes. Because contains is
        // used, any suffix that is a substring, such as "loader", or an empty suffix, is rejected
        // as well. Errors while reading the name fall through to true, and the application
        // argument is not read.
        try {
            String processName = getProcessName();
            if (processName != null) {
                if ("filedownloader".contains(processName.replaceAll(".*:(.*)","$1"))) {
                    return false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }


    public static void bypassHiddenApiRestrictions() {
        // Does nothing below API 28. Each reflective step sits in its own try block, so a failure
        // in the first does not stop the second, and exceptions are only printed.
        if (Build.VERSION.SDK_INT < 28) {
            return;
        }
        try {
            Class<?> cls = Class.forName("android.content.pm.PackageParser$Package");
            Constructor<?> declaredConstructor = cls.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Method currentActivityThreadMethod = activityThreadClass.getDeclaredMethod("currentActivityThread");
            currentActivityThreadMethod.setAccessible(true);
            Object activityThread = currentActivityThreadMethod.invoke(null);
            Field mHiddenApiWarningShown = activityThreadClass.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isMainProcess(Context context) {
        // Compares the process name resolved from hostApp with the given context's package name,
        // so it relies on hostApp having been set.
        return TextUtils.equals(getProcessName(), context.getPackageName());
    }

    public static void postDeferredInit(Application application) {
        // runDeferredInit runs on BackgroundExecutor, so init2 returns without waiting for OAID,
        // IMEI or the user fetch.
        BackgroundExecutor.execute(() -> AdSdkFacade.runDeferredInit(application));
    }

    /**
     * 获取渠道号
     */
    public static String getChannelId() {
        return getChannel(hostApp);

    }



    /**
     * 获取渠道号
     */

    public static String getChannel(Context context) {
        // Resolution order: the config channel, then in debug mode a non-null channel from
        // DebugTools, then ChannelUtils when still empty, and finally "0". With no config, debug
        // off and ChannelUtils returning an empty string, the result is "0"; with a null context
        // only the config value or "0" is possible.
        String channel = config != null ? config.getChannel() : null;
        if (context != null) {
            if (AdSdkFacade.isDebug()) {
                String tmpChannel = DebugTools.getDebugChannel();
                if (tmpChannel != null) {
                    channel = tmpChannel;
                }
            }
            if (TextUtils.isEmpty(channel)) {
                channel = ChannelUtils.readChannel(context);
            }
        }
        return TextUtils.isEmpty(channel) ? "0" : channel;
    }

    /**
     * 存储临时value
     */
    public static ParamBuilder addValue(String tmpValue) {
        // Each of these three setters stores into the one static paramBuilder and returns it, so
        // values set by different callers overwrite each other.
        paramBuilder.setValue(tmpValue);
        return paramBuilder;
    }

    /**
     * 存储 请求参数键
     */
    public static ParamBuilder putParam(String tmpKey) {
        paramBuilder.setParamKey(tmpKey);
        return paramBuilder;
    }

    /**
     * 存储 tag
     */
    public static ParamBuilder addTag(String tmpTag) {
        paramBuilder.setTag(tmpTag);
        return paramBuilder;
    }

    public static String resolveDeviceId(Context context) {
        // A device id held in paramBuilder takes precedence; only when it is null or empty is the
        // id computed by DeviceInfo2.
        String deviceId = getParamBuilder().getDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = DeviceInfo2.getDeviceUniqueId(context);
        }
        return deviceId;
    }

    public static String signRequestBody(@NonNull String appDataJSONStr) {
        return Convert.signRequestBody(appDataJSONStr);
    }

    public static SdkHub getSdkCore() {
        return SdkHub.getInstance();
    }

    public static BigDecimal getRevenueBalance() {
        return RevenueTracker.getInstance().getBalance();
    }

    public static ParamBuilder getParamBuilder() {
        return paramBuilder;
    }

    public static long getLastRequestTime(String key) {
        return ImeiManager.getInstance().getLastRequestTime(key);
    }

    public static void cleanDeviceKey(String key) {
        ImeiManager.getInstance().cleanDeviceKey(key);
    }

    public static String getAdConfig() {
        // Unlike getProductId, this reads config without a null check, so preInit or init2 must
        // have stored config first.
        return config.getWxAppId();
    }


    /**
     * 记录事件数据
     *
     * @param tag    事件标签
     * @param params 事件数据
     */
    public static void reportEvent(String tag, String params) {
        // Queues the tag and params on EventQueue instead of sending them directly.
        EventQueue.getInstance().post(new EventPayload(0, new EventData(tag, params)));
    }

    /**
     * 请求数据
     *
     * @param url      请求地址
     * @param callback 回调接口
     */
    public static void requestData(String url, NetworkService.NetworkCallback callback) {
        // If NetworkService is not registered, the callback still runs synchronously with success
        // false, code "-9999" and an empty JSONObject; a null callback is tolerated.
        NetworkService service = ServiceLocator.getService(NetworkService.class);
        if (service == null) {
            if (callback != null) {
                callback.onResult(false, "-9999", "初始化服务异常", new JSONObject());
            }
            return;
        }
        service.request(url, callback);
    }

    /**
     * 请求数据，带参
     *
     * @param url      请求地址
     * @param jParam   参数
     * @param callback 回调接口
     */
    public static void requestWithParams(String url, String jParam, NetworkService.NetworkCallback callback) {
        // Same fallback as requestData when the service is missing.
        NetworkService service = ServiceLocator.getService(NetworkService.class);
        if (service == null) {
            if (callback != null) {
                callback.onResult(false, "-9999", "初始化服务异常", new JSONObject());
            }
            return;
        }
        service.requestWithParams(url, jParam, callback);
    }

    public static boolean isDebug() {
        // False while config is unset, which also turns off the debug branches of getChannel and
        // initLibraries.
        return config == null ? false : config.isDebug();
    }

    /**
     * 获取 userId，登陆后才能获取
     */
    public static String getUserId() {
        // Returns null when either the UserManager service or its cached UserInfo is missing;
        // unlike ensureUserLoaded, it does not start a fetch.
        UserManager userManager = ServiceLocator.getService(UserManager.class);
        if (userManager != null) {
            UserInfo userInfo = userManager.getUserInfo();
            if (userInfo != null) {
                return userInfo.getUserId();
            }
        }
        return null;
    }

    /**
     * 获取支付宝 userId
     */
    public static String getAliUserId2() {
        UserManager userManager = ServiceLocator.getService(UserManager.class);
        if (userManager != null && userManager.getUserInfo() != null) {
            return userManager.getUserInfo().getAliUserId();
        }
        return null;
    }

    /**
     * 登陆用户金币
     */
    public static long getUserCoins() {
        NetworkService networkService = ServiceLocator.getService(NetworkService.class);
        // Yields 0 when NetworkService is not registered.
        return networkService == null ? 0 : networkService.getCoins();
    }

    /**
     * 获取用户编号
     */
    public static int getUserNum() {
        UserManager userManager = ServiceLocator.getService(UserManager.class);
        if (userManager != null) {
            UserInfo userInfo = userManager.getUserInfo();
            if (userInfo != null) {
                // 0 is returned both for a missing service and for missing user info.
                return userInfo.getMustangUserNum();
            }
        }
        return 0;
    }

    /**
     * 登陆 access_token
     */
    public static String getAccessToken() {
        NetworkService networkService = ServiceLocator.getService(NetworkService.class);
        return networkService == null ? null : networkService.getAccessToken();
    }

    public static boolean isUserLoggedIn() {
        NetworkService networkService = ServiceLocator.getService(NetworkService.class);
        if (networkService == null) {
            return false;
        }
        return networkService.isLoggedIn();
    }

    public static void ensureUserLoaded() {
        // Fetches only when the service exists but holds no UserInfo yet; fetchUserInfo may still
        // skip the request while LifecycleManager is tracking.
        UserManager userManager = ServiceLocator.getService(UserManager.class);
        if (userManager == null) {
            return;
        }
        if (userManager.getUserInfo() != null) {
            return;
        }
        fetchUserInfo();
    }


    /**
     * 绑定账户
     *
     * @param listener 监听
     */
    public static void bindAccount(Context context, AccountListener listener) {
        ServiceLocator.getService(AccountBinder.class).bind(context, 1, listener);
    }

    /**
     * 恢复账户
     */
    public static void restoreAccount(Context context) {
        // Requires init2, as preInit alone is not accepted here. Both extra arguments passed to
        // restore are null.
        if (!isInitialized()) {
            AdLogger.warn(null, "请先初始化再调用 restoreAccount");
            return;
        }
        LogoutManager.getInstance(context).restore(null, null);
    }

    /**
     * 注册事件接口
     */
    public static void subscribeEvent(String eventKey, EventCallback2 callback) {
        PrivacyManager.getInstance().subscribe(eventKey, callback);
    }

    public static String getAppId() {
        ensureInitialized();
        // Throws before init2; otherwise returns the app version from config.
        return config.getAppVersion();
    }

    /**
     * 获取 AccountService
     */
    @Nullable
    public static AccountService getAccountService() {
        // Returns null before init2 or when the implementation is not registered in
        // ServiceLocator.
        if (!initialized) {
            return null;
        }
        AccountService accountService = ServiceLocator.getService(AccountServiceImpl.class);
        if (accountService != null) {
            return accountService;
        }
        return null;
    }

    /**
     * 获取InnerBuy
     */
    @Nullable
    public static FunctionInnerBuy getInnerBuyService() {
        // Same rule as getAccountService: null before init2 or when no implementation is
        // registered.
        if (!initialized) {
            return null;
        }
        FunctionInnerBuy buyService = ServiceLocator.getService(InnerBuyServiceImpl.class);
        if (buyService != null) {
            return buyService;
        }
        return null;
    }

    public static void startSession(){
        ensureInitialized();
        // Requires init2 and then hands control to the login handler held in config.
        config.getGotoLoginHandler().gotoLogin();
    }

    public static void setUserInfoListener(LoginCallback listener) {
        ServiceLocator.getService(UserManager.class).setUserInfoListener(listener);
    }


    public static void fetchUserInfo() {
        // Does nothing while LifecycleManager reports tracking, the same check isTracking exposes.
        // Results arrive through Volley listeners: success forwards the UserInfo to the account
        // listener and failure forwards null, so a listener receives either outcome.
        if (LifecycleManager.getInstance().isTracking()) {
            return;
        }
        ServiceLocator.getService(UserManager.class).fetchUserInfo(new Response.Listener<UserInfo>() {
            @Override
            public void onResponse(UserInfo userInfo) {
                AdLogger.info("ygsdk_USER", "login result : " + userInfo.toString());
                AdLogger.info("ygsdk_USER", "账号创建成功 : " + userInfo.toString());
                if (getAccountListener() != null) {
                    getAccountListener().onAccountResult(userInfo);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                AdLogger.error("ygsdk_USER", "账号创建失败 : " + volleyError.getMessage());
                if (getAccountListener() != null) {
                    getAccountListener().onAccountResult(null);
                }
            }
        });
    }

    /**
     * 打开网页 可携带请求参数
     *
     * @param jParam  打开网页所需参数
     */
    public static void openWebPage(Context context, String jParam) {
        WebNavigator.open(context, jParam);
    }

    public static String getProcessName(Context context) {
        // Stored in the static field; an empty result from ProcessUtils is retried on the next
        // call.
        if (TextUtils.isEmpty(processName)) {
            processName = ProcessUtils.getProcessName(context);
        }
        return processName;
    }

    public static int getSdkVersionCode() {
        // 0 when AppConfig is not registered.
        AppConfig appConfig = ServiceLocator.getService(AppConfig.class);
        if (appConfig != null) {
            return appConfig.getSDKVersionCode();
        }
        return 0;
    }
    /**
     * 获取策略等级
     */
    public static int getPolicyLevel() {
        ensureInitialized();
        // Returns the app version code from config after the initialization check.
        return config.getAppVersionCode();
    }
    /**
     * 应用调试页入口
     */
    public static void openDebugPage(Activity context) {
        if (!isPreInit() && !isInitialized()) {
            AdLogger.warn(null, "请先初始化再调用 SceneAdSdk.openDebugPage");
            return;
        }
        DebugTools.openDebugPage(context);
    }

    /**
     * 初始化 OAID
     */
    public static void initOaid() {
        // Throws IllegalStateException unless config enables OAID, which is why preInit and
        // runDeferredInit check the flag first. The completion Runnable passed below does nothing.
        if (!config.isNeedInitOaid()) {
            throw new IllegalStateException("请先设置 SceneAdParams.builder().needInitOaid(true)");
        }

        OaidProvider.getInstance(hostApp).init(hostApp, new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    public static void requestImei() {
        // Same precondition as initOaid, using the IMEI flag instead.
        if (!config.isNeedRequestImei()) {
            throw new IllegalStateException("请先设置 SceneAdParams.builder().needRequestIMEI(true)");
        }
        ImeiManager.getInstance().requestImei(hostApp);
    }

    /**
     * 检测应用可用性
     */
    public static void checkUnusable(Activity activity, AppUsableListener listener) {

        // Unlike the other guarded methods, this only warns and does not return, so the report
        // level is still set to 0 and the check still runs before init. The activity argument is
        // not read.
        if (!isPreInit() && !isInitialized()) {
            AdLogger.warn(null, "请先初始化再调用 checkAppUnusable");
        }

        ReportLevelSetter.setLevel(0);

        AppUsabilityChecker.getInstance().check(listener);
    }

    /**
     * 检测应用离线时是否不可用
     */
    public static boolean checkAppUnusableOffline() {
        // Returns false when neither preInit nor init2 has run.
        if (!isPreInit() && !isInitialized()) {
            AdLogger.warn(null, "请先初始化再调用 checkAppUnusableOffline");
            return false;
        }
        return AppUsabilityChecker.getInstance().isUnusableOffline();
    }

    @Deprecated
    public static void checkLogout(Activity activity) {
        if (!isPreInit() && !isInitialized()) {
            AdLogger.warn(null, "请先初始化再调用 checkUserLogout");
            return;
        }
        LogoutManager.getInstance(activity).checkLogout(activity);
    }

    /**
     * 检测用户是否需要登出，需要时展示登出提示页
     */
    @Deprecated
    public static void onlyCheckLogout(Activity activity) {
        // The query result arrives through a callback, and the tip page opens only when it is
        // true.
        if (!isPreInit() && !isInitialized()) {
            AdLogger.warn(null, "请先初始化再调用 onlyCheckUserLogout");
            return;
        }
        LogoutManager.getInstance(activity).queryLogout(aBoolean -> showLogoutTip(activity, aBoolean));
    }


    /**
     * 组装带签名的请求头
     */
    public static String buildSignedParams(Context mContext) {
        // The timestamp is added before signing, so the signature covers it, while the signature
        // field is added afterwards and is not part of its own input. PayloadSigner then runs on
        // the header with both fields present. A JSONException skips the remaining steps and the
        // partly filled header is returned.
        JSONObject jHead = ApiUrls.buildPhead(mContext);
        try {
            jHead.put("timestamp", System.currentTimeMillis());
            String sign = Convert.sign(jHead);
            jHead.put("signature", sign);
            PayloadSigner.sign(jHead);
        } catch (JSONException e) {
        }
        return jHead.toString();
    }


    public static void showAdWithFlag(Activity activity, boolean asAd, AdCallback callback) {
        ServiceLocator.getService(AdShowManager.class).show(activity, asAd, callback);
    }

    public static boolean checkAllowed(AdRequestConfig config) {
        return LifecycleManager.getInstance().isAllowed(config);
    }

    @Deprecated
    public static void clearAdCache() {
        AdManager.getInstance().clearCache(6);
    }

    public static Application getApplication() {
        // Falls back to Utils.getApp() while no init path has stored hostApp.
        return hostApp == null ? Utils.getApp() : hostApp;
    }

    public static String getProcessName() {
        // Uses hostApp, so before preInit, initCore or init2 a null context reaches
        // getProcessName(Context) unless the name is already cached.
        return getProcessName(hostApp);
    }

    public static String getAppKey() {
        // Returns the activity channel, which setUserId overwrites with the user id after init;
        // empty string without config.
        return config != null ? config.getActivityChannel() : "";
    }

    public static String getSdkVersionName() {
        AppConfig appConfig = ServiceLocator.getService(AppConfig.class);
        if (appConfig != null) {
            return appConfig.getSdkVersionName();
        }
        return "";
    }

    public static String getPrivacyMode() {
        // "InfoClear" only when config exists and has no login module; a missing config yields
        // "Default".
        return config != null && !config.isExistsLoginModule() ? "InfoClear" : "Default";
    }

    public static int getMode() {
        // MODE_ONE is used when config is unset, so isNotDefaultMode returns false then.
        return config == null ? MODE_ONE : config.getNetMode();
    }

    public static boolean isNotDefaultMode() {
        return getMode() != MODE_ONE;
    }

    public static boolean isTracking() {
        return LifecycleManager.getInstance().isTracking();
    }
    /**
     * 设置 Activity 监听
     */
    public static void registerActivityListener(Activity activity, ActivityListener callback) {
        LifecycleManager.getInstance().registerListener(activity, callback);
    }

    public static Activity getTopActivity() {
        return TopActivityTracker.getTopActivity();
    }

    @Deprecated
    public static boolean isLogoutRequired() {
        // Returns false before any init, after logging a warning.
        if (!isPreInit() && !isInitialized()) {
            AdLogger.warn(null, "请先初始化再调用 checkUserLogout");
            return false;
        }
        return LogoutManager.getInstance(hostApp).isLogoutRequired();
    }

    /**
     * 添加广告数据回调监听
     */
    public static void setDataListener(DataListener dataListener) {
        AdManager.getInstance().addDataListener(dataListener, false);
    }

    public static void addCacheListener(@NonNull CacheListener listener) {
        AdCacheMonitor.addListener(listener);
    }

    public static void addCacheObserver(@Nullable LifecycleOwner owner, @NonNull CacheListener listener) {
        AdCacheMonitor.addObserver(owner, listener);
    }

    public static void setCacheListener(int position, CacheCallback callback) {
        AdCacheMonitor.setListener(position, callback);
    }

    public static boolean isOptionEnabled(String name) {
        return FeatureFlags.isEnabled(hostApp, name);
    }

    /**
     * 请求广告监听
     *
     * @param listener 监听
     */

    public static void setAdListener(int type, AdRequestListener listener) {
        AdManager.getInstance().setAdRequestListener(type, listener);
    }

    public static void requestAdShow(Activity activity, AdCallback listener) {
        ServiceLocator.getService(AdShowManager.class).show(activity, true, listener);
    }

    public static void loadAd(String positionId, AdListener2 listener) {
        AdManager.getInstance().loadAd(positionId, listener);
    }

    public static void flushAdCache() {
        AdManager.getInstance().flushCache();
    }

    public static void reportErrorCode(int errorCode, String scope) {
        // Codes 5, 6, 7, 10, 10029 and 10030 are dropped without a call; every other code is
        // forwarded with its scope to AdManager. For example 10029 returns at once, while 10031 is
        // reported.
        switch (errorCode) {
            case 5:
            case 6:
            case 7:
            case 10:
            case 10029:
            case 10030:
                break;
            default:
                AdManager.getInstance().reportError(errorCode, scope);
        }
    }

    public static void preLoadAdWithFlag(boolean high) {
        // Preloading requires init2; preInit alone only produces a warning.
        if (!isInitialized()) {
            AdLogger.warn(null, "请先初始化再调用 preLoadAd");
            return;
        }
        AdPreLoader.getInstance().startPreLoad(high);
    }


    public static void preLoadAd() {
        if (!isInitialized()) {
            AdLogger.warn(null, "请先初始化再调用 preLoadAd");
            return;
        }
        AdPreLoader.getInstance().startPreLoadDefault();
    }

    public static void preLoadHighEcpmAd() {
        if (!isInitialized()) {
            AdLogger.warn(null, "请先初始化再调用 preLoadHighEcpmPoolAd");
            return;
        }
        AdPreLoader.getInstance().startHighPricePoolFill();
    }

    /**
     * 跳转到登出页面
     */
    public static void openLogoutPage(Activity context) {
        // Builds the JSON shape that openWebPage also takes, a "webview" type with a "param"
        // object holding the page URL and withHead true, and passes it to WebNavigator. The URL
        // ends with the app name from AppUtils. Any exception is printed and no page opens.
        if (!isInitialized()) {
            AdLogger.warn(null, "请先初始化再调用 openLogoutPage");
            return;
        }
        try {
            JSONObject jMsg = new JSONObject();
            jMsg.put("type", "webview");

            JSONObject jParam = new JSONObject();
            jParam.put("htmlUrl", ApiUrls.getCommerceBaseUrl() + "scenead-frontend/logout/agreement?appname=" + AppUtils.getAppName());
            jParam.put("withHead", true);
            jMsg.put("param", jParam);

            WebNavigator.open(context, jMsg.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 展示登出提示页
     */
    public static void showLogoutTip(Activity context, boolean show) {
        // Does nothing when show is false, so a query result can be passed straight in.
        if (show) {
            LogoutTipActivity.start(context);
        }
    }


    /**
     * 初始化基础组件
     */
    public static void initLibraries() {
        // Utils and MMKV are set up before ServiceLocator.init. config is read without a null
        // check at getLogConfig, so config must be stored first, which preInit and init2 both do
        // before calling here.
        Utils.init(hostApp);
        MMKV.initialize(hostApp);

        if (isDebug()) {
            MMKV.setLogLevel(MMKVLogLevel.LevelDebug);
        }
        ServiceLocator.init(hostApp);
        LogConfigE[] logConfig = config.getLogConfig();
        // With no log config in params, the defaults from DebugTools are registered instead.
        if (logConfig == null) {
            LogConfigE[] defaultLogConfig = DebugTools.getDefaultLogConfig();
            LogRegistry.getInstance().register(defaultLogConfig);
        } else {
            LogRegistry.getInstance().register(logConfig);
        }

        boolean isMainProcess = isMainProcess(hostApp);

        // Activity lifecycle callbacks are registered only in the main process.
        if (isMainProcess) {
            TopActivityTracker durationListener = new TopActivityTracker(config);
            hostApp.registerActivityLifecycleCallbacks(durationListener);
            hostApp.registerActivityLifecycleCallbacks(ActivityTracker.getInstance());
        }
        // 初始化发送队列
        ReportManager.getInstance(hostApp).init();

        // The inner tracking callback and the AppRefresher prepare-then-refresh sequence need both
        // the main process and the isEnableInnerTrack flag.
        if (isMainProcess && config != null && config.isEnableInnerTrack()) {
            hostApp.registerActivityLifecycleCallbacks(new ProcessActivityCallback());
            AppRefresher.prepare();
            AppRefresher.refresh();
        }
        if (config != null) {
            DebugFlag.debug = config.isDebug();
        }
        WebViewPreloader.preload(hostApp);
        new AppCheckTask().run();
        CacheManager.getInstance().init();
        SdkIdBinder.bind(config.getPrivacyCategory());
    }


    public static YGSdkParams getConfig() {
        return config;
    }

    public static void setConfig(YGSdkParams config) {
        // Replaces config without rerunning any init step, so objects that received the old params
        // during init keep them.
        AdSdkFacade.config = config;
    }

    public static boolean isInitialized() {
        return initialized;
    }


    public static void notifyActivityResume(Activity activity) {
        LifecycleManager.getInstance().onResume(activity);
    }

    public static void notifyActivityPause(Activity activity) {
        LifecycleManager.getInstance().onPause(activity);
    }

    /**
     * 通知SDK Activity 已启动
     */
    public static void notifyActivityCreated(Activity activity) {
        // Throws before init2; each hook returned by PrivacyManager gets onCreate in list order.
        ensureInitialized();
        List<ActivityLifecycleHook> hooks = PrivacyManager.getInstance().getActivityHooks();
        for (int i = 0; i < hooks.size(); i++) {
            hooks.get(i).onCreate(activity);
        }
    }

    public static void registerSuperProperties(JSONObject superProperties) {
        // registerSuperProperties, profileSet and profileSetOnce accept calls after preInit or
        // init2 and drop them with a warning otherwise.
        if (!isPreInit() && !isInitialized()) {
            AdLogger.warn(null, "请先初始化再调用 SceneAdSdk.registerSuperProperties");
            return;
        }
        EventTracker2.getInstance().registerSuperProperties(superProperties);
    }

    public static void profileSet(JSONObject properties) {
        if (!isPreInit() && !isInitialized()) {
            AdLogger.warn(null, "请先初始化再调用 SceneAdSdk.profileSet");
            return;
        }
        EventTracker2.getInstance().profileSet(properties);
    }

    public static void profileSetOnce(JSONObject properties) {
        if (!isPreInit() && !isInitialized()) {
            AdLogger.warn(null, "请先初始化再调用 SceneAdSdk.profileSetOnce");
            return;
        }
        // The two extra arguments are passed as null.
        EventTracker2.getInstance().profileSetOnce(properties, null, null);
    }

    public static boolean isPreInit() {
        return preInitDone;
    }

    public static void setUserTag(String tag) {
        userTag = tag;
    }

    public static String getUserTag() {
        return userTag;
    }

    public static void startBackgroundWorker() {
        BackgroundWorker.getInstance().start();
    }

    public static void report(String name, String param1, String param2, String param3) {
        StatReporter.report(name, param1, param2, param3);
    }

    public static void flushReport() {
        ReportManager.getInstance(hostApp).flush();
    }

    public static JSONObject buildDeviceInfo() {

        // When the host supplies a request header handler, its headers are the base and the two
        // signature fields are added only if missing, so values from the host win. The JSONObject
        // returned by the handler is modified in place and returned.
        if (config != null && config.getRequestHeaderHandler() != null) {
            JSONObject jParam = config.getRequestHeaderHandler().getHeaders();
            // 获取原始设备号
            String deviceId = DeviceInfo2.getDeviceUniqueId(hostApp);


            // 补充WebD信息
            try {
                if (!jParam.has("signatureWebD")) {
                    // An empty device id produces empty strings instead of encoded values.
                    jParam.put("signatureWebD", !TextUtils.isEmpty(deviceId) ? Convert.encodeDeviceId(deviceId) : "");
                }
                if (!jParam.has("signatureD")) {
                    jParam.put("signatureD", !TextUtils.isEmpty(deviceId) ? Base64Util.encode(deviceId) : "");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return jParam;
        }

        // Without a handler a new object is built from prdid and the platform "android", reading
        // config without a null check. If those puts fail, the object is returned without
        // signature fields.
        JSONObject jParam = new JSONObject();
        String deviceId;
        try {
            // 先获取原始设备号
            deviceId = DeviceInfo2.getDeviceUniqueId(hostApp);

            jParam.put("prdid", config.getPrdid());
            jParam.put("platform", "android");
        } catch (JSONException e) {
            e.printStackTrace();
            return jParam;
        }
        try {
            jParam.put("signatureD", !TextUtils.isEmpty(deviceId) ? Base64Util.encode(deviceId) : "");
            jParam.put("signatureWebD", !TextUtils.isEmpty(deviceId) ? Convert.encodeDeviceId(deviceId) : "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jParam;
    }




}
