/*
 * Picks out the one block and its layout when the screen of a menu-option reply is in a
 * single-block shape. getSingleBlockConfig chooses the block, checkSinglePlaylistConfigType tests
 * its type, and the layout getters combine the two, trying a "list" block before a "single" one.
 * These paths read data, its menu option, its screen and the block list without null checks.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import javax.annotation.Nullable;

import kotlin.jvm.functions.Function0;

public class MenuOptionResponse {

    @SerializedName("data")
    protected Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("menu_option")
        protected Options menuOption;
        @SerializedName("screen")
        protected Screen screen;

        public Options getMenuOption() {
            return menuOption;
        }

        public Screen getScreen() {
            return screen;
        }
    }

    @Nullable
    public Blocks getSingleBlockConfig() {
        // With the auto-play option and exactly two blocks, the second block is used, so blocks
        // [a, b] give b. Without auto-play, the same two blocks give null. A single block is
        // returned whatever the option, and zero or three or more blocks give null.
        if (data.menuOption.isAutoPlayVideoOption() && data.screen.blocks.size() == 2) {
            return data.screen.blocks.get(1);
        } else {
            if (data.screen.blocks.size() == 1) {
                return data.screen.blocks.get(0);
            } else {
                return null;
            }
        }
    }

    public boolean isVerticalSingleBlockConfigLayout() {
        Layout layout = getSingleBlockConfigLayout();
        return layout != null ? layout.isVerticalOrientation() : false;
    }

    public boolean isHorizontalSingleBlockConfigLayout() {
        Layout layout = getSingleBlockConfigLayout();
        return layout != null ? layout.isHorizontalOrientation() : false;
    }

    @Nullable
    public Layout getSingleBlockConfigLayout() {
        // When the list lookup succeeds it runs twice. A list-type layout wins, and a single-type
        // layout is the fallback.
        return getListSingleBlockConfigLayout() != null ? getListSingleBlockConfigLayout() : getSingleSingleBlockConfigLayout();
    }

    @Nullable
    public Layout getListSingleBlockConfigLayout() {
        return getSingleBlockConfigLayout(this::isListBlockConfig);
    }

    @Nullable
    public Layout getSingleSingleBlockConfigLayout() {
        return getSingleBlockConfigLayout(this::isSingleBlockConfig);
    }

    /**
     * Function0 is Kotlin's no-argument function type, so method references fit it. The predicate
     * runs first and the block is fetched on its own. A layout comes back only when the block's
     * content has exactly one entry.
     */
    @Nullable
    public Layout getSingleBlockConfigLayout(Function0<Boolean> method) {
        Blocks blocks = getSingleBlockConfig();
        if (method.invoke() && blocks != null) {
            if (blocks.getContent() != null && blocks.getContent().size() == 1) {
                return blocks.getContent().get(0).getLayout();
            }
        }
        return null;
    }

    public boolean isSingleBlockConfig() {
        return checkSinglePlaylistConfigType("single");
    }

    public boolean isListBlockConfig() {
        return checkSinglePlaylistConfigType("list");
    }

    public boolean checkSinglePlaylistConfigType(String value) {
        Blocks blockConfig = getSingleBlockConfig();
        // Compares the type ignoring case, so "LIST" matches "list"; a null block type throws.
        return blockConfig != null ? blockConfig.getBlockType().equalsIgnoreCase(value) : false;
    }
}
