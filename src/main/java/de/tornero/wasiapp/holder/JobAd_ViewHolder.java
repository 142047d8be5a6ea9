/*
 * Holds a single job title text view for a RecyclerView row, bound by Butter Knife when the holder
 * is created.
 */
package de.tornero.wasiapp.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.tornero.wasiapp.R;

public class JobAd_ViewHolder extends RecyclerView.ViewHolder {
    /**
     * Public, so the adapter sets the title directly.
     */
    @BindView(R.id.tvTitle) public TextView tvTitle;

    public JobAd_ViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
