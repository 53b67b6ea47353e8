// Stand-in for Brightcove's cast plugin, which is not served: the account data a receiver needs to look a video up itself.
package com.brightcove.cast.model;

import android.content.Context;

import com.brightcove.player.model.Video;

import org.json.JSONException;
import org.json.JSONObject;

public class BrightcoveCastCustomData {

    private final String accountId;
    private final String policyKey;
    private final String applicationId;
    private final String adConfigId;

    private BrightcoveCastCustomData(Builder builder) {
        accountId = builder.accountId;
        policyKey = builder.policyKey;
        applicationId = builder.applicationId;
        adConfigId = builder.adConfigId;
    }

    public JSONObject getCustomData(Video video) {
        JSONObject data = new JSONObject();
        try {
            data.put("accountId", accountId);
            data.put("policyKey", policyKey);
            data.put("applicationId", applicationId);
            if (adConfigId != null) data.put("adConfigId", adConfigId);
            if (video != null) data.put("videoId", video.getId());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return data;
    }

    public static class Builder {

        private String accountId;
        private String policyKey;
        private String applicationId;
        private String adConfigId;

        public Builder(Context context) {
        }

        public Builder setAccountId(String accountId) {
            this.accountId = accountId;
            return this;
        }

        public Builder setPolicyKey(String policyKey) {
            this.policyKey = policyKey;
            return this;
        }

        public Builder setApplicationId(String applicationId) {
            this.applicationId = applicationId;
            return this;
        }

        public Builder setAdConfigId(String adConfigId) {
            this.adConfigId = adConfigId;
            return this;
        }

        public BrightcoveCastCustomData build() {
            return new BrightcoveCastCustomData(this);
        }
    }
}
