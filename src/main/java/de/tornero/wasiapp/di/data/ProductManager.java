/*
 * Holds catalog data in memory: a root category tree, promotion items, item description strings
 * and a list of top norms. Categories are found by id through a depth-first walk that starts at
 * the root. setSubCategory uses that lookup to copy a category's articles onto the matching node
 * already in the tree. The getters return the stored lists themselves, so changes a caller makes
 * to them show up here.
 */
package de.tornero.wasiapp.di.data;

import de.tornero.wasiapp.pojos.Category;
import de.tornero.wasiapp.pojos.Item;
import de.tornero.wasiapp.pojos.Norm;

import java.util.ArrayList;

public class ProductManager {

    private Category mainCategory = new Category();
    private ArrayList<Item> promotionItems = new ArrayList<>();
    private ArrayList<String> itemDescriptions = new ArrayList<>();
    private ArrayList<Norm> topNorms = new ArrayList<>();

    public Category getMainCategory() {
        return mainCategory;
    }

    public void setMainCategory(Category mainCategory) {
        this.mainCategory = mainCategory;
    }

    public ArrayList<Item> getPromotionItems() {
        return promotionItems;
    }

    public void setPromotionItems(ArrayList<Item> promotionItems) {
        this.promotionItems = promotionItems;
    }

    public ArrayList<String> getItemDescriptions() {
        return itemDescriptions;
    }

    public void setItemDescriptions(ArrayList<String> itemDescriptions) {
        this.itemDescriptions = itemDescriptions;
    }

    public ArrayList<Norm> getTopNorms() {
        return topNorms;
    }

    public void setTopNorms(ArrayList<Norm> topNorms) {
        this.topNorms = topNorms;
    }

    /**
     * A list set to null counts as empty and gives 0 instead of an exception.
     */
    public int countPromotionGoods() {
        return (promotionItems != null) ? promotionItems.size() : 0;
    }

    /**
     * Only the articles are copied. The node found by id keeps its own child categories, so the
     * shape of the tree stays as it was.
     */
    public void setSubCategory(Category category) {
        Category prodCategory = getProductCategory(category.getId());
        prodCategory.setArticles(category.getArticles());
    }

    public Category getProductCategory(String categoryId) {

        // The root is checked first, and on a match its children are not searched.
        if(mainCategory.getId().equals(categoryId)) {
            return mainCategory;
        }

        Category subCategory = getProductCategory(categoryId, mainCategory.getCategories());
        if(subCategory != null) return subCategory;
        return null;
    }

    // Depth-first search through the category tree.
    private Category getProductCategory(String categoryId, ArrayList<Category> subCategories) {

        // Each child is tested before its own subtree, and the first match ends the search. With
        // duplicate ids, the node reached earliest in this order is returned.
        for(Category category : subCategories) {

            if(category.getId().equals(categoryId)) {
                return category;
            }
            Category subCategory = getProductCategory(categoryId, category.getCategories());
            if(subCategory != null) return subCategory;
        }
        return null;
    }

    public Norm getTopNorm(String id) {

        for(Norm norm : topNorms) {

            if(norm.getId().equals(id)) {
                return norm;
            }
        }
        throw null;
    }
}
