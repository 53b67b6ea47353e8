/*
 * Hosts the downloads screen: it inflates the data-bound layout, sets up the toolbar, and fills it
 * with the localized downloads title loaded through the shared BasePresenter instance. setToolbar
 * chooses, based on showLogoNavigation, between a logo image with the title in a separate TextView
 * and a plain activity title with the logo image hidden.
 */
package uk.brinerix.template.mvp.downloads;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ActivityDownloadsBinding;
import uk.brinerix.template.mvp.base.BaseActivity;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.utils.ImageUtils;
import uk.brinerix.template.utils.LocalConfigUtils;

public class DownloadsActivity extends BaseActivity {

    public static final String TAG = DownloadsActivity.class.getSimpleName();
    private ActivityDownloadsBinding binding;
    private BasePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_downloads);
        presenter = BasePresenter.getInstance();
        setupActionBar(binding.getRoot().findViewById(com.dustx.R.id.toolbar));

        // When the local config sets useXAsBack, the up button shows the close icon instead of the
        // default indicator.
        if (LocalConfigUtils.getInstance().useXAsBack())
        {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
        }

        setToolbar(presenter.loadString(getString(R.string.downloads_key)));
    }

    private void setToolbar(String title) {
        TextView titleTV = binding.getRoot().findViewById(com.dustx.R.id.title_tv);
        if (presenter.showLogoNavigation()) {
            setTitle(null);
            ImageUtils.setImage(binding.getRoot().findViewById(com.dustx.R.id.image_toolbar),
                    presenter.getAppSettings().getLogoImage().getUrl());
            if(titleTV!=null){
                titleTV.setText(title);
            }
        } else
        {
            binding.getRoot().findViewById(com.dustx.R.id.image_toolbar).setVisibility(View.GONE);
            setTitle(title);
        }

        // Runs after both branches. In logo mode it hides the TextView when the given title was
        // empty. In title mode the TextView's text is not set here, so it is hidden whenever its
        // text is empty.
        if (titleTV!=null && titleTV.getText().toString().length()==0)
        {
            titleTV.setVisibility(View.GONE);
        }
    }
}
