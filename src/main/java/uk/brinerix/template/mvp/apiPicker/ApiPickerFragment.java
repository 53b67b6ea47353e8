/*
 * Shows a searchable list of APIs fetched by a presenter and switches the app's base URL when the
 * user picks one. The fragment inflates a data-bound layout, creates the presenter with a CMS
 * repository, and asks it for data on every resume. The presenter answers through displayLoading,
 * displayApisResults, displayNoApis or onError. Typing in the search field filters the current
 * adapter, and each new result set rebuilds the adapter and reapplies the search text. Picking an
 * item either logs out and restarts the app or returns control to the launch screen's splash flow.
 */
package uk.brinerix.template.mvp.apiPicker;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.App;
import uk.brinerix.template.LaunchScreenActivity;
import uk.brinerix.template.R;
import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.databinding.FragmentApiPickerBinding;
import uk.brinerix.template.extensions.ActivityKt;
import uk.brinerix.template.models.dto.Api;
import uk.brinerix.template.models.dto.ApisResponse;
import uk.brinerix.template.repositories.CmsRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;

/**
 * This fragment is responsible for displaying the API picker screen and will enable the user to
 * select one of the available APIs.
 */
public class ApiPickerFragment extends Fragment implements ApiPickerView,
    ApiRecyclerViewAdapter.OnApiPickerItemClickListener {
  public static final String TAG = ApiPickerFragment.class.getSimpleName();

  private FragmentApiPickerBinding binding;
  private ApiPickerPresenter presenter;
  private ApiRecyclerViewAdapter adapter;

  public static ApiPickerFragment newInstance() {
    return new ApiPickerFragment();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    binding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_api_picker,
                                container, false);

    // Setup presenter:
    presenter = new ApiPickerPresenter(this, new CmsRepositoryImpl());

    binding.setPresenter(presenter);

    // Filtering is skipped until the first results arrive, since the adapter is only created in
    // displayApisResults.
    binding.searchTiet.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (adapter != null) {
          adapter.getFilter().filter(s);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });

    // Any scroll state change, including settling back to idle, closes the soft keyboard.
    binding.apiList.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        ActivityKt.closeKeyboard(requireActivity());
      }
    });

    return binding.getRoot();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs on every resume, so returning to this screen fetches the list again and rebuilds the
    // adapter.
    presenter.getApisData();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    presenter.detach();
  }

  @Override
  public void displayLoading(boolean loading) {
    // Loading and list visibility are always opposite: the loading container shows while the list
    // is gone, and the reverse.
    binding.loadingContainer.setVisibility(loading ? View.VISIBLE : View.GONE);
    binding.apiList.setVisibility(loading ? View.GONE : View.VISIBLE);
  }

  @Override
  public void onError(uk.brinerix.template.models.dto.Error error) {
    // Errors and an empty API list are handled the same way: under LaunchScreenActivity the splash
    // flow continues, and under any other activity nothing happens.
    if (getActivity() instanceof LaunchScreenActivity) {
      ((LaunchScreenActivity) getActivity()).initSplashScreen();
    }
  }

  @Override
  public void displayApisResults(ApisResponse apisResponse) {
    Context context = getContext();
    LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    binding.apiList.setLayoutManager(layoutManager);
    binding.apiList.setItemAnimator(new DefaultItemAnimator());
    // The divider is added only once because this method can run on each resume and the
    // RecyclerView keeps its decorations across adapter swaps. It is also skipped when the
    // fragment has no context.
    if (context != null && binding.apiList.getItemDecorationCount() == 0) {
      DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
      binding.apiList.addItemDecoration(dividerItemDecoration);
    }
    adapter = new ApiRecyclerViewAdapter(apisResponse.getData(), this);
    binding.apiList.setAdapter(adapter);
    // Reapplying the current search text keeps a query typed before a refresh in effect on the new
    // data.
    adapter.getFilter().filter(binding.searchTiet.getText());
  }

  @Override
  public void displayNoApis() {
    if (getActivity() instanceof LaunchScreenActivity) {
      ((LaunchScreenActivity) getActivity()).initSplashScreen();
    }
  }

  @Override
  public void onApiItemClicked(Api api) {
    App.showApiChooser = null;
    String oldApiUrl = ApiUtils.getBaseUrl();
    String newApiUrl = api.getUrl();
    // The new base URL is stored and the app language deleted before the branch below, so both
    // happen on every pick.
    ApiUtils.setBaseUrl(newApiUrl);
    presenter.deleteAppLanguage();
    // Logout and restart happen only for a logged-in user whose URL actually changes, compared
    // case-insensitively. For example, picking the API already in use, even with different letter
    // case, goes straight to the splash screen.
    if (!oldApiUrl.equalsIgnoreCase(newApiUrl) && presenter.isUserLoggedIn()) {
      presenter.logout(() -> AppUtils.restartApp(getContext()));
    } else {
      if (getActivity() instanceof LaunchScreenActivity) {
        ((LaunchScreenActivity) getActivity()).initSplashScreen();
      }
    }
  }
}
