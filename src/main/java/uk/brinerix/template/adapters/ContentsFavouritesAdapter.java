package uk.brinerix.template.adapters;

import uk.brinerix.template.models.dto.Contents;

/**
 * Favourite contents of the profile. The main screen listens for a chosen favourite and for the
 * contents being ready.
 */
public class ContentsFavouritesAdapter {

    public interface ContentsFavouritesClickListener {
        void onContentsFavouritesClick(Contents contents);

        void onContentReady();
    }
}
