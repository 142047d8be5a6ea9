/*
 * RecyclerView adapter that holds an injected LoginManager but reports zero rows, so RecyclerView
 * never asks it to create or bind a holder.
 */
package de.tornero.wasiapp.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import de.tornero.wasiapp.di.security.LoginManager;

import javax.inject.Inject;

public class OrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Inject
    LoginManager mLoginmanager;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
