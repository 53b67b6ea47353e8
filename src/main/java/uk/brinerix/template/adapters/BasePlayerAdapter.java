package uk.brinerix.template.adapters;

import java.util.List;

import uk.brinerix.template.models.custom.PlayerContent;

/**
 * The related-content lists of the player layouts, which grow page by page.
 */
public interface BasePlayerAdapter {

    void addItems(List<PlayerContent> items);
}
