/*
 * Checked exception with an optional message and no extra state.
 */
package unnamed;

/**
 * 自定义异常
 *
 */
public class CustomException extends Exception {


	private static final long serialVersionUID = 1L;

	public CustomException() {
		super();
	}

	public CustomException(String detailMessage) {
		super(detailMessage);
	}


}
