/*
 * Fills the userService and sharedPref fields of a BaseViewModel from two Providers, either both
 * at once through injectMembers or one at a time through the static inject methods.
 */
package se.melravel.tvepg.viewmodel;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.melravel.tvepg.epgUtils.SharedPref;
import se.melravel.tvepg.service.Services;

public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<Services> userServiceProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public BaseViewModel_MembersInjector(
      Provider<Services> userServiceProvider, Provider<SharedPref> sharedPrefProvider) {
    this.userServiceProvider = userServiceProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<BaseViewModel> create(
      Provider<Services> userServiceProvider, Provider<SharedPref> sharedPrefProvider) {
    return new BaseViewModel_MembersInjector(userServiceProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userService = userServiceProvider.get();
    instance.sharedPref = sharedPrefProvider.get();
  }

  /**
   * Unlike injectMembers, the static setters do not check the instance for null, so a null
   * instance fails when its field is assigned.
   */
  public static void injectUserService(
      BaseViewModel instance, Provider<Services> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }

  public static void injectSharedPref(
      BaseViewModel instance, Provider<SharedPref> sharedPrefProvider) {
    instance.sharedPref = sharedPrefProvider.get();
  }
}
