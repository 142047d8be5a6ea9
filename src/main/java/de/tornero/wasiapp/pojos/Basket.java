/*
 * Holds the basket's positions and derives its money and weight totals from them, while each
 * change to the list also refreshes the shared cart count and badge on MainActivity. Prices build
 * in a chain: each position's net total with a type 2 discount looked up for that position, then
 * the subtotal of non-campaign positions, a type 1 discount on it, a type 3 discount on that
 * result, padding up to the minimum order value, and tax. Each stage rounds to two decimals.
 */
package de.tornero.wasiapp.pojos;

import com.google.gson.annotations.Expose;

import de.tornero.wasiapp.activities.MainActivity;
import de.tornero.wasiapp.configurator.WASI_Config;
import de.tornero.wasiapp.extensions.PositionNotFoundException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

public class Basket implements Serializable {
    @Expose
    private ArrayList<Position> positions = null;

    public Basket() {
        positions = new ArrayList<>();

    }

    public ArrayList<Position> getPositions() {
        return positions;
    }

    /**
     * A null list keeps the current positions, but the badge is still refreshed from their size.
     */
    public void setPositions(ArrayList<Position> positions) {
        if(positions != null) {
            this.positions = positions;
        }

        MainActivity.getInstance().mCartItemCount = this.positions.size();
        MainActivity.getInstance().initBasketBadge();
    }

    /**
     * Linear search by position id; throws PositionNotFoundException instead of returning null.
     */
    public Position getPosition(int positionId) throws PositionNotFoundException {
        Iterator<Position> i = positions.iterator();

        while(i.hasNext()) {
            Position bPosition = i.next();
            if(bPosition.getId() == positionId)
                return bPosition;
        }

        throw new PositionNotFoundException(positionId);
    }

    /**
     * Positions are matched by article id, so an article appears once: a second add sums the
     * quantities into the existing position and returns it, not the passed one. The badge count is
     * only updated when a new position is appended.
     */
    public Position addPosition(Position position) {
        Iterator<Position> i = positions.iterator();

        while(i.hasNext()) {
            Position bPosition = i.next();

            if(bPosition.getItem().getArticleId().equals(position.getItem().getArticleId())) {
                bPosition.setQuantity(bPosition.getQuantity() + position.getQuantity());

                return bPosition;
            }
        }

        positions.add(position);
        MainActivity.getInstance().mCartItemCount = positions.size();
        MainActivity.getInstance().initBasketBadge();

        return position;
    }

    /**
     * Replaces, rather than adds to, the quantity of the first position with the same article id;
     * does nothing if none matches.
     */
    public void editPosition(Position position) {
        Iterator<Position> i = positions.iterator();

        while (i.hasNext()) {
            Position bPosition = i.next();

            if(bPosition.getItem().getArticleId().equals(position.getItem().getArticleId())) {
                bPosition.setQuantity(position.getQuantity());
                MainActivity.getInstance().mCartItemCount = positions.size();
                MainActivity.getInstance().initBasketBadge();
                break;
            }
        }
    }

    public void removePosition(Position position) {
        // Uses equals on Position, so only the first equal element is removed.
        positions.remove(position);
        MainActivity.getInstance().mCartItemCount = positions.size();
        MainActivity.getInstance().initBasketBadge();
    }

    public boolean isEmpty() {
        return positions.size() > 0 ? false : true;
    }

    /**
     * Compares the undiscounted net total with getMinOrderValue, not the rounded or
     * exchange-rate-adjusted value used in getMinOrderDifference.
     */
    public boolean isMinOrderValueReached(User user) {
        return getTotalPriceNetto(user) >= user.getMinOrderValue() ? true : false;
    }

    public double getDiscountOrder(User user) {

        // Example: discountable subtotal 200, type 1 value 0.9 gives 180, type 3 value 0.95 gives
        // 171, so the order discount is 29, which is getGlobalDiscount (20) plus getBigDisocunt
        // (9).
        return Math.round(((getTotalPriceNettoDiscountable(user) - getTotalPriceDiscountableWithBigDiscount(user))) * 100.0) / 100.0;
    }

    public double getGlobalDiscount(User user) {
        return getTotalPriceNettoDiscountable(user) - getTotalPriceDiscountableWithGlobalDiscount(user);
    }

    public double getBigDisocunt(User user) {
        return getTotalPriceDiscountableWithGlobalDiscount(user) - getTotalPriceDiscountableWithBigDiscount(user);
    }

    public double getTotalPriceDiscountableWithGlobalDiscount(User user) {
        double basketPrice = getTotalPriceNettoDiscountable(user);
        // The discount value is a multiplier and applies only once the subtotal reaches its
        // minimum value.
        Discount discount = user.getDiscountByType(1, basketPrice);

        if(discount != null && basketPrice >= discount.getMinimumValue()) {
            basketPrice = basketPrice * discount.getValue();
        }

        return Math.round(basketPrice * 100.0) / 100.0;
    }

    public double getTotalPriceDiscountableWithBigDiscount(User user) {
        // Starts from the globally discounted amount, so both discounts compound.
        double basketPrice = getTotalPriceDiscountableWithGlobalDiscount(user);
        Discount discount = user.getDiscountByType(3, basketPrice);

        if(discount != null && basketPrice >= discount.getMinimumValue()) {
            basketPrice = basketPrice * discount.getValue();
        }

        return Math.round(basketPrice * 100) / 100.0;
    }

    public double getTotalPriceNetto(User user) {
        Iterator<Position> i = positions.iterator();

        double tNetto = 0;

        while (i.hasNext()) {
            Position position = i.next();
            // The type 2 discount is chosen by the position's undiscounted total, so it can differ
            // per position.
            Discount posGD = user.getDiscountByType(2, position.getTotalPriceWithoutDiscount());

            tNetto += position.getTotalPriceWithServices(posGD);
        }

        return Math.round(tNetto * 100.0) / 100.0;
    }

    public double getTotalServices() {
        Iterator<Position> i = positions.iterator();

        double totalServices = 0;

        while (i.hasNext()) {
            Position position = i.next();
            totalServices += position.getTotalServices();
        }

        return Math.round(totalServices * 100.0) / 100.0;
    }

    public double getTotalPriceNettoDiscountable(User user) {
        Iterator<Position> i = positions.iterator();

        double tNetto = 0;

        while (i.hasNext()) {
            Position position = i.next();

            // Campaign articles and positions without an item are left out, so they never receive
            // type 1 or type 3 discounts.
            if (position.getItem() != null && !position.getItem().isCampainArticle()) {
                Discount posGD = user.getDiscountByType(2, position.getTotalPriceWithoutDiscount());

                tNetto += position.getTotalPriceWithServicesDiscountable(posGD);
            }
        }

        return Math.round(tNetto * 100.0) / 100.0;
    }

    public double getTotalPriceNettoWithDiscount(User user) {
        return getTotalPriceNetto(user) - getDiscountOrder(user);
    }

    private double getMinOrderDifference(User user) {
        // When the minimum is not reached, returns the amount needed to lift the discounted net up
        // to the minimum converted by the exchange rate.
        return isMinOrderValueReached(user) ? 0 : (user.getMinOrderValueRounded() / user.getCurrency().getExchangeRate()) - getTotalPriceNettoWithDiscount(user);
    }

    public double getTotalNet(User user) {
        return getTotalPriceNettoWithDiscount(user) + getMinOrderDifference(user);
    }

    public double getTotalTax(User user) {
        double net = getTotalPriceNettoWithDiscount(user) + getMinOrderDifference(user);
        // Tax is charged only when the user shares WASI's country code; otherwise the rate is 0.
        return Math.round((net * (user.hasSameCountryCodeAsWASI() ? WASI_Config.MWST.doubleValue() : 0.0)) * 100.0) / 100.0;
    }

    public double getTotalPrice(User user) {
        return getTotalNet(user) + getTotalTax(user);
    }

    public double getTotalWeight() {
        Iterator<Position> i = positions.iterator();

        double totalW = 0;

        while (i.hasNext()) {
            Position position = i.next();
            // Item weight is grams per 100 pieces, so quantity 200 at weight 500 gives 100000.
            double weight = position.getQuantity() * position.getItem().getWeight();

            totalW += weight;
        }

        return totalW;
    }

    public double getTotalWeightKg() {
        // Divides by 100 for grams and 1000 for kilograms: 100000 becomes 1 kg.
        return getTotalWeight() / 100000;
    }

    public void emptyBasket() {
        // A new list is assigned, so a list obtained earlier from getPositions keeps its old
        // contents.
        positions = new ArrayList<Position>();
        MainActivity.getInstance().mCartItemCount = 0;
        MainActivity.getInstance().initBasketBadge();
    }


}
