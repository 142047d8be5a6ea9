/*
 * A node of a catalog tree: each category holds subcategories, articles and norms, filled through
 * the add methods, the setters or Gson. The lookup methods scan the article or norm list linearly,
 * matching by id or by norm fields. clearArticles resets the articles through the whole subtree
 * and keeps the categories and norms.
 */
package de.tornero.wasiapp.pojos;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;

public class Category implements Serializable {

    @Expose
    private ArrayList<Category> categories = null;
    @Expose
    private ArrayList<Item> articles = null;
    @Expose
    private ArrayList<Norm> norms ;
    @Expose
    private String id;
    @Expose
    private String picture;
    @Expose
    private String title;
    @Expose
    private String description;


    /**
     * The lists start empty so the add and has methods work before any data arrives. The setters
     * can replace them later.
     */
    public Category(){
        categories = new ArrayList<>();
        articles =new ArrayList<>();
        norms = new ArrayList<>();
    }

    public String getId() {
        return id;
    }

    public String getPictureName() {
        return picture;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Throws NullPointerException if setNorms was given null.
     */
    public boolean hasNorms(){
        return this.getNorms().size() > 0;
    }

    public ArrayList<Category> getCategories() {
        return categories;
    }

    public ArrayList<Item> getArticles() {
        return articles;
    }

    public void setArticles(ArrayList<Item> articles)
    {
        this.articles = articles;
    }

    public ArrayList<Norm> getNorms() {
        return norms;
    }

    public void setNorms(ArrayList<Norm> norms)
    {
        this.norms = norms;
    }

    public void addCategory(Category category){
        categories.add(category);
    }

    public void addArticle(Item item){articles.add(item);}

    public void addNorm(Norm norm){
        norms.add(norm);
    }

    public boolean hasSubcategories(){
        return this.getCategories().size() > 0;
    }


    /**
     * Returns the first norm whose id equals the argument, or null when none matches.
     */
    public Norm getNormById(String id){
        for(Norm norm:this.norms){
            if(norm.getId().equals(id)){
                return norm;
            }
        }
        return null;
    }


    /**
     * Checks the articles' norm ids, not the norm list, and is true as soon as one article has
     * that norm id.
     */
    public boolean normAlreadyLoaded(String id){
        for(Item item:this.articles){
            if(item.getNormId().equals(id)){
                return true;
            }
        }
        return false;
    }

    // Only the first article with the given norm id is checked for a price
    public boolean normAlreadyLoadeedWithPrice(String id){
        // Any price above -1, including 0, counts as loaded.
        for(Item item:this.articles){
            if(item.getNormId().equals(id) ){
                return item.getPrice() > -1;
            }
        }
        return false;
    }



    /**
     * Recurses first so every descendant is reset. It then swaps in a fresh list instead of
     * clearing the old one, so a list a caller got earlier from getArticles keeps its items.
     */
    public void clearArticles(){
        if(this.getCategories() != null) {
            for (Category category : this.getCategories()) {
                category.clearArticles();
            }
        }
        if(this.getArticles() != null){
            this.articles = new ArrayList<Item>();
        }
    }

   /**
    * Collects every article matching norm, norm number and quality exactly. equals is called on
    * the article's own values, so each article needs all three non-null.
    */
   public ArrayList<Item> getArticlesByNormIdSinglefields(String norm, String normNo,String quality){
        ArrayList<Item> items = new ArrayList<>();

        for(Item item: this.articles){
            if(item.getNorm().equals(norm)){
                if(item.getNormNo().equals(normNo)){
                    if(item.getQuality().equals(quality)){
                        items.add(item);
                    }
                }
            }
        }
        return items;
    }

    /**
     * Returns the first article with that article id, or null when none matches.
     */
    public Item getArticleByArticelId(String id){
        for(Item item:this.articles){
            if(item.getArticleId().equals(id)){
                return item;
            }
        }
        return null;
    }

}
