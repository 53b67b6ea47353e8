/*
 * Wraps a response whose JSON "data" object Gson maps onto a Screen, read through getScreen.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class PlaylistResponse {
  @SerializedName("data")
  protected Screen screen;

  public Screen getScreen() {
    return screen;
  }
}
