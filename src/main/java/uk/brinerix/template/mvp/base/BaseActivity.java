package uk.brinerix.template.mvp.base;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Base for the app's screens. It notices a change of the app language while the screen was in the
 * background and reports it through onChangeLanguage, and it sets up the toolbar with a back arrow.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * The language the screen's texts were loaded in.
     */
    private String currentLanguage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentLanguage = BasePresenter.getInstance().getAppLanguage();
    }

    @Override
    protected void onResume() {
        super.onResume();
        String language = BasePresenter.getInstance().getAppLanguage();
        if (currentLanguage == null ? language != null : !currentLanguage.equals(language)) {
            onChangeLanguage(language);
        }
    }

    /**
     * Called when the app language changed since the texts were loaded. Subclasses reload their
     * texts after calling this.
     */
    public void onChangeLanguage(String languageCode) {
        currentLanguage = languageCode;
    }

    /**
     * Uses the toolbar as the action bar, with the home button going back.
     */
    protected void setupActionBar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    /**
     * Puts the content description on the toolbar's title views. With onToolbar set, the toolbar
     * itself carries it too, for screens whose title may show as an image instead of text.
     */
    protected void setToolbarContentDescription(Toolbar toolbar, String contentDescription, boolean onToolbar) {
        if (toolbar == null) {
            return;
        }
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof TextView) {
                child.setContentDescription(contentDescription);
            }
        }
        if (onToolbar) {
            toolbar.setContentDescription(contentDescription);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
