/*
 * Lists job offers by title and gives access to the first HR contact the offers provide. One click
 * listener per card forwards taps on both the card and its PDF icon, and the receiver tells them
 * apart by the view it gets. The PDF icon's visibility is set on every bind, so recycled cards
 * stay correct.
 */
package de.tornero.wasiapp.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.holder.JobAd_ViewHolder;
import de.tornero.wasiapp.pojos.JobOffer;

import java.util.ArrayList;

/**
 * Job offer cards; a tap on the card or on its PDF icon hands the position and the tapped view to
 * the JobAdClickListener.
 */
public class JobAd_Adapter extends RecyclerView.Adapter<JobAd_ViewHolder> {

    private final JobAdClickListener mListener;
    private ArrayList<JobOffer> jobOffers;

    public JobAd_Adapter(JobAdClickListener listener, ArrayList<JobOffer> jobOffers) {
        this.mListener = listener;
        this.jobOffers = jobOffers;
    }

    public interface JobAdClickListener {

        void onClick(int position, View caller);
    }

    /**
     * A position outside the list throws, so callers pass positions received from onClick.
     */
    public JobOffer getJobAd(int position) {
        return jobOffers.get(position);
    }

    /**
     * The first contact e-mail given by an offer, or "" when none gives one.
     */
    public String getHumanResourceManagerEmail() {
        // Offers are searched in list order, so when two offers give an e-mail the earlier one
        // wins. An empty list yields "".
        for (JobOffer jobOffer : jobOffers)
            if (!jobOffer.getContact_email().equals(""))
                return jobOffer.getContact_email();
        return "";
    }

    /**
     * Same search for the phone number: the first non-empty value in list order, otherwise "".
     */
    public String getHumanResourceManagerPhone() {
        for (JobOffer jobOffer : jobOffers)
            if (!jobOffer.getContact_phone().equals(""))
                return jobOffer.getContact_phone();
        return "";
    }

    @Override
    public JobAd_ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_jobad, parent, false);
        final JobAd_ViewHolder holder = new JobAd_ViewHolder(view);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so it stays correct after the holder is
                // rebound to another offer.
                mListener.onClick(holder.getLayoutPosition(), v);
            }
        };
        view.setOnClickListener(clickListener);
        // The icon shares the card's listener, so a tap on it reaches the caller with the icon as
        // the view instead of the card.
        view.findViewById(R.id.ivPDF).setOnClickListener(clickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(JobAd_ViewHolder holder, int position) {
        JobOffer jobOffer = jobOffers.get(position);
        holder.tvTitle.setText(jobOffer.getTitle());
        // The PDF icon is only offered when the offer has a datasheet to download.
        holder.itemView.findViewById(R.id.ivPDF).setVisibility(jobOffer.getDatasheet().equals("") ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return jobOffers.size();
    }
}
