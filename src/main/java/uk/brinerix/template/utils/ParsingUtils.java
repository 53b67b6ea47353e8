/*
 * Converts dto screens, blocks, widgets, playlists and contents into the widgetAdapters Block,
 * Playlist and Content models. The three block entry points differ only in where the Blocks list
 * comes from. Each maps every block to a Block whose playlists come from parsePlaylists, which
 * calls parsePlaylist for each usable widget. The content converters attach a bookmark to each
 * asset by asking a newly created UserRepositoryImpl per call. The class keeps no state, and every
 * method is static.
 */
package uk.brinerix.template.utils;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.models.custom.widgetAdapters.Block;
import uk.brinerix.template.models.custom.widgetAdapters.Content;
import uk.brinerix.template.models.custom.widgetAdapters.Playlist;
import uk.brinerix.template.models.dto.AssetScreen;
import uk.brinerix.template.models.dto.Blocks;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.PlaylistAssetsResponse;
import uk.brinerix.template.models.dto.Screen;
import uk.brinerix.template.models.dto.Widgets;
import uk.brinerix.template.repositories.local.UserRepository;
import uk.brinerix.template.repositories.local.UserRepositoryImpl;

public class ParsingUtils {

    //SCREENS
    public static ArrayList<Block> parseScreenIntoBlocks(Screen screen) {
        ArrayList<Block> blocksUI = new ArrayList<>();

        // One Block per dto block, in the order given. A block keeps its place even when none of
        // its widgets produce a playlist.
        for (Blocks block : screen.getBlocks()) {
            ArrayList<Playlist> playlistUI = parsePlaylists(block);
            Block blockUI = new Block(block.getId(), block.getBlockType(), playlistUI);
            blocksUI.add(blockUI);
        }
        return blocksUI;
    }

    public static ArrayList<Block> parseBlocksIntoBlocks(List<Blocks> blocks) {
        ArrayList<Block> blocksUI = new ArrayList<>();

        // Same mapping as parseScreenIntoBlocks, applied to a Blocks list the caller already has.
        for (Blocks block : blocks) {
            ArrayList<Playlist> playlistUI = parsePlaylists(block);
            Block blockUI = new Block(block.getId(), block.getBlockType(), playlistUI);
            blocksUI.add(blockUI);
        }
        return blocksUI;
    }

    public static ArrayList<Block> parseAssetScreenIntoBlocks(AssetScreen assetScreen) {
        ArrayList<Block> blocksUI = new ArrayList<>();

        // Same mapping again, taking the blocks of an asset screen.
        for (Blocks block : assetScreen.getBlocks()) {
            ArrayList<Playlist> playlistUI = parsePlaylists(block);
            Block blockUI = new Block(block.getId(), block.getBlockType(), playlistUI);
            blocksUI.add(blockUI);
        }
        return blocksUI;
    }


    //BLOCKS
    private static ArrayList<Playlist> parsePlaylists(Blocks block) {
        ArrayList<Playlist> playlistUI = new ArrayList<>();
        for (Widgets widget : block.getContent()) {
            // Widgets without a layout or a playlist are skipped because parsePlaylist reads both
            // without checking for null. A block made only of such widgets yields an empty
            // playlist list.
            if (widget.getLayout() != null && widget.getPlaylist() != null) {
                Playlist playlist = parsePlaylist(widget);
                playlistUI.add(playlist);
            }
        }
        return playlistUI;
    }


    /**
     * Unlike parsePlaylists, this returns every widget of every block, unfiltered, in block order.
     * With forceHorizontal, each widget's orientation is set to "horizontal" through its layout
     * before the widget is added.
     */
    public static ArrayList<Widgets> getPlaylistsFromBlocks(List<Blocks> blocks, boolean forceHorizontal) {
        ArrayList<Widgets> widgetsList = new ArrayList<>();
        for (Blocks block : blocks) {
            for (Widgets widget : block.getContent()) {
                if (forceHorizontal) {
                    widget.getLayout().setOrientation("horizontal");
                }
                widgetsList.add(widget);
            }
        }
        return widgetsList;
    }

    //PLAYLISTS
    public static Playlist parsePlaylist(Widgets widgets) {
        // Total size is the pagination total when pagination exists, otherwise the count of parsed
        // contents; for example, no pagination and 5 contents gives 5. Integer flags are on only
        // when equal to 1, and loop mode applies only to layout type "loop_carousel". The
        // next-page URL is null without pagination. The metadata flag is true for every position
        // except "inside".
        return new Playlist(
                widgets.getPlaylist().getId(),
                widgets.getPlaylist().getName(),
                widgets.getLayout().getLayoutType(),
                widgets.getLayout().getOrientation(),
                widgets.getLayout().getViewAllPosition(),
                widgets.getLayout().getColumns(),
                widgets.getLayout().getRows(),
                widgets.getLayout().getAssetsFormatRatio(),
                parseContent(widgets.getPlaylist()),
                widgets.getLayout().getElementHorizontalSpacing(),
                widgets.getLayout().getElementVerticalSpacing(),
                widgets.getLayout().getShowElementLoader() == 1 ? true : false,
                widgets.getPlaylist().getPagination() != null ? widgets.getPlaylist().getPagination().getTotalSize() : parseContent(widgets.getPlaylist()).size(),
                widgets.getLayout().getLayoutType().equals("loop_carousel") ? true : false,
                widgets.getLayout().getShowPlaylistTitle() == 1 ? true : false,
                widgets.getPlaylist().getPagination() != null ? widgets.getPlaylist().getPagination().getUrl().getNext() : null,
                !widgets.getLayout().getShowElementsViewBookmark().equals("none"), //hide bookmark when set to none
                !widgets.getLayout().getShowElementsTitle().equals("none"), //hide title when set to none
                !widgets.getLayout().getShowElementsRating().equals("none"), //hide rating when set to none
                !widgets.getLayout().getMetadataPosition().equals("inside"),
                widgets.getLayout().getImageResizeType(),
                widgets.getLayout().getNumberMaxElements()
        );
    }

    private static ArrayList<Content> parseContent(uk.brinerix.template.models.dto.Playlist playlist) {
        // A null playlist or a null contents list gives an empty result. The third Content
        // argument is the subtitle here, whereas the other two converters pass the short
        // description.
        UserRepository userRepository = new UserRepositoryImpl();
        ArrayList<Content> contentList = new ArrayList<>();
        if (playlist != null && playlist.getContents() != null)
            for (Contents content : playlist.getContents()) {
                // The bookmark for each item comes from getBookmarkByAssetId, called with that
                // content's id.
                contentList.add(new Content(content.getId(), content.getName(), content.getSubtitle(), content.getImage().getImageUrl(),
                        content.getRating(), content.getType(), content.getSeriesId(), content.getSeasonId(), userRepository.getBookmarkByAssetId(content.getId()),
                        content.getLength(), content.getPlaylistId()));
            }
        return contentList;
    }

    public static ArrayList<Content> parsePlaylistAssets(PlaylistAssetsResponse response) {
        UserRepository userRepository = new UserRepositoryImpl();
        ArrayList<Content> contentList = new ArrayList<>();
        // Same conversion as parseContent, but for the contents of a playlist-assets response. A
        // null response or a null contents list gives an empty list.
        if (response != null && response.getContents() != null)
            for (Contents content : response.getContents()) {
                contentList.add(new Content(content.getId(), content.getName(), content.getShortDescription(), content.getImage().getImageUrl(),
                        content.getRating(), content.getType(), content.getSeriesId(), content.getSeasonId(), userRepository.getBookmarkByAssetId(content.getId()),
                        content.getLength(), content.getPlaylistId()));
            }
        return contentList;
    }

    public static String parsePlaylistNextPageUrl(PlaylistAssetsResponse response) {
        // The next URL is returned only when the response and its contents are non-null; otherwise
        // the result is null.
        if (response != null && response.getContents() != null) {
            return response.getPagination().getUrl().getNext();
        }
        return null;
    }

    public static List<Content> parseListOfContentsToListOfContent(List<Contents> contentsList) {
        UserRepository userRepository = new UserRepositoryImpl();
        List<Content> contents = new ArrayList<>();
        // Uses the same fields as parsePlaylistAssets for a plain Contents list. A null list gives
        // an empty one.
        if (contentsList != null)
            for (Contents content : contentsList) {
                contents.add(new Content(content.getId(), content.getName(), content.getShortDescription(), content.getImage().getImageUrl(),
                        content.getRating(), content.getType(), content.getSeriesId(), content.getSeasonId(), userRepository.getBookmarkByAssetId(content.getId()),
                        content.getLength(), content.getPlaylistId()));
            }
        return contents;
    }


}
