/*
 * Shows a checklist of conditions, each row with a green check or red cross icon and a text. The
 * list goes to ArrayAdapter, so count and items come from the superclass. Rows are recycled
 * through a ViewHolder kept in the view's tag.
 */
package de.tornero.wasiapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.pojos.Condition;

import java.util.ArrayList;

public class ExpressConditions_Adapter extends ArrayAdapter<Condition> {

    private Context context;

    public ExpressConditions_Adapter(Context context, ArrayList<Condition> conditions){
        // The layout id passed here is not used for rows, because getView inflates
        // expressconditions_item itself.
        super(context, R.layout.fragment_deliveryaddress, conditions);

        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        // Inflating and tagging happen together, so any recycled view reaching the else branch
        // already carries a ViewHolder.
        if(convertView == null){

            convertView = LayoutInflater.from(context).inflate(R.layout.expressconditions_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        else
            holder = (ViewHolder)convertView.getTag();

        Condition condition = getItem(position);
        if(condition != null){

            // The icon is set as the background, so each call replaces the one left by a recycled
            // row.
            if(condition.isState())
                holder.ivCondition.setBackgroundResource(R.drawable.icon_check_green);
            else
                holder.ivCondition.setBackgroundResource(R.drawable.icon_uncheck_red);

            // The Condition builds its own text from the Context, so it can look up string
            // resources.
            holder.tvCondition.setText(condition.toString(getContext()));
        }

        return convertView;
    }


    private static class ViewHolder{

        public ViewHolder(View v){
            ivCondition = (ImageView)v.findViewById(R.id.ivCondition);
            tvCondition = (TextView)v.findViewById(R.id.tvCondition);
        }

        ImageView ivCondition;
        TextView tvCondition;
    }
}
