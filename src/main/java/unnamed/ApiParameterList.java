/*
 * Builds an ordered list of name/value parameters by starting from create() and chaining
 * withParameter calls; duplicate names are kept as separate entries.
 */
package unnamed;

import java.util.ArrayList;

public class ApiParameterList extends ArrayList<ApiParameter> {
    private static final long serialVersionUID = 3668948424416187047L;

    /**
     * Being private, this constructor leaves create() as the only way to get an instance.
     */
    private ApiParameterList() {
    }

    public final Boolean addParameter(String name, Object value)
            throws IllegalArgumentException {
        return this.add(new ApiParameter(name, value));
    }

    public final ApiParameterList withParameter(String name, Object value)
            throws IllegalArgumentException {
        this.addParameter(name, value);
        return this;
    }

    public static final ApiParameterList create() {
        return new ApiParameterList();
    }
}
