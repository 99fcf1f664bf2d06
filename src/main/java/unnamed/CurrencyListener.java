package unnamed;

/**
 * An entry of an indexed list (a city, a currency): the label it is listed and indexed under,
 * and the code set on it.
 */
public interface CurrencyListener {
    void setCode(String code);

    String getLabel();

    void setLabel(String label);
}
