package com.kwad.sdk.core.b.a;

import com.kwad.components.core.webview.b.b.q;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ii implements d_2 {
   @Override
   public final void a(b_2 model, JSONObject json) {
      a((q)model, json);
   }

   @Override
   public final JSONObject b(b_2 model, JSONObject json) {
      return b((q)model, json);
   }

   private static void a(q state, JSONObject json) {
      if (json != null) {
         state.Zz = json.optBoolean(StringDecoder.decode("", ""));
         state.type = json.optInt(StringDecoder.decode("", ""));
      }
   }

   private static JSONObject b(q state, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      if (state.Zz) {
         t.putValue(json, StringDecoder.decode("", ""), state.Zz);
      }

      if (state.type != 0) {
         t.putValue(json, StringDecoder.decode("", ""), state.type);
      }

      return json;
   }
}
