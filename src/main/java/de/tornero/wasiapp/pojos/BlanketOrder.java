/*
 * Holds a blanket order's id, completion fraction, position count and positions, filled either by
 * Gson (via the annotated fields) or by fromJSON, and written back by toJSON. The -1 defaults mark
 * values not yet loaded, and detailsLoaded checks that the positions have actually been read.
 */
package de.tornero.wasiapp.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BlanketOrder implements Serializable {
    @Expose
    private String id = "";
    /**
     * Completion as a fraction, read by getFinishedPercent.
     */
    @Expose
    private double finished = -1;
    @Expose
    private int countPositions = -1;
    @Expose
    @SerializedName("boPositions")
    private ArrayList<BlanketOrderPosition> positions;

    public BlanketOrder() {
        positions = new ArrayList<>();
    }

    public String getId() {
        return id;
    }

    public double getFinished() {
        return finished;
    }

    public int getCountPositions() {
        return countPositions;
    }

    public ArrayList<BlanketOrderPosition> getPositions() {
        return positions;
    }

    public void setPositions(ArrayList<BlanketOrderPosition> positions) {
        this.positions = positions;
    }

    /**
     * The cast truncates: 0.75 gives 75 and 0.999 gives 99.
     */
    public int getFinishedPercent() {
        return (int)(getFinished() * 100);
    }

    /**
     * True only when both the reported count and the loaded list are non-empty.
     */
    public boolean detailsLoaded() {
        return getCountPositions() > 0 && getPositions().size() > 0 ? true : false;
    }

    /**
     * Fills this instance and returns it for chaining; positions are appended, so calling it twice
     * on one object duplicates them.
     */
    public BlanketOrder fromJSON(JSONObject bO) throws JSONException, ParseException {

        this.id = bO.getString("id");
        this.finished = bO.getDouble("finished");
        this.countPositions = bO.getInt("countPositions");

        // Accepts either key so that JSON produced by toJSON can be read back.
        String posKey = bO.has("boPositions") ? "boPositions" : "blankedOrderPosition";
        // A JSON null for the key reads as the string "null" and leaves the list unchanged.
        if(!bO.getString(posKey).equals("null")) {
            for(int i = 0; i < bO.getJSONArray(posKey).length(); i++) {
                this.positions.add(new BlanketOrderPosition().fromJSON(bO.getJSONArray(posKey).getJSONObject(i)));
            }
        }

        return this;
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject bO = new JSONObject()
                .put("id", id)
                .put("finished", finished)
                .put("countPositions", countPositions);

        JSONArray bOP = new JSONArray();
        for(BlanketOrderPosition bPos : this.positions) {
            bOP.put(bPos.toJSON());
        }

        // Positions are written under "blankedOrderPosition", not "boPositions"; fromJSON also
        // accepts that key.
        bO.put("blankedOrderPosition", bOP);
        return bO;
    }
}
