package uk.brinerix.template.callbacks;

import uk.brinerix.template.models.dto.Error;

/**
 * What a screen's fragments ask of the activity that hosts them: the toolbar, the menu, the loading
 * state and navigation.
 */
public interface ActivityCallbacks {

    void setToolbarTitle(String title, String imageUrl, boolean showImageToolbar, boolean showTitleOnScreen, String contentDescription);

    void hideScreenTitle(boolean hideScreenTitle);

    void selectMenu(int optionId);

    void clickOnMenu(int optionId);

    void setIsLoading(boolean isLoading);

    void onLoadingError(Error error);

    void onContentReady();

    void onSearchClicked();

    void backToHome();

    void clearBackStack();

    void handleLogout();

    void hideKeyboard();
}
