/*
 * Adds a stamp, three preformatted amount texts and a rate to BaseFundInfo, with value equality
 * over just these five fields.
 */
package unnamed;

public class FundAmountInfo extends BaseFundInfo {

    protected long stamp = -1;
    private String totalText = "0.00";
    private String dailyText = "0.00";
    private String profitText = "0.00";
    private double rate = 0;

    public String getProfitText() {
        return profitText;
    }

    public double getRate() {
        return rate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FundAmountInfo that = (FundAmountInfo) o;

        if (stamp != that.stamp) return false;
        // Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, which matches
        // how hashCode hashes the bits of rate.
        if (Double.compare(that.rate, rate) != 0) return false;
        if (totalText != null ? !totalText.equals(that.totalText) : that.totalText != null)
            return false;
        if (dailyText != null ? !dailyText.equals(that.dailyText) : that.dailyText != null)
            return false;
        return profitText != null ? profitText.equals(that.profitText) : that.profitText == null;

    }

    @Override
    public int hashCode() {
        // Folds the 64-bit stamp into an int by XORing its two halves, then mixes in each field
        // that equals compares, multiplying by 31 at each step, so equal objects share a hash.
        int result = (int) (stamp ^ (stamp >>> 32));
        result = 31 * result + (totalText != null ? totalText.hashCode() : 0);
        result = 31 * result + (dailyText != null ? dailyText.hashCode() : 0);
        result = 31 * result + (profitText != null ? profitText.hashCode() : 0);
        long temp = Double.doubleToLongBits(rate);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }
}
