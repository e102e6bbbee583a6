package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class im implements d_2 {
   @Override
   public final void a(b_2 model, JSONObject json) {
      a((com.kwad.components.core.webview.b.b.t)model, json);
   }

   @Override
   public final JSONObject b(b_2 model, JSONObject json) {
      return b((com.kwad.components.core.webview.b.b.t)model, json);
   }

   private static void a(com.kwad.components.core.webview.b.b.t config, JSONObject json) {
      if (json != null) {
         config.ZA = json.optBoolean(StringDecoder.decode("", ""));
         config.Kv = json.optBoolean(StringDecoder.decode("", ""));
         config.showTime = json.optInt(StringDecoder.decode("", ""));
         config.ZB = json.optLong(StringDecoder.decode("", ""));
      }
   }

   private static JSONObject b(com.kwad.components.core.webview.b.b.t config, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      if (config.ZA) {
         t.putValue(json, StringDecoder.decode("", ""), config.ZA);
      }

      if (config.Kv) {
         t.putValue(json, StringDecoder.decode("", ""), config.Kv);
      }

      if (config.showTime != 0) {
         t.putValue(json, StringDecoder.decode("", ""), config.showTime);
      }

      if (config.ZB != 0L) {
         t.putValue(json, StringDecoder.decode("", ""), config.ZB);
      }

      return json;
   }
}
