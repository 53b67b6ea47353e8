package uk.brinerix.template.mvp.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.widget.SearchView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import uk.brinerix.template.R;
import uk.brinerix.template.Screens;
import uk.brinerix.template.mvp.listing.Browsing;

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
        Screens.waitFor(() -> main.findViewById(R.id.search) != null, 5000);
        main.findViewById(R.id.search).performClick();
        Intent intent = Screens.nextStarted(main, 3000);
        assertNotNull("search opened nothing", intent);
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        Activity search = Screens.launch(intent);
        SearchView field = search.findViewById(R.id.search_view);

        // Under the minimum of characters: a toast, and no request.
        field.setQuery("ha", true);
        Screens.waitFor(() -> false, 300);
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(Screens.texts(search).contains("Harbour Lights"));

        field.setQuery("harbour", true);
        assertTrue(Screens.waitFor(() -> Screens.texts(search).contains("Harbour Lights"), 10000));
        assertFalse(Screens.texts(search).toString(), Screens.texts(search).contains("Paper Kites"));
    }
}
