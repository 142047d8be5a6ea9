/*
 * Lists discount tiers. Each row shows a title picked from the discount's type, an optional
 * minimum-order threshold and the percentage. Rows are recycled with a ViewHolder stored in the
 * view's tag. The constructor injects LoginManager, which is used to format the threshold.
 */
package de.tornero.wasiapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.WASIApp;
import de.tornero.wasiapp.di.app.AndroidHelper;
import de.tornero.wasiapp.di.security.LoginManager;
import de.tornero.wasiapp.pojos.Discount;

import java.util.ArrayList;

import javax.inject.Inject;

public class Discounts_Adapter extends BaseAdapter {

    private Context context;
    private ArrayList<Discount> discounts;

    /**
     * Both fields are set by the injection call at the end of the constructor; mAndroidHelper is
     * not read here, because percentages go through a static AndroidHelper method.
     */
    @Inject LoginManager mLoginManager;
    @Inject AndroidHelper mAndroidHelper;

    public Discounts_Adapter(Context context, ArrayList<Discount> discounts){
        this.context = context;
        this.discounts = discounts;
        WASIApp.from(context).getmAppComponent().inject(this);
    }

    @Override
    public int getCount() {
        return discounts.size();
    }

    @Override
    public Discount getItem(int position) {
        return discounts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the discount type, so two discounts with the same type report the same id.
        return discounts.get(position).getType();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        // A view is inflated and gets a new holder only when nothing can be recycled; a recycled
        // view is expected to carry a ViewHolder tag set by this method.
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_discount, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        else
            holder = (ViewHolder)convertView.getTag();

        Discount discount = getItem(position);
        String sDicountTitle;
        // For example, type 2 builds "<special> - <position>" from two strings, type 3 uses the
        // big-order text, and type 1 and any other value both fall back to the webshop text.
        switch (discount.getType()){
            case 1:
                sDicountTitle = context.getString(R.string.txt_discount_webshop);
                break;
            case 2:
                sDicountTitle = context.getString(R.string.txt_discount_special) + " - " + context.getString(R.string.txt_discount_position);
                break;
            case 3:
                sDicountTitle = context.getString(R.string.txt_discount_webshop_bigoder);
                break;
            default:
                sDicountTitle = context.getString(R.string.txt_discount_webshop);
        }
        holder.tvDiscountTitle.setText(sDicountTitle);
        // For example, a minimum value of 0 (or below) leaves the field empty, while a positive
        // minimum shows "> " followed by the LoginManager formatting of that value.
        holder.tvMinValue.setText(discount.getMinimumValue() > 0 ? "> " + mLoginManager.MinDiscountValueToString(discount.getMinimumValue()) : "");
        holder.tvPercent.setText(AndroidHelper.PercentDiffToString(discount.getValue()));


        return convertView;
    }


    private static class ViewHolder{

        public ViewHolder(View v){
            tvDiscountTitle = (TextView)v.findViewById(R.id.tvDiscountTitle);
            tvMinValue = (TextView)v.findViewById(R.id.tvMinValue);
            tvPercent = (TextView)v.findViewById(R.id.tvPercent);
        }

        TextView tvDiscountTitle;
        TextView tvMinValue;
        TextView tvPercent;
    }
}
