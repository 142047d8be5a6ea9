/*
 * Each constant holds its path suffix, and toString returns that suffix, so a constant can be
 * appended straight onto a base path.
 */
package de.tornero.wasiapp.enums;

/**
 * Paths of the older HTTP client, relative to the web service path.
 */
public enum HTTP_PATH {
    GET_TIME("/time");

    private final String path;

    HTTP_PATH(String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return path;
    }
}
