package com.kwad.sdk.core.b.a;

import com.kwad.components.ad.reward.k.t.a;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ij implements d_2 {
   @Override
   public final void a(b_2 model, JSONObject json) {
      a((a)model, json);
   }

   @Override
   public final JSONObject b(b_2 model, JSONObject json) {
      return b((a)model, json);
   }

   private static void a(a rewardFlag, JSONObject json) {
      if (json != null) {
         rewardFlag.xq = json.optBoolean(StringDecoder.decode("", ""));
      }
   }

   private static JSONObject b(a rewardFlag, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      if (rewardFlag.xq) {
         t.putValue(json, StringDecoder.decode("", ""), rewardFlag.xq);
      }

      return json;
   }
}
