/*
 * Empty interface with no methods, so implementing it requires nothing.
 */
package de.tornero.wasiapp.views;

public interface PositionQuantityChangeable {  }
