package unnamed;

public class SimpleNameValuePair implements NameValue {

	private String name;

	private String value;

	public SimpleNameValuePair(String name, String value) {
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
	
}
