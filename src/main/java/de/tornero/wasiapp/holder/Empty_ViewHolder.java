/*
 * RecyclerView row for an empty list: it binds its views and shows the message whose string
 * resource id it is given.
 */
package de.tornero.wasiapp.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.tornero.wasiapp.R;

public class Empty_ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvMessage)
    TextView tvMessage;
    @BindView(R.id.ivIcon)
    ImageView ivIcon;


    public Empty_ViewHolder(View itemView, int messageId) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        // messageId must be a string resource id; getString throws Resources.NotFoundException for
        // any other value.
        tvMessage.setText(itemView.getContext().getString(messageId));


    }
}
