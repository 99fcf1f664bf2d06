package unnamed;

/**
 * A mailbox the user imports card bills from (MainProvider.listMailBillImportEmail).
 */
public class MailBillImportEmail {
}
