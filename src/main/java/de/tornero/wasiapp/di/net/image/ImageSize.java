/*
 * Lists the item picture sizes, each mapped to a server directory name and a pixel width and
 * height. Each getter compares this with the constants in turn and ends in an else branch that
 * covers THUMBNAIL, so any unmatched constant gets thumbnail values. getNextLowerSize forms the
 * chain DETAIL, NORMAL, CATEGORY, CATALOG, THUMBNAIL, THUMBNAIL. ImageLoader walks this chain to
 * retry with smaller pictures and stops when the size stops changing.
 */
package de.tornero.wasiapp.di.net.image;

public enum ImageSize {
    /**
     * Declared from largest to smallest. getNextLowerSize follows this order explicitly and does
     * not use ordinal().
     */
    DETAIL, NORMAL, CATEGORY, CATALOG, THUMBNAIL;

    private static final String DETAIL_DIR = "detail";
    private static final String NORMAL_DIR = "normal";
    private static final String CATEGORY_DIR = "category";
    private static final String CATALOG_DIR = "catalog";
    private static final String THUMBNAIL_DIR = "thumbnail";

    /**
     * Every size is square, so width and height are always equal.
     */
    private static final int DETAIL_WIDTH = 1000;
    private static final int DETAIL_HEIGHT = 1000;

    private static final int NORMAL_WIDTH = 600;
    private static final int NORMAL_HEIGHT = 600;

    private static final int CATEGORY_WIDTH = 400;
    private static final int CATEGORY_HEIGHT = 400;

    private static final int CATALOG_WIDTH = 170;
    private static final int CATALOG_HEIGHT = 170;

    private static final int THUMBNAIL_WIDTH = 104;
    private static final int THUMBNAIL_HEIGHT = 104;

    public int getWidth() {
        if (this == DETAIL) {
            return DETAIL_WIDTH;
        } else if (this == NORMAL) {
            return NORMAL_WIDTH;
        } else if (this == CATEGORY) {
            return CATEGORY_WIDTH;
        } else if (this == CATALOG) {
            return CATALOG_WIDTH;
        } else {
            return THUMBNAIL_WIDTH;
        }
    }

    public int getHeight() {
        if (this == DETAIL) {
            return DETAIL_HEIGHT;
        } else if (this == NORMAL) {
            return NORMAL_HEIGHT;
        } else if (this == CATEGORY) {
            return CATEGORY_HEIGHT;
        } else if (this == CATALOG) {
            return CATALOG_HEIGHT;
        } else {
            return THUMBNAIL_HEIGHT;
        }
    }

    /**
     * Returns the path segment ImageLoader puts between "png/" and the file name.
     */
    public String getDirectory() {
        if (this == DETAIL) {
            return DETAIL_DIR;
        } else if (this == NORMAL) {
            return NORMAL_DIR;
        } else if (this == CATEGORY) {
            return CATEGORY_DIR;
        } else if (this == CATALOG) {
            return CATALOG_DIR;
        } else {
            return THUMBNAIL_DIR;
        }
    }

    public ImageSize getNextLowerSize() {
        if (this == DETAIL) {
            return NORMAL;
        } else if (this == NORMAL) {
            return CATEGORY;
        } else if (this == CATEGORY) {
            return CATALOG;
        } else {
            // Both CATALOG and THUMBNAIL reach this branch. THUMBNAIL maps to itself, the fixed
            // point that callers compare against to stop.
            return THUMBNAIL;
        }
    }


}
