/*
 * Carries one purchased asset's id, which Gson reads from "asset_id"; an absent key leaves it 0.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

public class Purchases {
  @SerializedName("asset_id")
  protected int assetId;

  public int getAssetId() {
    return assetId;
  }

  public void setAssetId(int assetId) {
    this.assetId = assetId;
  }
}
