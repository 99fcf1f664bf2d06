package unnamed;

public interface NameValue {
	public String getName();
	public String getValue();
}
