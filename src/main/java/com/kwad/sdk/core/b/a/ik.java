package com.kwad.sdk.core.b.a;

import com.kwad.components.core.webview.b.b.r;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ik implements d_2 {
   @Override
   public final void a(b_2 model, JSONObject json) {
      a((r)model, json);
   }

   @Override
   public final JSONObject b(b_2 model, JSONObject json) {
      return b((r)model, json);
   }

   private static void a(r template, JSONObject json) {
      if (json != null) {
         template.templateId = json.optString(StringDecoder.decode("", ""));
         // optString yields the text "null" for a JSON null value
         if (JSONObject.NULL.toString().equals(template.templateId)) {
            template.templateId = "";
         }

      }
   }

   private static JSONObject b(r template, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      if (template.templateId != null && !template.templateId.equals("")) {
         t.putValue(json, StringDecoder.decode("", ""), template.templateId);
      }

      return json;
   }
}
