package uk.brinerix.template.models.custom.widgetAdapters;

import java.util.ArrayList;

/**
 * A screen block as the widgets draw it: its id, type and playlists.
 */
public class Block {

    private final int id;
    private final String type;
    private final ArrayList<Playlist> playlists;

    public Block(int id, String type, ArrayList<Playlist> playlists) {
        this.id = id;
        this.type = type;
        this.playlists = playlists;
    }
}
