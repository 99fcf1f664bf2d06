/*
 * Data holder for one experiment as parsed by AbTestJson: its code, which AbTestResult uses as the
 * map key, its scheme code and its content object.
 */
package unnamed;

import org.json.JSONObject;

public class Experiment {
    private String experimentCode;
    private String schemeCode;
    private JSONObject content;

    public void setContent(JSONObject content) {
        this.content = content;
    }

    public String getExperimentCode() {
        return experimentCode;
    }

    public void setExperimentCode(String experimentCode) {
        this.experimentCode = experimentCode;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }
}
