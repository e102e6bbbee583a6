package com.kwad.sdk.core.b.a;

import com.kwad.components.core.webview.b.b.s;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class il implements d_2 {
   @Override
   public final void a(b_2 model, JSONObject json) {
      a((s)model, json);
   }

   @Override
   public final JSONObject b(b_2 model, JSONObject json) {
      return b((s)model, json);
   }

   private static void a(s message, JSONObject json) {
      if (json != null) {
         message.message = json.optString(StringDecoder.decode("", ""));
         // optString yields the text "null" for a JSON null value
         if (JSONObject.NULL.toString().equals(message.message)) {
            message.message = "";
         }

      }
   }

   private static JSONObject b(s message, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      if (message.message != null && !message.message.equals("")) {
         t.putValue(json, StringDecoder.decode("", ""), message.message);
      }

      return json;
   }
}
