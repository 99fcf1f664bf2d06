/*
 * Holds one parsed server reply: status fields plus a map of experiments keyed by experiment code.
 * AbTestClient assigns that map directly to AbTestSdk.experiments.
 */
package unnamed;

import java.util.HashMap;

final class AbTestResult {
    private int code;
    private String msg;
    private long serverTime;
    private boolean success;
    private HashMap<String, Experiment> experiments;

    AbTestResult() {
        experiments = new HashMap<>();
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public HashMap<String, Experiment> getExperiments() {
        return experiments;
    }

    /**
     * Keyed by experiment code, so a duplicate code replaces the earlier entry; a missing code
     * parsed by AbTestJson arrives as an empty string.
     */
    public void addExperiment(Experiment experiment) {
        experiments.put(experiment.getExperimentCode(), experiment);
    }
}
