package uk.brinerix.template.mvp.listing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import uk.brinerix.template.R;
import uk.brinerix.template.Screens;

/** Apart from ListingTest, whose home listing is the data file's: a grid of 25 films takes the phone's screen, and a backend restarted within a class loses the guest signed in before. */
@RunWith(RobolectricTestRunner.class)
public class ListingPagingTest {

    /** The backend with 25 films in Movies ("Film 4" to "Film 25" after its own three): pages of 10, 10 and 5. */
    @BeforeClass
    public static void startBackend() {
        StringBuilder films = new StringBuilder(), ids = new StringBuilder();
        for (int n = 4; n <= 25; n++) {
            films.append("{\"id\": ").append(1000 + n).append(", \"type\": \"movies\", \"name\": \"Film ").append(n).append("\", \"slug\": \"film-").append(n)
                    .append("\", \"_genres\": [\"drama\"], \"_ratings\": [1, 4], \"_products\": [\"free\"]},\n");
            ids.append(", ").append(1000 + n);
        }
        Screens.startBackendWith("\"assets\": [", "\"assets\": [" + films, "\"_assets\": [101, 102, 103]}", "\"_assets\": [101, 102, 103" + ids + "]}");
    }

    @AfterClass
    public static void stopBackend() {
        Screens.stopBackend();
    }

    /** The home listing's Movies grid shows the first page of its films, and each next page as the listing is dragged on to the grid's last tile. */
    @Test
    public void moviesGridLoadsItsNextPageWhenDraggedToItsEnd() {
        Activity main = Browsing.openMain();
        RecyclerView grid = main.findViewById(R.id.grid_carousel).findViewById(R.id.playlist_rv);
        assertEquals(10, grid.getAdapter().getItemCount());
        View root = main.getWindow().getDecorView();
        int x = root.getWidth() / 2, y = root.getHeight() * 3 / 4;
        // Dragged up, as a person does, whenever the grid's last tile is not yet on screen; then a moment for a page to arrive.
        for (int drag = 0; drag < 20 && grid.getAdapter().getItemCount() < 25; drag++) {
            if (!grid.getChildAt(grid.getChildCount() - 1).getGlobalVisibleRect(new Rect())) {
                long t = SystemClock.uptimeMillis();
                root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
                for (int i = 1; i <= 10; i++) {
                    root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50 * i, MotionEvent.ACTION_MOVE, x, y - i * y / 20, 0));
                }
                root.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, x, y / 2, 0));
            }
            Screens.waitFor(() -> false, 300);
        }
        assertTrue("films " + grid.getAdapter().getItemCount(), Screens.waitFor(() -> grid.getAdapter().getItemCount() == 25, 5000));
    }
}
