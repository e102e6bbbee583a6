package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.internal.api.AdLabelImpl;
import com.kwad.sdk.internal.api.NativeAdExtraDataImpl;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.internal.api.SplashExtraDataImpl;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ig implements d_2 {
   @Override
   public final void a(b_2 model, JSONObject json) {
      a((SceneImpl)model, json);
   }

   @Override
   public final JSONObject b(b_2 model, JSONObject json) {
      return b((SceneImpl)model, json);
   }

   private static void a(SceneImpl scene, JSONObject json) {
      if (json != null) {
         scene.urlPackage = new URLPackage();
         scene.urlPackage.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
         scene.posId = json.optLong(StringDecoder.decode("", ""));
         scene.entryScene = json.optLong(StringDecoder.decode("", ""));
         scene.adNum = json.optInt(StringDecoder.decode("", ""));
         scene.action = json.optInt(StringDecoder.decode("", ""));
         scene.width = json.optInt(StringDecoder.decode("", ""));
         scene.height = json.optInt(StringDecoder.decode("", ""));
         scene.adStyle = json.optInt(StringDecoder.decode("", ""));
         scene.screenOrientation = json.optInt(StringDecoder.decode("", ""));
         scene.mKsAdLabel = new AdLabelImpl();
         scene.mKsAdLabel.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
         scene.splashExtraData = new SplashExtraDataImpl();
         scene.splashExtraData.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
         scene.nativeAdExtraData = new NativeAdExtraDataImpl();
         scene.nativeAdExtraData.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
         scene.promoteId = json.optString(StringDecoder.decode("", ""));
         // optString yields the text "null" for a JSON null value
         if (JSONObject.NULL.toString().equals(scene.promoteId)) {
            scene.promoteId = "";
         }

         scene.comment = json.optString(StringDecoder.decode("", ""));
         if (JSONObject.NULL.toString().equals(scene.comment)) {
            scene.comment = "";
         }

         scene.userCommRateBuying = json.optLong(StringDecoder.decode("", ""));
         scene.userCommRateSharing = json.optLong(StringDecoder.decode("", ""));
         scene.backUrl = json.optString(StringDecoder.decode("", ""));
         if (JSONObject.NULL.toString().equals(scene.backUrl)) {
            scene.backUrl = "";
         }

         scene.bidResponse = json.optString(StringDecoder.decode("", ""));
         if (JSONObject.NULL.toString().equals(scene.bidResponse)) {
            scene.bidResponse = "";
         }

         scene.bidResponseV2 = json.optString(StringDecoder.decode("", ""));
         if (JSONObject.NULL.toString().equals(scene.bidResponseV2)) {
            scene.bidResponseV2 = "";
         }

      }
   }

   private static JSONObject b(SceneImpl scene, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      t.a(json, StringDecoder.decode("", ""), scene.urlPackage);
      if (scene.posId != 0L) {
         t.putValue(json, StringDecoder.decode("", ""), scene.posId);
      }

      if (scene.entryScene != 0L) {
         t.putValue(json, StringDecoder.decode("", ""), scene.entryScene);
      }

      if (scene.adNum != 0) {
         t.putValue(json, StringDecoder.decode("", ""), scene.adNum);
      }

      if (scene.action != 0) {
         t.putValue(json, StringDecoder.decode("", ""), scene.action);
      }

      if (scene.width != 0) {
         t.putValue(json, StringDecoder.decode("", ""), scene.width);
      }

      if (scene.height != 0) {
         t.putValue(json, StringDecoder.decode("", ""), scene.height);
      }

      if (scene.adStyle != 0) {
         t.putValue(json, StringDecoder.decode("", ""), scene.adStyle);
      }

      if (scene.screenOrientation != 0) {
         t.putValue(json, StringDecoder.decode("", ""), scene.screenOrientation);
      }

      t.a(json, StringDecoder.decode("", ""), scene.mKsAdLabel);
      t.a(json, StringDecoder.decode("", ""), scene.splashExtraData);
      t.a(json, StringDecoder.decode("", ""), scene.nativeAdExtraData);
      if (scene.promoteId != null && !scene.promoteId.equals("")) {
         t.putValue(json, StringDecoder.decode("", ""), scene.promoteId);
      }

      if (scene.comment != null && !scene.comment.equals("")) {
         t.putValue(json, StringDecoder.decode("", ""), scene.comment);
      }

      if (scene.userCommRateBuying != 0L) {
         t.putValue(json, StringDecoder.decode("", ""), scene.userCommRateBuying);
      }

      if (scene.userCommRateSharing != 0L) {
         t.putValue(json, StringDecoder.decode("", ""), scene.userCommRateSharing);
      }

      if (scene.backUrl != null && !scene.backUrl.equals("")) {
         t.putValue(json, StringDecoder.decode("", ""), scene.backUrl);
      }

      if (scene.bidResponse != null && !scene.bidResponse.equals("")) {
         t.putValue(json, StringDecoder.decode("", ""), scene.bidResponse);
      }

      if (scene.bidResponseV2 != null && !scene.bidResponseV2.equals("")) {
         t.putValue(json, StringDecoder.decode("", ""), scene.bidResponseV2);
      }

      return json;
   }
}
