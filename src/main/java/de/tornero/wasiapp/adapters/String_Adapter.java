/*
 * Spinner-style list adapter over a caller-supplied string list, with separate layouts for the
 * closed view and the dropdown rows. Both view paths share getView_Generic. It inflates the given
 * layout once per view and stores a String_Holder in the view's tag. It then lets the holder draw
 * the string on every call. Count, item and position lookups read the adapter's own list, not the
 * base class's storage.
 */
package de.tornero.wasiapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import de.tornero.wasiapp.enums.ItemAttributeType;
import de.tornero.wasiapp.holder.String_Holder;

import java.util.List;

public class String_Adapter extends ArrayAdapter<String> {

    /**
     * The adapter holds the caller's list reference directly. Changes to that list show in count
     * and items the next time they are read.
     */
    private List<String> strings;

    private int layoutResIdItem;
    private int layoutResIdItemDropDown;

    /**
     * Stays null with the four-argument constructor, and then holders are created without an
     * attribute type.
     */
    private ItemAttributeType itemAttributeType;


    public String_Adapter(Context context, int layoutResIdItem, int layoutResIdItemDropDown, List<String> strings){

        // The base class gets no data here, so its internal list is empty. The overrides below
        // read strings instead.
        super(context, layoutResIdItem);
        this.layoutResIdItem = layoutResIdItem;
        this.layoutResIdItemDropDown = layoutResIdItemDropDown;
        this.strings = strings;

    }

    public String_Adapter(
            Context context,
            int layoutResIdItem,
            int layoutResIdItemDropDown,
            List<String> strings,
            ItemAttributeType itemAttributeType){

        super(context, layoutResIdItem);
        this.layoutResIdItem = layoutResIdItem;
        this.layoutResIdItemDropDown = layoutResIdItemDropDown;
        this.strings = strings;
        this.itemAttributeType = itemAttributeType;

    }




    /**
     * These overrides keep count, item and position consistent with the same list. Without them
     * the base adapter would report zero items.
     */
    @Override
    public int getCount() {
        return strings.size();
    }

    @Override
    public String getItem(int position) {
        return strings.get(position);
    }

    /**
     * Returns -1 when the string is not in the list, and finds the first match when it appears
     * more than once.
     */
    @Override
    public int getPosition(String item) {
        return strings.indexOf(item);
    }


    /**
     * Dropdown rows use the dropdown layout, and the closed view uses the item layout.
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {


        return getView_Generic(position, convertView, parent, layoutResIdItemDropDown);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        return getView_Generic(position, convertView, parent, layoutResIdItem);
    }

    /**
     * The layout argument is used only when inflating. A recycled view keeps whatever layout it
     * was first inflated with.
     */
    private View getView_Generic(int position, View view, ViewGroup parent, int layoutResIdItem) {

        String item = getItem(position);

        String_Holder holder;
        // A new view gets a new holder, which is stored in the tag. A recycled view reuses its
        // stored holder.
        if (view == null) {

            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            view = inflater.inflate(layoutResIdItem, parent, false);

            // Chooses the holder constructor by whether an attribute type was given.
            if(itemAttributeType != null){
                holder = new String_Holder(view, itemAttributeType);
            }else {
                holder = new String_Holder(view);
            }

            // The tag is what lets a recycled view find its holder. Without it, the cast below
            // would get null.
            view.setTag(holder);
        } else {

            holder = (String_Holder) view.getTag();

        }

        // Runs for both new and recycled views, so every row shows the string at its current
        // position.
        holder.CreateView(view, item);

        return view;
    }
}
