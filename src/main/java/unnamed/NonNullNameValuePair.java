package unnamed;

public class NonNullNameValuePair implements RequestHeader {

	private final String name;

	private final String value;

	public NonNullNameValuePair(final String name, final String value) {
		super();
		if (name == null) {
			throw new IllegalArgumentException("Name may not be null");
		}
		this.name = name;
		this.value = value;
	}

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public String getValue() {
		return this.value;
	}


	@Override
	public String toString() {
		return "name: " + this.name + ", value:" + this.value;
	}

}
