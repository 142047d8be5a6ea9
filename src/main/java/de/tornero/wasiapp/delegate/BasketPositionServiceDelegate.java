/*
 * Callback passing an ImageView and an int productService when a basket position service updates.
 */
package de.tornero.wasiapp.delegate;

import android.widget.ImageView;

public interface BasketPositionServiceDelegate {
    public void basketPositionServiceUpdated(ImageView iv_ordered, int productService);
}
