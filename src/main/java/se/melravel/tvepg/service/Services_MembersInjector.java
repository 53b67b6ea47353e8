/*
 * Fills the sharedPref field of a Services instance from a Provider, either through injectMembers
 * or through the static injectSharedPref.
 */
package se.melravel.tvepg.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.melravel.tvepg.epgUtils.SharedPref;

public final class Services_MembersInjector implements MembersInjector<Services> {
  private final Provider<SharedPref> sharedPrefProvider;

  public Services_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<Services> create(Provider<SharedPref> sharedPrefProvider) {
    return new Services_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(Services instance) {
    // A null instance is rejected up front with a NullPointerException, while the static
    // injectSharedPref has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sharedPref = sharedPrefProvider.get();
  }

  public static void injectSharedPref(Services instance, Provider<SharedPref> sharedPrefProvider) {
    instance.sharedPref = sharedPrefProvider.get();
  }
}
