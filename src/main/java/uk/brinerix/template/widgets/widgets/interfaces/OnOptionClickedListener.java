/*
 * Callback taking the id of the playlist whose option was clicked.
 */
package uk.brinerix.template.widgets.widgets.interfaces;

public interface OnOptionClickedListener {
    void onOptionClicked(String playlistId);
}
