package uk.brinerix.template.widgets.widgets.interfaces;

import java.util.ArrayList;

import uk.brinerix.template.models.dto.Contents;

/**
 * Reports the tab chosen in a block, with the contents of its playlist.
 */
public interface OnTabClickListener {
    void onTabClicked(int position, ArrayList<Contents> contents);
}
