package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MailBillProgressInfo
  implements Serializable
{
  /**
   * Starts as an empty list rather than null.
   */
  private List<Object> items = new ArrayList();
}
