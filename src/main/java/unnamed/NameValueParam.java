package unnamed;

public class NameValueParam implements HttpRequestParam {

	private String name;

	private String value;

	public NameValueParam(String name, String value) {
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
