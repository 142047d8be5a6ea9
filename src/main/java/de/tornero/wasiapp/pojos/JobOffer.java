/*
 * Holds a job posting's title, datasheet path, link and contact data, each defaulting to "".
 */
package de.tornero.wasiapp.pojos;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class JobOffer implements Serializable {

    @Expose
    private String title = "";
    @Expose
    private String datasheet = "";
    @Expose
    private String url = "";
    @Expose
    private String contact_phone = "";
    @Expose
    private String contact_email = "";

    public JobOffer(){

    }

    public String getTitle() {
        return title;
    }

    public String getDatasheet() {
        return datasheet;
    }

    public String getFileName() {
        // lastIndexOf gives -1 when there is no slash, so the whole path is returned;
        // "docs/job.pdf" gives "job.pdf".
        int index = datasheet.lastIndexOf("/");
        return datasheet.substring(index + 1, datasheet.length());
    }

    public String getContact_phone() {
        return contact_phone;
    }

    public String getContact_email() {
        return contact_email;
    }

    public String getUrl(){
        return this.url;
    }
}
