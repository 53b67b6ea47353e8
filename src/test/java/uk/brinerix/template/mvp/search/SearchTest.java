/*
 * Drives the search screen under Robolectric against a backend that startBackend brings up once
 * for the class and stopBackend shuts down after it. Each test opens the main screen, clicks its
 * search control and launches the activity that click started. It then submits queries through the
 * SearchView and waits on the texts the screen shows. The tests cover the short-query refusal,
 * matching and empty results, the advanced search's field filter, the "View all" listing and the
 * retry after a failed request.
 */
package uk.brinerix.template.mvp.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import uk.brinerix.template.R;
import uk.brinerix.template.Screens;
import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.models.dto.AppSettingsResponse;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.mvp.listing.Browsing;
import uk.brinerix.template.mvp.search.filters.SearchFilterResultsDialogFragment;
import uk.brinerix.template.mvp.viewall.ViewAllActivity;
import uk.brinerix.template.repositories.local.SettingsRepositoryImpl;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @BeforeClass
    public static void startBackend() {
        Screens.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        Screens.stopBackend();
    }

    @Test
    public void searchFromTheMainScreenFindsTheMatchingAssetsAndRefusesAShortQuery() {
        Activity main = Browsing.openMain();
        // The search control may not be in the layout at once, so the test waits up to five
        // seconds for it before clicking.
        Screens.waitFor(() -> main.findViewById(R.id.search) != null, 5000);
        main.findViewById(R.id.search).performClick();
        // Under Robolectric the click does not bring up the new screen by itself, so the started
        // intent is read back, checked to target SearchActivity and launched by hand.
        Intent intent = Screens.nextStarted(main, 3000);
        assertNotNull("search opened nothing", intent);
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        Activity search = Screens.launch(intent);
        SearchView field = search.findViewById(R.id.search_view);

        // Under the minimum of characters: a toast, and no request.
        field.setQuery("ha", true);
        // The condition never holds, so this call just lets 300 ms pass for the submit to be
        // handled before the toasts are counted.
        Screens.waitFor(() -> false, 300);
        // "ha" has too few characters, so exactly one toast is expected and no film may be listed.
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(Screens.texts(search).contains("Harbour Lights"));

        field.setQuery("harbour", true);
        assertTrue(Screens.waitFor(() -> Screens.texts(search).contains("Harbour Lights"), 10000));
        assertFalse(Screens.texts(search).toString(), Screens.texts(search).contains("Paper Kites"));

        // No match: "No results" in place of the earlier results.
        field.setQuery("zed quill", true);
        // Both conditions are checked together, so the wait ends only once the earlier results are
        // gone as well, not as soon as the message appears.
        assertTrue(Screens.texts(search).toString(), Screens.waitFor(() -> Screens.texts(search).contains("No results for")
                && !Screens.texts(search).contains("Harbour Lights"), 10000));

        // Two films found: "View all" opens the search's playlist with both.
        field.setQuery("the", true);
        assertTrue(Screens.waitFor(() -> Screens.texts(search).contains("View all"), 10000));
        assertTrue(Browsing.click(search, "View all"));
        // The screen "View all" started must list both films that "the" matched, and not Harbour
        // Lights.
        Activity results = Screens.launch(Screens.nextStarted(search, 3000));
        assertTrue(Screens.texts(results).toString(), Screens.waitFor(() -> Screens.texts(results).containsAll(List.of("The Long Meridian", "Paper Kites")), 10000));
        assertFalse(Screens.texts(results).contains("Harbour Lights"));
    }

    @Test
    public void advancedSearchLooksInTheChosenFieldsAndSeesAllItsResults() {
        Activity main = Browsing.openMain();
        // The app's settings choose the advanced search.
        AppSettingsResponse.Data settings = BasePresenter.getInstance().getAppSettings();
        settings.getSearch().setType("advanced");
        new SettingsRepositoryImpl().setSettings(settings);
        Screens.waitFor(() -> main.findViewById(R.id.search) != null, 5000);
        main.findViewById(R.id.search).performClick();
        Activity search = Screens.launch(Screens.nextStarted(main, 3000));
        SearchView field = search.findViewById(R.id.search_view);

        // An actor's name finds the film while the actor field is chosen, and nothing once it is not.
        field.setQuery("ana ruiz", true);
        assertTrue(Screens.waitFor(() -> Screens.texts(search).contains("Harbour Lights"), 10000));
        // After the menu click and a 300 ms pause, the filter dialog is looked up under the tag
        // made from its class's simple name.
        assertTrue(shadowOf(search).clickMenuItem(9101));
        Screens.waitFor(() -> false, 300);
        View filters = ((DialogFragment) ((AppCompatActivity) search).getSupportFragmentManager()
                .findFragmentByTag(SearchFilterResultsDialogFragment.class.getSimpleName())).requireView();
        // Clicking the actor filter and confirming leaves that field out, so "ana ruiz" must stop
        // finding the film.
        assertTrue(click(filters, "Advanced search filter actor"));
        assertTrue(click(filters, "Confirm"));
        assertTrue(Screens.waitFor(() -> !Screens.texts(search).contains("Harbour Lights"), 10000));

        // The results show one film of the two found; "View all" opens every result of the same search.
        field.setQuery("the", true);
        assertTrue(Screens.waitFor(() -> Screens.texts(search).contains("View all"), 10000));
        assertTrue(Browsing.click(search, "View all"));
        Intent all = Screens.nextStarted(search, 3000);
        assertNotNull("see all opened nothing", all);
        assertEquals(ViewAllActivity.class.getName(), all.getComponent().getClassName());
        Activity results = Screens.launch(all);
        assertTrue(Screens.texts(results).toString(), Screens.waitFor(() -> Screens.texts(results).containsAll(List.of("The Long Meridian", "Paper Kites")), 10000));
        assertFalse(Screens.texts(results).contains("Harbour Lights"));
    }

    @Test
    public void theRetryShowsOnASearchErrorAfterNoResults() {
        Activity main = Browsing.openMain();
        Screens.waitFor(() -> main.findViewById(R.id.search) != null, 5000);
        main.findViewById(R.id.search).performClick();
        Activity search = Screens.launch(Screens.nextStarted(main, 3000));
        SearchView field = search.findViewById(R.id.search_view);
        field.setQuery("zed quill", true);
        assertTrue(Screens.texts(search).toString(), Screens.waitFor(() -> Screens.texts(search).contains("No results for"), 10000));

        // The connection is lost (no backend at the address): the error shows with its retry, which finds the film
        // once the backend answers again.
        String backend = ApiUtils.getBaseUrl();
        ApiUtils.setBaseUrl("http://127.0.0.1:1/");
        field.setQuery("harbour", true);
        assertTrue(Screens.texts(search).toString(), Screens.waitFor(() -> Screens.texts(search).contains("Try again"), 10000));
        // The address is restored before the retry, so the repeated request reaches the backend
        // and finds Harbour Lights.
        ApiUtils.setBaseUrl(backend);
        assertTrue(Browsing.click(search, "Try again"));
        assertTrue(Screens.texts(search).toString(), Screens.waitFor(() -> Screens.texts(search).contains("Harbour Lights"), 10000));
    }

    /**
     * Walks the tree depth first and clicks the first TextView whose text equals the given one
     * exactly, returning what performClick returns: true only when a click listener ran. A false
     * result means either no view has the text or the first one found does nothing.
     */
    private static boolean click(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
