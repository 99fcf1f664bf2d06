package unnamed;

public class ResponseCloseUtil {
	
	public static void closeQuietly(HttpResponse serverResponse){
		try {
			if(serverResponse != null){
				serverResponse.close();
			}
		} catch (Exception e) {
			Logger5.printStackTrace(e);
		}

	}
}
