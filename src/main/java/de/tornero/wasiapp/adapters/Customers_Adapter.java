/*
 * Shows customers in a RecyclerView, each row with the customer id, user name, email and a flag
 * picked from the language code. When the list is empty it shows a single placeholder row with a
 * no-customers message. Row clicks go to the CustomerClickListener with the layout position and
 * the clicked view, and getSelectedCustomer maps that position back to a User. The list is held by
 * reference: updateData swaps the reference without notifying, while reset clears the list in
 * place and notifies.
 */
package de.tornero.wasiapp.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.WASIApp;
import de.tornero.wasiapp.holder.Empty_ViewHolder;
import de.tornero.wasiapp.pojos.User;

import java.util.ArrayList;

public class Customers_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final CustomerClickListener mCustomerClickListener;
    /**
     * Item rows index this list directly, and its size decides between the placeholder row and
     * normal rows.
     */
    private ArrayList<User> customers;

    public Customers_Adapter(CustomerClickListener customerClickListener, ArrayList<User> customers) {
        this.mCustomerClickListener = customerClickListener;
        this.customers = customers;
    }

    /**
     * Only swaps the reference; the caller must notify the RecyclerView for the new list to be
     * drawn.
     */
    public void updateData(ArrayList<User> customers) {
        this.customers = customers;
    }

    public interface CustomerClickListener {

        void onClick(int position, View sharedView);
    }

    @Override
    public long getItemId(int position) {
        // Gives each row the customer's id, which RecyclerView only uses when stable ids are
        // turned on.
        return customers.get(position).getId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        WASIApp.from(parent.getContext()).getmAppComponent().inject(this);

        // The view type equals the layout id, as returned by getItemViewType when the list is
        // empty.
        if (viewType == R.layout.empty_item_viewholder) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_item_viewholder, parent, false);
            return new Empty_ViewHolder(view, R.string.msg_noCustomers);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_customer, parent, false);
            return new Customer_ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The placeholder holder has nothing to bind, so only customer rows are filled.
        if (holder instanceof Customer_ViewHolder) {

            Customer_ViewHolder viewHolder = (Customer_ViewHolder) holder;

            User customer = customers.get(position);
            viewHolder.tvCustomerId.setText(customer.getCustomerId());
            viewHolder.tvUsername.setText(customer.getUsername());
            viewHolder.tvEmail.setText(customer.getEmail());

            // Every branch, including the null and default ones, sets an image, so a recycled row
            // never keeps the flag of the customer it showed before.
            if (customer.getLanguageCode() != null)
                switch (customer.getLanguageCode().toLowerCase()) {
                    case "de":
                        viewHolder.ivLanguage.setImageResource(R.drawable.flag_de);
                        break;

                    case "at":
                        viewHolder.ivLanguage.setImageResource(R.drawable.flag_at);
                        break;

                    // "en" and "eng" share one flag.
                    case "en":
                    case "eng":
                        viewHolder.ivLanguage.setImageResource(R.drawable.flag_eng);
                        break;

                    case "us":
                        viewHolder.ivLanguage.setImageResource(R.drawable.flag_us);
                        break;

                    case "cz":
                        viewHolder.ivLanguage.setImageResource(R.drawable.flag_cz);
                        break;

                    case "hu":
                        viewHolder.ivLanguage.setImageResource(R.drawable.flag_hu);
                        break;

                    case "it":
                        viewHolder.ivLanguage.setImageResource(R.drawable.flag_it);
                        break;

                    case "nl":
                        viewHolder.ivLanguage.setImageResource(R.drawable.flag_nl);
                        break;

                    case "se":
                        viewHolder.ivLanguage.setImageResource(R.drawable.flag_se);
                        break;

                    case "pl":
                        viewHolder.ivLanguage.setImageResource(R.drawable.flag_pl);
                        break;

                    case "es":
                        viewHolder.ivLanguage.setImageResource(R.drawable.flag_es);
                        break;

                    case "fi":
                        viewHolder.ivLanguage.setImageResource(R.drawable.flag_fi);
                        break;

                    case "gr":
                        viewHolder.ivLanguage.setImageResource(R.drawable.flag_gr);
                        break;

                    case "by":
                        viewHolder.ivLanguage.setImageResource(R.drawable.flag_by);
                        break;

                    case "cn":
                        viewHolder.ivLanguage.setImageResource(R.drawable.flag_cn);
                        break;

                    case "rs":
                        viewHolder.ivLanguage.setImageResource(R.drawable.flag_rs);
                        break;

                    case "ro":
                        viewHolder.ivLanguage.setImageResource(R.drawable.flag_ro);
                        break;

                    case "bg":
                        viewHolder.ivLanguage.setImageResource(R.drawable.flag_bg);
                        break;

                    case "mt":
                        viewHolder.ivLanguage.setImageResource(R.drawable.flag_mt);
                        break;

                    case "lv":
                        viewHolder.ivLanguage.setImageResource(R.drawable.flag_lv);
                        break;

                    case "hr":
                        viewHolder.ivLanguage.setImageResource(R.drawable.flag_hr);
                        break;

                    case "sk":
                        viewHolder.ivLanguage.setImageResource(R.drawable.flag_sk);
                        break;

                    case "fr":
                        viewHolder.ivLanguage.setImageResource(R.drawable.flag_fr);
                        break;

                    case "dk":
                        viewHolder.ivLanguage.setImageResource(R.drawable.flag_dk);
                        break;

                    case "ru":
                        viewHolder.ivLanguage.setImageResource(R.drawable.flag_ru);
                        break;

                    case "ee":
                        viewHolder.ivLanguage.setImageResource(R.drawable.flag_ee);
                        break;

                    case "lt":
                        viewHolder.ivLanguage.setImageResource(R.drawable.flag_lt);
                        break;

                    case "be":
                        viewHolder.ivLanguage.setImageResource(R.drawable.flag_be);
                        break;

                    case "gb":
                        viewHolder.ivLanguage.setImageResource(R.drawable.flag_gb);
                        break;

                    // Any code not listed, such as "xx", gets the placeholder flag_nopic.
                    default:
                        viewHolder.ivLanguage.setImageResource(R.drawable.flag_nopic);
                        break;
                }
            else
                viewHolder.ivLanguage.setImageResource(R.drawable.flag_nopic);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list gets the placeholder type; otherwise super returns 0, the one type used
        // for every customer row.
        if (customers.size() == 0)
            return R.layout.empty_item_viewholder;
        else
            return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Reports one row when the list is empty so the placeholder is shown; with 5 customers it
        // reports 5.
        return customers.size() > 0 ? customers.size() : 1;
    }

    /**
     * Bound with ButterKnife and registered as its own click handler, so a tap anywhere on the row
     * reaches the listener.
     */
    public class Customer_ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tvCustomerId)
        TextView tvCustomerId;
        @BindView(R.id.tvUsername)
        TextView tvUsername;
        @BindView(R.id.tvEmail)
        TextView tvEmail;
        @BindView(R.id.ivLanguage)
        ImageView ivLanguage;
        @BindView(R.id.pbLoading)
        ProgressBar pbLoading;

        public Customer_ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            // getLayoutPosition reflects the row's current place in the layout, which
            // getSelectedCustomer can map back to a User.
            mCustomerClickListener.onClick(getLayoutPosition(), view);
        }
    }

    public User getSelectedCustomer(int position) {
        return customers.get(position);
    }

    /**
     * Clears the caller's list in place, so anyone else holding that list sees it empty, and the
     * placeholder row appears after the notify.
     */
    public void reset() {
        customers.clear();
        notifyDataSetChanged();
    }
}
