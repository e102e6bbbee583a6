package com.kwad.sdk.core.oaid;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.oaid2.ClassNameOaidClient;
import com.kwad.sdk.core.oaid2.CursorIdReader;
import com.kwad.sdk.core.oaid2.CursorOaidReader;
import com.kwad.sdk.core.oaid2.ProviderCallOaidReader;
import com.kwad.sdk.core.oaid2.PutExtraOaidClient;
import com.kwad.sdk.core.oaid2.ServiceIdClient;
import com.kwad.sdk.core.oaid2.ServiceOaidClient;
import com.kwad.sdk.core.oaid2.SettingsOaidReader;
import com.kwad.sdk.core.oaid2.SignedServiceOaidClient;
import com.kwad.sdk.core.oaid2.PackageBoundOaidClient;
import com.kwad.sdk.oaid.OADIDSDKHelper;
import com.kwad.sdk.oaid.OADIDSDKHelper25;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.AdBrowseService;
import com.kwad.sdk.utils.BackgroundTask;
import com.kwad.sdk.utils.DeviceUtils;
import com.kwad.sdk.utils.StorageUtils;
import com.kwad.sdk.utils.TaskExecutor;

import unnamed.StringDecoder;

/**
 * 获取并缓存设备OAID
 */
public final class OaidHelper {

	private static String oaid = "";

	private static boolean sGetOaidFail = false;

	public static String getOaid(Context ctx) {
		if (DeviceUtils.isCustomOaidEnabled() && !TextUtils.isEmpty(DeviceUtils.getCustomOaid())) {
			return DeviceUtils.getCustomOaid();
		}
		if (!TextUtils.isEmpty(oaid)) {
			return oaid;
		}
		if (DeviceUtils.isCustomOaidEnabled() || ServiceProvider.get(AdBrowseService.class).isDisabled(2048L)) {
			return oaid;
		}
		// 可以获取且没有拿到
		initAsync(ctx);
		return oaid;
	}

	private static boolean fetching = false;

	// 按厂商选择读取方式，结果写入缓存
	private static void fetchOaid(Context ctx) {
		if (!TextUtils.isEmpty(oaid)) {
			return;
		}
		if (null == ctx) {
			return;
		}
		if (fetching) {
			return;
		}
		fetching = true;
		if (sGetOaidFail) {
			return;
		}
		ctx = ctx.getApplicationContext();
		try {
			String manufacturer = Build.MANUFACTURER.toUpperCase();
			if (manufacturer.equals(StringDecoder.decode("",""))) {
				oaid = new PackageBoundOaidClient(ctx).getOAID();
			} else if (manufacturer.equals(StringDecoder.decode("",""))
					|| manufacturer.equals(StringDecoder.decode("",""))) {
				oaid = new SettingsOaidReader(ctx).getOAID();
			} else if (manufacturer.equals(StringDecoder.decode("",""))
					|| manufacturer.equals(StringDecoder.decode("",""))) {
				oaid = new SignedServiceOaidClient(ctx).getOAID();
			} else if (manufacturer.equals(StringDecoder.decode("",""))) {
				oaid = new CursorIdReader(ctx).getOAID();
			} else if (manufacturer.equals(StringDecoder.decode("",""))
					|| manufacturer.equals(StringDecoder.decode("",""))) {
				oaid = new ClassNameOaidClient(ctx).getOAID();
			} else if (manufacturer.equals(StringDecoder.decode("",""))) {
				oaid = new CursorOaidReader(ctx).getOAID();
			} else if (manufacturer.equals(StringDecoder.decode("",""))) {
				oaid = new ProviderCallOaidReader(ctx).getOAID();
			} else if (manufacturer.equals(StringDecoder.decode("",""))) {
				oaid = new ServiceIdClient(ctx).getOAID();
			} else if (manufacturer.equals(StringDecoder.decode("",""))) {
				oaid = new ServiceOaidClient(ctx).getOAID();
			} else if (manufacturer.equals(StringDecoder.decode("",""))
					|| manufacturer.equals(StringDecoder.decode("",""))
					|| manufacturer.equals(StringDecoder.decode("",""))) {
				oaid = new PutExtraOaidClient(ctx).getOAID();
			}
			Logger.info(StringDecoder.decode("",""),StringDecoder.decode("","") + manufacturer + StringDecoder.decode("","") + oaid);
			if (TextUtils.isEmpty(oaid)) {
				sGetOaidFail = true;
			}
			saveOaid(oaid);
			fetching = false;
		} catch (Throwable e) {
			Logger.printStackTraceOnly(e);
		}
	}

	private static void saveOaid(String oaid) {
		if (!TextUtils.isEmpty(oaid)) {
			StorageUtils.putString(StringDecoder.decode("",""),StringDecoder.decode("",""), oaid);
		}
	}

	public static void initAsync(final Context ctx) {
		if (TextUtils.isEmpty(oaid) && null != ctx) {
			TaskExecutor.execute(new BackgroundTask() {
				@Override
				public void doTask() {
					final String oaid = StorageUtils.getString(StringDecoder.decode("",""), StringDecoder.decode("",""), "");
					setOaid(oaid);
					if (!TextUtils.isEmpty(oaid)) {
						return;
					}
					startFetch(ctx);
					if (OADIDSDKHelper.isSupport()) {
						OADIDSDKHelper.getOAId(ctx, new OADIDSDKHelper.OaidCallback() {
							@Override
							public void onOaidResult(String oaid) {
								setOaid(oaid);
								persistOaid(oaid);
								onFetchComplete();
							}

						});
					} else if (OADIDSDKHelper25.isSupport()) {
						OADIDSDKHelper25.getOAId(ctx, new OADIDSDKHelper25.OaidCallback() {
							@Override
							public void onOaidResult(String oaid) {
								setOaid(oaid);
								persistOaid(oaid);
								onFetchComplete();
							}

						});
					}
				}
			});
		}
	}

	public static void startFetch(Context ctx){
		fetchOaid(ctx);
	}
	public static void onFetchComplete(){
	}
	public static String setOaid(String oaid) {
		OaidHelper.oaid = oaid;
		return oaid;
	}

	public static void persistOaid(String oaid) {
		saveOaid(oaid);
	}
}
