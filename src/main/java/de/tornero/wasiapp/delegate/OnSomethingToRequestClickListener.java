/*
 * Two callbacks receiving the Item clicked for an item request or a price request.
 */
package de.tornero.wasiapp.delegate;

import de.tornero.wasiapp.pojos.Item;

public interface OnSomethingToRequestClickListener {
    public void onItemToRequestClick(Item item);
    public void onPriceToRequestClick(Item item);
}
