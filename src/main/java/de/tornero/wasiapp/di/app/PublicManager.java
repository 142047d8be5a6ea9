/*
 * Holds the job offers list and the Configuration in memory. Both start as empty objects, so the
 * getters do not return null unless a setter was given null. companyProvidesJob checks whether the
 * current list has at least one offer.
 */
package de.tornero.wasiapp.di.app;

import de.tornero.wasiapp.pojos.Configuration;
import de.tornero.wasiapp.pojos.JobOffer;

import java.util.ArrayList;

public class PublicManager {

    private ArrayList<JobOffer> jobOffers = new ArrayList<>();

    private Configuration configuration = new Configuration();

    public ArrayList<JobOffer> getJobOffers() {
        return jobOffers;
    }

    public void setJobOffers(ArrayList<JobOffer> jobOffers) {
        this.jobOffers = jobOffers;
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    public void setConfiguration(Configuration configuration) {
        this.configuration = configuration;
    }


    public boolean companyProvidesJob(){
        return jobOffers.size() > 0;
    }
}
