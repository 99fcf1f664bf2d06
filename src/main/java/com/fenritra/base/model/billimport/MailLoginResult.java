package com.fenritra.base.model.billimport;

/**
 * The outcome of an e-mail bill login: the error code and message, none while it succeeds.
 */
public class MailLoginResult {
}
