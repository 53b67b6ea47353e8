/*
 * Binds the shared My Stuff category fragment to the style A layout. Each getter hands the base
 * class a view from the generated binding, and setBlockListStyle sets the login label from the
 * presenter's strings and turns on the list indicator.
 */
package uk.brinerix.template.mvp.mystuff;

import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import uk.brinerix.template.R;
import uk.brinerix.template.databinding.FragmentMyStuffCategoryABinding;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.widgets.widgets.views.blockcontainers.BlockList;

/**
 * My Stuff category in style A, on fragment_my_stuff_category_a.
 */
public class MyStuffCategoryAFragment extends MyStuffCategoryFragment<FragmentMyStuffCategoryABinding> {

    @Override
    public ProgressBar getLoadingPb() {
        return binding.loadingPb;
    }

    @Override
    public BlockList getBlockList() {
        return binding.blockList;
    }

    @Override
    public TextView getNoContentTv() {
        return binding.noContentTv;
    }

    @Override
    public Button getLoginBt() {
        return binding.loginBt;
    }

    @Override
    public void setNoContentText(String text) {
        binding.setNoContentText(text);
        // executePendingBindings applies the new text at once rather than on the next frame, so
        // the view already shows it when this method returns.
        binding.executePendingBindings();
    }

    @Override
    public void setBlockListStyle() {
        BasePresenter presenter = BasePresenter.getInstance();
        // The resource holds a key, and the presenter's loadString turns it into the text shown.
        binding.setLoginText(presenter.loadString(getString(R.string.login_key)));
        binding.blockList.setShowIndicator(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_stuff_category_a;
    }
}
