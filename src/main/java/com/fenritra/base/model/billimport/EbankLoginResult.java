package com.fenritra.base.model.billimport;

/**
 * The outcome of an online-banking or e-mail bill login, handed to the import screen.
 */
public class EbankLoginResult {
}
