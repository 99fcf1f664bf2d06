package unnamed;

import java.util.ArrayList;

public class ApiParameterList2 extends ArrayList<ApiParameter2> {
    private static final long serialVersionUID = 3668948424416187047L;

    private ApiParameterList2() {
    }

    public final Boolean addParameter(String name, Object value)
            throws IllegalArgumentException {
        return this.add(new ApiParameter2(name, value));
    }

    public final ApiParameterList2 withParameter(String name, Object value)
            throws IllegalArgumentException {
        this.addParameter(name, value);
        return this;
    }

    public static final ApiParameterList2 create() {
        return new ApiParameterList2();
    }
}
