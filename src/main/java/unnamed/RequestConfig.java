package unnamed;

public class RequestConfig {
	private String method = "";
	
	private String body = "";
	
	private String url = "";
	
	private String label = "";
	
	private String tag = "";
	
	private long startTime;
	
	private long endTime;
	
	private long duration;
	
	private String errorMessage = "";
	
	private long size;
	
	private long count;
	
	private long delay;
	
	private long timeout;
	
	private int priority = 1;
	
	private int maxRetries = 1;
	
	private long retryCount;
	
	private long timestamp;
	
	private long cost;

	public void setTimeout(long timeout) {
		this.timeout = timeout;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public void setDuration(long duration) {
		this.duration = duration;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public void setCount(long count) {
		this.count = count;
	}

	public void setRetryCount(long retryCount) {
		this.retryCount = retryCount;
	}

	public void setDelay(long delay) {
		this.delay = delay;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public void setSize(long size) {
		this.size = size;
	}

	public void setCost(long cost) {
		this.cost = cost;
	}

	/**
	 * @return the url
	 */
	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public void setMaxRetries(int maxRetries) {
		this.maxRetries = maxRetries;
	}

}
