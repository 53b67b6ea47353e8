/*
 * Holds per-profile feature switches that Gson fills from JSON integers. Each switch is exposed
 * both as the raw int and as a boolean through intToBool. A switch counts as on only when its
 * value is exactly 1, so 0, 2 or -1 all read as off. Any switch not set by JSON, constructor or
 * setter stays 0.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class ProfileFeatures {

  @SerializedName("show_subscriptions_startup")
  protected int showSubscriptionsStartup;

  @SerializedName("social_sharing")
  protected int socialSharing;

  /**
   * The JSON key is spelled "favourites" while the field is favorites; the key must match the
   * payload for Gson to fill it.
   */
  @SerializedName("favourites")
  protected int favorites;

  @SerializedName("bookmarks")
  protected int bookmarks;

  @SerializedName("rating")
  protected int rating;

  @SerializedName("manage_account")
  protected int manageAccount;

  @SerializedName("purchase_pin")
  protected int purchasePin;

  @SerializedName("subscriptions")
  protected int subscriptions;

  @SerializedName("purchases")
  protected int purchases;

  @SerializedName("downloads")
  protected int downloads;

  @SerializedName("change_password")
  protected int changePassword;

  @SerializedName("device_management")
  protected int deviceManagement;

  /**
   * Leaves every switch at 0, so every boolean check returns false.
   */
  public ProfileFeatures() {

  }

  /**
   * Sets ten switches. socialSharing and showSubscriptionsStartup are not parameters and stay 0
   * until their setters are called.
   */
  public ProfileFeatures(int favorites,
      int bookmarks,
      int rating,
      int manageAccount,
      int purchasePin,
      int subscriptions,
      int purchases,
      int downloads,
      int changePassword,
      int deviceManagement) {
    this.favorites = favorites;
    this.bookmarks = bookmarks;
    this.rating = rating;
    this.manageAccount = manageAccount;
    this.purchasePin = purchasePin;
    this.subscriptions = subscriptions;
    this.purchases = purchases;
    this.downloads = downloads;
    this.changePassword = changePassword;
    this.deviceManagement = deviceManagement;
  }

  public int getFavorites() {
    return favorites;
  }

  /**
   * True for favorites == 1 only; a payload value of 2 makes this false.
   */
  public boolean isFavoritesActive() {
    return intToBool(favorites);
  }

  public void setFavorites(int favorites) {
    this.favorites = favorites;
  }

  public int getBookmarks() {
    return bookmarks;
  }

  public boolean isBookmarksActive() {
    return intToBool(bookmarks);
  }

  public void setBookmarks(int bookmarks) {
    this.bookmarks = bookmarks;
  }

  public int getRating() {
    return rating;
  }

  public boolean isRatingActive() {
    return intToBool(rating);
  }

  public void setRating(int rating) {
    this.rating = rating;
  }

  public int getManageAccount() {
    return manageAccount;
  }

  public boolean isManageAccountActive() {
    return intToBool(manageAccount);
  }

  public void setManageAccount(int manageAccount) {
    this.manageAccount = manageAccount;
  }

  public int getPurchasePin() {
    return purchasePin;
  }

  public boolean isPurchasePinActive() {
    return intToBool(purchasePin);
  }

  public void setPurchasePin(int purchasePin) {
    this.purchasePin = purchasePin;
  }

  public int getSubscriptions() {
    return subscriptions;
  }

  public boolean isSubscriptionsActive() {
    return intToBool(subscriptions);
  }

  public void setSubscriptions(int subscriptions) {
    this.subscriptions = subscriptions;
  }

  public int getPurchases() {
    return purchases;
  }

  public boolean isPurchasesActive() {
    return intToBool(purchases);
  }

  public void setPurchases(int purchases) {
    this.purchases = purchases;
  }

  public int getDownloads() {
    return downloads;
  }

  public boolean isDownloadsActive() {
    return intToBool(downloads);
  }

  public void setDownloads(int downloads) {
    this.downloads = downloads;
  }

  public int getChangePassword() {
    return changePassword;
  }

  public boolean isChangePasswordActive() {
    return intToBool(changePassword);
  }

  public void setChangePassword(int changePassword) {
    this.changePassword = changePassword;
  }

  public int getDeviceManagement() {
    return deviceManagement;
  }

  public boolean isDeviceManagementActive() {
    return intToBool(deviceManagement);
  }

  public void setDeviceManagement(int deviceManagement) {
    this.deviceManagement = deviceManagement;
  }

  public int getSocialSharing() {
    return socialSharing;
  }

  public void setSocialSharing(int socialSharing) {
    this.socialSharing = socialSharing;
  }

  public boolean isSocialSharingActive() {
    return intToBool(socialSharing);
  }

  public int getShowSubscriptionsStartup() {
    return showSubscriptionsStartup;
  }

  public void setShowSubscriptionsStartup(int showSubscriptionsStartup) {
    this.showSubscriptionsStartup = showSubscriptionsStartup;
  }

  /**
   * Unlike the other boolean getters, this name has no Active suffix, but it applies the same
   * exactly-1 rule.
   */
  public boolean isShowSubscriptionsStartup() {
    return intToBool(showSubscriptionsStartup);
  }

  /**
   * Exact equality with 1, not a non-zero test. It reads no field, so the result depends only on
   * the argument.
   */
  public boolean intToBool(int number) {
    return number == 1;
  }
}
