package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ih implements d_2 {
   @Override
   public final void a(b_2 model, JSONObject json) {
      a((AdMatrixInfo.ShakeInfo)model, json);
   }

   @Override
   public final JSONObject b(b_2 model, JSONObject json) {
      return b((AdMatrixInfo.ShakeInfo)model, json);
   }

   private static void a(AdMatrixInfo.ShakeInfo shakeInfo, JSONObject json) {
      if (json != null) {
         shakeInfo.title = json.optString(StringDecoder.decode("", ""));
         // optString yields the text "null" for a JSON null value
         if (JSONObject.NULL.toString().equals(shakeInfo.title)) {
            shakeInfo.title = "";
         }

         shakeInfo.subtitle = json.optString(StringDecoder.decode("", ""));
         if (JSONObject.NULL.toString().equals(shakeInfo.subtitle)) {
            shakeInfo.subtitle = "";
         }

         shakeInfo.acceleration = json.optInt(StringDecoder.decode("", ""));
         shakeInfo.clickDisabled = json.optBoolean(StringDecoder.decode("", ""));
         shakeInfo.componentIndex = json.optInt(StringDecoder.decode("", ""));
      }
   }

   private static JSONObject b(AdMatrixInfo.ShakeInfo shakeInfo, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      if (shakeInfo.title != null && !shakeInfo.title.equals("")) {
         t.putValue(json, StringDecoder.decode("", ""), shakeInfo.title);
      }

      if (shakeInfo.subtitle != null && !shakeInfo.subtitle.equals("")) {
         t.putValue(json, StringDecoder.decode("", ""), shakeInfo.subtitle);
      }

      if (shakeInfo.acceleration != 0) {
         t.putValue(json, StringDecoder.decode("", ""), shakeInfo.acceleration);
      }

      if (shakeInfo.clickDisabled) {
         t.putValue(json, StringDecoder.decode("", ""), shakeInfo.clickDisabled);
      }

      if (shakeInfo.componentIndex != 0) {
         t.putValue(json, StringDecoder.decode("", ""), shakeInfo.componentIndex);
      }

      return json;
   }
}
