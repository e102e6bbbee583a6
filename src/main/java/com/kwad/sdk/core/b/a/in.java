package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class in implements d_2 {
   @Override
   public final void a(b_2 model, JSONObject json) {
      a((AdInfo.SmallAppJumpInfo)model, json);
   }

   @Override
   public final JSONObject b(b_2 model, JSONObject json) {
      return b((AdInfo.SmallAppJumpInfo)model, json);
   }

   private static void a(AdInfo.SmallAppJumpInfo smallAppJumpInfo, JSONObject json) {
      if (json != null) {
         smallAppJumpInfo.smallAppJumpUrl = json.optString(StringDecoder.decode("", ""));
         // optString yields the text "null" for a JSON null value
         if (JSONObject.NULL.toString().equals(smallAppJumpInfo.smallAppJumpUrl)) {
            smallAppJumpInfo.smallAppJumpUrl = "";
         }

         smallAppJumpInfo.originId = json.optString(StringDecoder.decode("", ""));
         if (JSONObject.NULL.toString().equals(smallAppJumpInfo.originId)) {
            smallAppJumpInfo.originId = "";
         }

         smallAppJumpInfo.mediaSmallAppId = json.optString(StringDecoder.decode("", ""));
         if (JSONObject.NULL.toString().equals(smallAppJumpInfo.mediaSmallAppId)) {
            smallAppJumpInfo.mediaSmallAppId = "";
         }

      }
   }

   private static JSONObject b(AdInfo.SmallAppJumpInfo smallAppJumpInfo, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      if (smallAppJumpInfo.smallAppJumpUrl != null && !smallAppJumpInfo.smallAppJumpUrl.equals("")) {
         t.putValue(json, StringDecoder.decode("", ""), smallAppJumpInfo.smallAppJumpUrl);
      }

      if (smallAppJumpInfo.originId != null && !smallAppJumpInfo.originId.equals("")) {
         t.putValue(json, StringDecoder.decode("", ""), smallAppJumpInfo.originId);
      }

      if (smallAppJumpInfo.mediaSmallAppId != null && !smallAppJumpInfo.mediaSmallAppId.equals("")) {
         t.putValue(json, StringDecoder.decode("", ""), smallAppJumpInfo.mediaSmallAppId);
      }

      return json;
   }
}
