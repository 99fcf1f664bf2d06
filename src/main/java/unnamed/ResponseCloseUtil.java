package unnamed;

import java.io.Closeable;

public class ResponseCloseUtil {
	
	public static void closeQuietly(Closeable serverResponse){
		try {
			if(serverResponse != null){
				serverResponse.close();
			}
		} catch (Exception e) {
			Logger.printStackTrace(e);
		}

	}
}
